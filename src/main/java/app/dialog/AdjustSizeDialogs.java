/*
 * Builds a dialog from R.layout.dialog_adjust_size with a title, a message and three text buttons,
 * and routes button taps to an optional AdjustSizeListener. The constructor looks up the five text
 * views, registers the dialog as its own state listener and hands the three buttons to
 * setOnClickListener, so their taps arrive in onClick. The go-adjust button reports onConfirm,
 * while direct-print and cancel both report onCancel, so a listener cannot tell those two buttons
 * apart. Every setter returns this so calls can be chained.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.StringRes;
import androidx.annotation.Nullable;

import base.BluetoothRequest;

import util.ContextUtils;

import app.log.annotation.LogInterval;

public final class AdjustSizeDialogs {
    /**
     * Button callback; both methods receive the builder's dialog field, not the builder itself.
     */
    public interface AdjustSizeListener {
        void onConfirm(BluetoothRequest dialog, String text);

        void onCancel(BluetoothRequest dialog);
    }


    public final static class AdjustSizeDialog extends BluetoothRequest.Builder<AdjustSizeDialog>
             implements BluetoothRequest.DialogStateListener {
        @Nullable
        public AdjustSizeDialogs.AdjustSizeListener listener;
        public final AppCompatTextView titleView, messageView,goAdjustView,directPrintView,cancelView;

        public AdjustSizeDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_adjust_size);
            titleView = findViewById(R.id.titleTv);
            messageView = findViewById(R.id.msgTv);
            goAdjustView = findViewById(R.id.tv_go_adjust);
            directPrintView = findViewById(R.id.tv_direct_printing);
            cancelView = findViewById(R.id.tv_cancel);
            addStateListener(this);
            setOnClickListener(goAdjustView, directPrintView, cancelView);
        }

        @Override
        public void onStateChanged(BluetoothRequest dialog) {

        }


        public AdjustSizeDialog setTitle(CharSequence text) {
            titleView.setText(text);
            return this;
        }

        public AdjustSizeDialog setTitleRes(@StringRes int resId) {
            // The string is resolved through ContextUtils with this builder as the context source,
            // then set on the title view.
            titleView.setText(ContextUtils.getString(this, resId));
            return this;
        }

        public AdjustSizeDialog setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public AdjustSizeDialog setMessageRes(@StringRes int resId) {
            messageView.setText(ContextUtils.getString(this, resId));
            return this;
        }


        public AdjustSizeDialog setListener(AdjustSizeDialogs.AdjustSizeListener listener) {
            this.listener = listener;
            return this;
        }

        @LogInterval
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_go_adjust) {
                // With no listener set, the buttons do nothing at all.
                if (listener == null) {
                    return;
                }
                // The text argument is always an empty string here; nothing is read from the
                // layout.
                listener.onConfirm(dialog,"");
            } else if (id == R.id.tv_direct_printing || id == R.id.tv_cancel) {
                if (listener == null) {
                    return;
                }
                listener.onCancel(dialog);
            }
        }
    }
}
