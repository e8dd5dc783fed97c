/*
 * Shows a message in the MaterialTable frame (layout message_dialog) and reports which button was
 * pressed through Listener. create refuses to build when the message text is empty, so setMessage
 * must run first. A state listener added in the constructor forwards each close of the dialog to
 * dismissListener, whether a button, autoDismiss or some other path closed it.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.galmedex.eztattooprinter.R;

import base.BluetoothRequest;

/**
 * A message with cancel and confirm buttons.
 */
public final class MessageDialog {

    private MessageDialog() {}

    /** Told which button closed the dialog. */
    public interface Listener {
        void onConfirm(BluetoothRequest dialog);

        default void onCancel(BluetoothRequest dialog) {
        }
    }

    public static final class Builder extends MaterialTable.Builder<Builder> {

        public Listener listener;
        public final TextView messageView;
        /** Told when the message has closed. */
        public TipDialog.OnDismissListener dismissListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
            // The state listener fires on both show and close, and only the close, seen as
            // isShowing being false, is forwarded. dismissListener is read at that moment, so it
            // may be set after construction.
            addStateListener(dialog -> {
                if (!dialog.isShowing() && dismissListener != null) dismissListener.onDismiss(dialog);
            });
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public BluetoothRequest create() {
            // A dialog without a message is a mistake of the caller.
            if (TextUtils.isEmpty(messageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Same order as the other frame dialogs: close first when auto-dismiss is on, then
                // tell the listener.
                autoDismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog());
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
