/*
 * Shows a brief, non-cancelable tip (layout tips_dialog) with an icon and a message, and closes it
 * on a timer. The builder registers itself as a state listener. When the dialog shows, it posts
 * itself as a Runnable delayed by duration, and run dismisses the dialog if it is still showing.
 * When the dialog closes, it tells dismissListener. create demands both an icon and a non-empty
 * message.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galmedex.eztattooprinter.R;

import base.BluetoothRequest;
import util.AnimStyles;

/**
 * A short tip with an icon that closes itself after `duration` milliseconds.
 */
public final class TipDialog {

    private TipDialog() {}

    public interface OnDismissListener {
        void onDismiss(BluetoothRequest dialog);
    }

    public static final class Builder extends BluetoothRequest.Builder<Builder>
            implements BluetoothRequest.DialogStateListener, Runnable {

        public final TextView messageView;
        public final ImageView iconView;
        /** Told when the tip has closed. */
        public OnDismissListener dismissListener;
        /** How long the tip stays, in milliseconds. */
        public int duration = 2000;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            setAnimStyle(AnimStyles.TOAST);
            // Not cancelable by the user, so the timer is the usual way it closes, though a caller
            // can still dismiss it directly.
            setCancelable(false);
            messageView = findViewById(R.id.tv_tips_message);
            iconView = findViewById(R.id.iv_tips_icon);
            addStateListener(this);
        }

        public Builder setIcon(@DrawableRes int id) {
            iconView.setImageResource(id);
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        @Override
        public BluetoothRequest create() {
            // A tip without text or icon is a mistake of the caller.
            if (iconView.getDrawable() == null) {
                throw new IllegalArgumentException("The display type must be specified");
            }
            if (TextUtils.isEmpty(messageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        /** On show, the tip schedules its own dismissal. */
        @Override
        public void onStateChanged(BluetoothRequest dialog) {
            if (dialog.isShowing()) {
                // Each show posts a new delayed run; with the default duration of 2000, the tip
                // closes about two seconds after it appears.
                postDelayed(this, duration);
            } else if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        }

        @Override
        public void run() {
            // The dialog may already be closed when the delay ends, and then nothing is done.
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
