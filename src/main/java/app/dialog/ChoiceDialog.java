/*
 * Builds a titled pick list inside the MaterialTable frame. A RecyclerView using MenuDialog's row
 * adapter fills the frame's content area, and its rows come from string resource ids. A row tap
 * runs autoDismiss and then hands the listener the dialog, the position and the row text. The
 * frame's cancel button calls onCancel after the same step, while confirm clicks are not handled
 * in onClick.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;

/**
 * A titled list in the common dialog frame; tapping a row closes the dialog and passes the row on.
 */
public final class ChoiceDialog {

    private ChoiceDialog() {}

    public static final class Builder extends MaterialTable.Builder<Builder> {

        public MenuDialog.OnListener<? super String> listener;
        public final RecyclerView listView;
        private final MenuDialog.ItemAdapter adapter;

        public Builder(Context context) {
            super(context);
            listView = new RecyclerView(context);
            listView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter reports positions back through onItemClick, so the text a row shows and
            // the text passed to the listener come from the same items list.
            adapter = new MenuDialog.ItemAdapter(this::onItemClick);
            listView.setAdapter(adapter);
            setCustomView(listView);
        }

        /** Shows or hides one of the frame's views (e.g. the confirm button). */
        public Builder setVisibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return this;
        }

        public Builder setList(int... ids) {
            // The list is replaced, not appended to, and each id is resolved to its string at the
            // time of this call.
            adapter.items.clear();
            for (int id : ids) {
                adapter.items.add(getString(id));
            }
            adapter.notifyDataSetChanged();
            return this;
        }

        private void onItemClick(int position) {
            // The dialog closes before the listener runs, unless autoDismiss was turned off; in
            // that case it stays open while the listener handles the choice.
            autoDismiss();
            if (listener != null) {
                listener.onSelected(getDialog(), position, adapter.items.get(position));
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
