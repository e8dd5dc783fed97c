package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list in the common dialog frame; tapping a row closes the dialog and passes the row on.
 */
public final class ChoiceDialog {

    private ChoiceDialog() {}

    public static final class Builder extends MaterialTable.Builder<Builder> {

        public MenuDialog.OnListener<? super String> listener;
        public final RecyclerView listView;
        private final List<String> items = new ArrayList<>();
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

        public Builder(Context context) {
            super(context);
            listView = new RecyclerView(context);
            listView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
                    return new RecyclerView.ViewHolder(view) {};
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_menu_text)).setText(items.get(position));
                    holder.itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            };
            listView.setAdapter(adapter);
            setCustomView(listView);
        }

        /** Shows or hides one of the frame's views (e.g. the confirm button). */
        public Builder setVisibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return this;
        }

        public Builder setList(int... ids) {
            items.clear();
            for (int id : ids) {
                items.add(getString(id));
            }
            adapter.notifyDataSetChanged();
            return this;
        }

        private void onItemClick(int position) {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            autoDismiss();
            if (listener != null) {
                listener.onSelected(getDialog(), position, items.get(position));
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }
    }
}
