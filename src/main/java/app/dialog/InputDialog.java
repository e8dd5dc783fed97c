/*
 * Puts a single text field (layout input_dialog) into the MaterialTable frame and reports the
 * result through OnListener. Confirm passes the field's current text; cancel passes only the
 * dialog, and its default does nothing. In both cases autoDismiss runs first, so the listener sees
 * a closed dialog unless auto-dismiss was turned off.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.galmedex.eztattooprinter.R;

import base.BluetoothRequest;

/**
 * One line of text input with cancel and confirm buttons.
 */
public final class InputDialog {

    private InputDialog() {}

    public interface OnListener {
        void onConfirm(BluetoothRequest dialog, String content);

        default void onCancel(BluetoothRequest dialog) {
        }
    }

    public static final class Builder extends MaterialTable.Builder<Builder> {

        public OnListener listener;
        public final EditText inputView;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.input_dialog);
            inputView = findViewById(R.id.tv_input_message);
        }

        public Builder setHint(@StringRes int id) {
            inputView.setHint(getString(id));
            return this;
        }

        public Builder setContent(CharSequence text) {
            inputView.setText(text);
            if (text != null) {
                // Moves the cursor past the last character so typing continues the given text;
                // with null the cursor is left where it is.
                inputView.setSelection(inputView.getText().length());
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (listener != null) {
                    // The text is read at click time, so it is whatever the user typed, possibly
                    // empty.
                    listener.onConfirm(getDialog(), inputView.getText().toString());
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }
    }
}
