/*
 * Builds a loading dialog (layout wait_dialog) with no background dimming and the common_loading
 * text as its default message.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.galmedex.eztattooprinter.R;

import base.BluetoothRequest;
import util.AnimStyles;

/**
 * The loading dialog screens show while they work.
 */
public final class WaitDialog {

    private WaitDialog() {}

    public static final class Builder extends BluetoothRequest.Builder<Builder> {

        public final TextView messageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setAnimStyle(AnimStyles.TOAST);
            // A dim amount of 0 leaves the screen behind the dialog undimmed while work runs.
            setBackgroundDimAmount(0f);
            messageView = findViewById(R.id.tv_wait_message);
            setMessage(R.string.common_loading);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            // Null hides the message view and leaves only the rest of the layout.
            messageView.setVisibility(text == null ? android.view.View.GONE : android.view.View.VISIBLE);
            return this;
        }
    }
}
