/*
 * Builds a print-status dialog from a fixed layout with two text views, a battery view and a
 * status image, then lets callers fill them in. A voltage is turned into a battery level. A
 * paper-out flag picks one of two stored icons and a matching string. The paper icons must be set
 * before updatePaperStatus is called, because a null chosen icon leaves both the image and the
 * text unchanged. Confirm and cancel clicks dismiss the dialog first and then pass mDialog to the
 * optional listener. show displays the dialog only when the printer singleton reports a printer
 * that is not wide-paper.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.BatteryView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import base.BluetoothRequest;

import util.ContextUtils;

import app.log.annotation.LogInterval;

import imagefilters.VoltageUtils;

import app.printer.ImagePrinter;

@SuppressWarnings(value="all")
public final class PrintStatusInfoDialog {
    /**
     * Both callbacks are invoked only after the dialog has already been dismissed, and they
     * receive the dialog's request object.
     */
    public interface Listener {
        void onConfirm(BluetoothRequest dialog);
        void onCancel(BluetoothRequest dialog);
    }

    public static final class Builder extends MaterialTable.Builder<Builder> {

        public Drawable normalIcon;
        public Drawable pressedIcon;
        public Drawable outOfPaperIcon;
        public Drawable hasPaperIcon;

        // 监听器对象
        @Nullable
        public Listener mListener;

        public final AppCompatTextView firstStatusText;
        public final AppCompatTextView statusText;
        public final BatteryView batteryView;
        public final AppCompatImageView statusImage;

        /**
         * The custom layout is set before the four findViewById lookups, since those views live in
         * it; this ordering lets the view fields be final.
         */
        public Builder(Context context) {
            super(context);

            // 设置布局
            setCustomView(R.layout.print_status_info_dialog);

            firstStatusText = findViewById(R.id.deviceStatusTv1);
            statusText = findViewById(R.id.deviceStatusTv2);
            batteryView = findViewById(R.id.deviceStatus1);
            statusImage = findViewById(R.id.deviceStatus2);
        }

        /**
         * Resolves both resource ids to drawables through this builder's context and stores them
         * via setNormalIcons.
         */
        public Builder setNormalIconRes(@DrawableRes int normalIcon, @DrawableRes int pressedIcon) {
            return setNormalIcons(ContextUtils.getDrawable(Builder.this, normalIcon),
                   ContextUtils.getDrawable(Builder.this, pressedIcon));
        }

        public Builder setNormalIcons(Drawable normalIcon, Drawable pressedIcon) {
            this.normalIcon = normalIcon;
            this.pressedIcon = pressedIcon;
            return this;
        }

        public Builder setOutOfPaperIconRes(@DrawableRes int outOfPaperIcon, @DrawableRes int hasPaperIcon) {
            return setOutOfPaperIcons(ContextUtils.getDrawable(Builder.this, outOfPaperIcon),
                    ContextUtils.getDrawable(Builder.this, hasPaperIcon));
        }

        public Builder setOutOfPaperIcons(Drawable outOfPaperIcon, Drawable hasPaperIcon) {
            this.outOfPaperIcon = outOfPaperIcon;
            this.hasPaperIcon = hasPaperIcon;
            return this;
        }

        /**
         * 设置 Dialog Listener
         */
        public Builder setListener(Listener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Maps the voltage to a level through VoltageUtils and pushes it straight to the battery
         * view without storing it.
         */
        public Builder setBatteryLevel(float voltage) {
            int level = VoltageUtils.voltageToLevel(voltage);
            batteryView.setLevel(level);
            return this;
        }

        // The first flag is not used; only paperOut selects the icon and text
        public Builder updatePaperStatus(boolean flag, boolean paperOut) {
            // For example, paperOut true with outOfPaperIcon never set gives null, so nothing
            // updates even if hasPaperIcon exists.
            Drawable draw = paperOut ? outOfPaperIcon : hasPaperIcon;
            if(draw != null) {
                statusImage.setImageDrawable(draw);
                String statusStr = ContextUtils.getString(Builder.this, paperOut ? R.string.mine_out_paper : R.string.mine_have_paper);
                statusText.setText(statusStr);
            }
            return this;
        }

        @Override
        public BluetoothRequest getStatusInfo() {
            return super.getStatusInfo();
        }

        @LogInterval
        @Override
        public void onClick(View v) {
            // Clicks on any other view id are ignored and do not dismiss the dialog.
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // The dialog is dismissed before the listener null check, so it closes even when
                // no listener is set.
                dismiss();
                if (mListener == null)
                    return;
                mListener.onConfirm(mDialog);
            } else if (viewId == R.id.tv_ui_cancel) {
                dismiss();
                if (mListener == null)
                    return;
                mListener.onCancel(mDialog);
            }
        }

        @Override
        public void show() {
            // On wide-paper printers the call returns without showing anything.
            boolean bWide = ImagePrinter.getInstance().isWidePaperPrinter();
            if(!bWide)
                super.show();
        }
    }
}
