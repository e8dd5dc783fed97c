/*
 * Builds a bottom-anchored choice list on its own layout (menu_dialog) rather than the
 * MaterialTable frame. ItemAdapter shows each string in a menu_item row and hands a tapped row's
 * position to an IntConsumer. The builder supplies its onItemClick, which dismisses the dialog and
 * then calls the listener with the dialog, position and text. The cancel row dismisses and calls
 * onCancel. ChoiceDialog also uses ItemAdapter and OnListener.
 */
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
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

import base.BluetoothRequest;
import util.AnimStyles;

/**
 * A list of choices with a cancel row; the chosen item's position and text go to the listener.
 */
public final class MenuDialog {

    private MenuDialog() {}

    /**
     * Receives a choice; T is the item type, which is String for both builders that use it, and
     * onCancel does nothing by default.
     */
    public interface OnListener<T> {
        void onSelected(BluetoothRequest dialog, int position, T item);

        default void onCancel(BluetoothRequest dialog) {
        }
    }

    /** Rows of text (menu_item); a tapped row's position goes to onItemClick. */
    static final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Package-private so the builders can fill it directly; whoever changes it must then call
         * a notify method, as setList does.
         */
        final List<String> items = new ArrayList<>();
        private final IntConsumer onItemClick;

        ItemAdapter(IntConsumer onItemClick) {
            this.onItemClick = onItemClick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_menu_text)).setText(items.get(position));
            // The listener is set on each bind and reads the holder's position at click time
            // rather than the bound position, so it still reports the right row after items move.
            holder.itemView.setOnClickListener(v -> {
                // NO_POSITION means the row is no longer bound to this adapter, for example while
                // it is being removed, so such a tap is ignored.
                if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClick.accept(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static final class Builder extends BluetoothRequest.Builder<Builder> {

        public OnListener<? super String> listener;
        public final RecyclerView recyclerView;
        public final TextView cancelView;
        private final ItemAdapter adapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setAnimStyle(AnimStyles.ANIM_BOTTOM);
            recyclerView = findViewById(R.id.rv_menu_list);
            cancelView = findViewById(R.id.tv_menu_cancel);
            setOnClickListener(cancelView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ItemAdapter(this::onItemClick);
            recyclerView.setAdapter(adapter);
        }

        public Builder setList(int... ids) {
            // Resolves each string resource now and routes to setList(List), so all three
            // overloads end in the same replace-and-refresh.
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setList(data);
        }

        public Builder setList(String... data) {
            // Arrays.asList wraps the array, but setList(List) copies its elements into items, so
            // the caller's array is not kept.
            return setList(Arrays.asList(data));
        }

        public Builder setList(List<String> data) {
            adapter.items.clear();
            adapter.items.addAll(data);
            adapter.notifyDataSetChanged();
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener<? super String> listener) {
            this.listener = listener;
            return this;
        }

        private void onItemClick(int position) {
            // Unlike ChoiceDialog, the menu always closes on a pick; there is no auto-dismiss
            // switch.
            dismiss();
            if (listener != null) {
                listener.onSelected(getDialog(), position, adapter.items.get(position));
            }
        }

        @Override
        public void onClick(View view) {
            // Compared by identity, since cancelView is the only view this constructor registers
            // for clicks.
            if (view == cancelView) {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }
    }
}
