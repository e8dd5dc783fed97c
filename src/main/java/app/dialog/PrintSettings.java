/*
 * Shows a bottom print-settings panel that edits one PrintSettingsModel and passes it to an
 * optional PrintSettingsListener. The constructor fills the views from a fresh model before it
 * attaches the switch listeners, so that first fill sends no callbacks. Mirror, sketch and the
 * cut-count buttons write into the model and call onConfirm at once. The plain page count and the
 * share switch reach the model only when the panel is dismissed. Confirm and cancel both dismiss,
 * and dismissal sends the final onConfirm, so cancel gives onConfirm followed by onCancel.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel;

import androidx.annotation.Nullable;
import base.BluetoothRequest;
import util.AnimStyles;

/**
 * 打印设置
 */
public final class PrintSettings {


    /**** 打印设置 ****/
    public static final class PrintSettingsDialog extends BluetoothRequest.Builder<PrintSettingsDialog> {

        public final TextView pageTitle;
        public final ImageView pageReduceIcon;
        public final EditText pageValueEdit;
        public final ImageView pageAddIcon;
        public final SwitchCompat shareSwitch;
        public final SwitchCompat mirrorSwitch;
        public final AppCompatSeekBar brightenSeekBar;
        public final SwitchCompat imageCroppingSwitch;
        public final SwitchCompat imageSketchSwitch;
        public final TextView cancelText;
        public final TextView confirmText;
        public final LinearLayout pageNumLayout;
        public final Group cutGroup;
        public final ShapeImageView verticalReduceIcon;
        public final EditText verticalValueEdit;
        public final ShapeImageView verticalAddIcon;
        public final ShapeImageView crosscutReduceIcon;
        public final EditText crosscutValueEdit;
        public final ShapeImageView crosscutAddIcon;
        public AppCompatTextView proportionText;
        /**
         * Checked for null each time an event is dispatched, so it may be attached after
         * construction.
         */
        @Nullable
        public PrintSettingsListener listener;

        /**
         * The one model this dialog changes and passes to every onConfirm; bindSettings copies
         * values into the views but never replaces this object.
         */
        public PrintSettingsModel printSettings = new PrintSettingsModel();

        public PrintSettingsDialog(Context context) {
            super(context);
            setContentView(R.layout.print_settings_dialog);
            setAnimStyle(AnimStyles.ANIM_PRINT_SETTINGS);
            setGravity(Gravity.BOTTOM);
            setCancelable(false);

            pageTitle = findViewById(R.id.pageTitle);
            pageReduceIcon = findViewById(R.id.pageReduceIcon);
            pageValueEdit = findViewById(R.id.pageValue);
            pageAddIcon = findViewById(R.id.pageAddIcon);
            shareSwitch = findViewById(R.id.shareTattooSwitch);
            mirrorSwitch = findViewById(R.id.mirrorTattooSwitch);
            brightenSeekBar = findViewById(R.id.brightenSeekBar);
            imageCroppingSwitch = findViewById(R.id.imageCroppingSwitch);
            imageSketchSwitch = findViewById(R.id.imageSketchSwitch);
            cancelText = findViewById(R.id.cancelPrint);
            confirmText = findViewById(R.id.confirmPrint);
            pageNumLayout = findViewById(R.id.pageNumLayout);
            cutGroup = findViewById(R.id.groupCutLayout);
            verticalReduceIcon = findViewById(R.id.verticalCutPageReduceIcon);
            verticalValueEdit = findViewById(R.id.verticalCutPageValueEt);
            verticalAddIcon = findViewById(R.id.verticalCutPageAddIcon);
            crosscutReduceIcon = findViewById(R.id.crosscutPageReduceIcon);
            crosscutValueEdit = findViewById(R.id.crosscutPageValueEt);
            crosscutAddIcon = findViewById(R.id.crosscutPageAddIcon);
            proportionText = findViewById(R.id.proportionTv);

            // Runs before the switch listeners below exist, so filling the switches from the
            // default model triggers neither onConfirm nor onCropChanged.
            bindSettings(printSettings);

            // Each toggle stores the mirror state and sends the whole model to the listener right
            // away, without closing the panel.
            mirrorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    printSettings.setMirror(isChecked);
                    if (listener != null) {
                        listener.onConfirm(dialog, printSettings);
                    }
                }
            });
            imageSketchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    printSettings.setSketch(isChecked);
                    if (listener != null) {
                        listener.onConfirm(dialog, printSettings);
                    }

                }
            });

            imageCroppingSwitch.setOnCheckedChangeListener(this::onCropChanged);
            setOnClickListener(this, pageReduceIcon, pageAddIcon, cancelText, confirmText,
                    verticalReduceIcon, verticalAddIcon, crosscutReduceIcon, crosscutAddIcon);
        }

        /**
         * 是否裁切，联动裁切选项
         */
        private void onCropChanged(CompoundButton btn, boolean isChecked) {
            // Turning cropping on hides the single page count, shows the cut group and resets both
            // cut counts to 1 in the fields and in the model. Turning it off resets only the page
            // field text to 1 and leaves the stored cut counts as they were. No listener is called
            // here.
            printSettings.setImageCropping(isChecked);

            if (isChecked) {
                pageNumLayout.setVisibility(View.GONE);
                cutGroup.setVisibility(View.VISIBLE);
                verticalValueEdit.setText("1");
                crosscutValueEdit.setText("1");
                printSettings.setVerticalCutPageValue(1);
                printSettings.setCrosscutPageValue(1);
            } else {
                pageNumLayout.setVisibility(View.VISIBLE);
                cutGroup.setVisibility(View.GONE);
                pageValueEdit.setText("1");
            }

        }


        /**
         * 读取输入框数值，为空时按1处理
         */
        public final int readPageValue(EditText edit) {
            // Whitespace-only text also reads as 1. Any other text must be a plain integer, or
            // Integer.parseInt throws NumberFormatException. "7" gives 7, and "0" gives 0, which
            // callers clamp with Math.max where they need to.
            String value = edit.getText().toString();
            if (StringUtils.isSpace(value)) {
                value = "1";
            }
            return Integer.parseInt(value);
        }

        public PrintSettingsDialog setListener(PrintSettingsListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void dismiss() {
            // The panel closes first. When no listener is set, the method stops here and the field
            // values are not copied into the model.
            super.dismiss();
            if (listener == null) return;
            if (printSettings.isImageCropping()) {
                // The text fields are read and stored into the model, since they may also be typed
                // into; a typed 0 counts as 1. For example, 3 vertical × 4 crosscut = 12 prints. The button
                // limit of 99 gives at most 9801.
                int verticalCutPageValue = Math.max(1, readPageValue(verticalValueEdit));
                int crosscutCutPageValue = Math.max(1, readPageValue(crosscutValueEdit));
                printSettings.setVerticalCutPageValue(verticalCutPageValue);
                printSettings.setCrosscutPageValue(crosscutCutPageValue);
                printSettings.setPrintCount(verticalCutPageValue * crosscutCutPageValue);//竖切*横切
            } else {
                // There is no Math.max here, unlike the cut counts, so a typed 0 is stored as a
                // print count of 0.
                printSettings.setPrintCount(readPageValue(pageValueEdit));
            }
            // The share switch has no change listener, so its state reaches the model only here.
            printSettings.setShareTattoo(shareSwitch.isChecked());
            if (listener != null) {
                listener.onConfirm(dialog, printSettings);
            }
        }

        @Override
        public void onClick(View v) {
            // Confirm relies on dismiss to store the fields and send onConfirm.
            if (v == confirmText) {
                dismiss();
            } else if (v == cancelText) {
                // dismiss has already sent onConfirm with the current model, so one cancel tap
                // gives the listener onConfirm and then onCancel.
                dismiss();
                if (listener == null) return;
                listener.onCancel(dialog);
            } else if (v == pageAddIcon) {
                // The page buttons keep the count within 1..99 and change only the text; the
                // listener is not called. From 99 a tap does nothing; from 5 it shows 6.
                int pageValue = readPageValue(pageValueEdit);
                if (pageValue >= 99) {
                    return;
                }
                pageValue += 1;
                pageValueEdit.setText(pageValue + "");
            } else if (v == pageReduceIcon) {
                int pageValue = readPageValue(pageValueEdit);
                if (pageValue <= 1) {
                    return;
                }
                pageValue -= 1;
                pageValueEdit.setText(pageValue + "");
            } else if (v == verticalAddIcon) {
                // Math.max lifts a typed 0 to 1 before stepping, so one tap from 0 shows 2. Unlike
                // the page count, each cut step also updates the model and notifies the listener
                // at once.
                int verticalCutPageValue = Math.max(1, readPageValue(verticalValueEdit));
                if (verticalCutPageValue >= 99) {
                    return;
                }
                verticalCutPageValue += 1;
                verticalValueEdit.setText(verticalCutPageValue + "");
                printSettings.setVerticalCutPageValue(verticalCutPageValue);
                if (listener == null) return;
                listener.onConfirm(dialog, printSettings);
            } else if (v == verticalReduceIcon) {
                // A typed 0 reads as 1 and the method returns without rewriting the field, so the
                // 0 stays until dismiss clamps it.
                int verticalCutPageValue = Math.max(1, readPageValue(verticalValueEdit));
                if (verticalCutPageValue <= 1) {
                    return;
                }
                verticalCutPageValue -= 1;
                verticalValueEdit.setText(verticalCutPageValue + "");
                printSettings.setVerticalCutPageValue(verticalCutPageValue);
                if (listener == null) return;
                listener.onConfirm(dialog, printSettings);
            } else if (v == crosscutAddIcon) {
                // Same 1..99 stepping as the vertical count, applied to the crosscut count.
                int crosscutCutPageValue = Math.max(1, readPageValue(crosscutValueEdit));
                if (crosscutCutPageValue >= 99) {
                    return;
                }
                crosscutCutPageValue += 1;
                crosscutValueEdit.setText(crosscutCutPageValue + "");
                printSettings.setCrosscutPageValue(crosscutCutPageValue);
                if (listener == null) return;
                listener.onConfirm(dialog, printSettings);
            } else if (v == crosscutReduceIcon) {
                int crosscutCutPageValue = Math.max(1, readPageValue(crosscutValueEdit));
                if (crosscutCutPageValue <= 1) {
                    return;
                }
                crosscutCutPageValue -= 1;
                crosscutValueEdit.setText(crosscutCutPageValue + "");
                printSettings.setCrosscutPageValue(crosscutCutPageValue);
                if (listener == null) return;
                listener.onConfirm(dialog, printSettings);
            }
        }

        /**
         * 绑定数据
         */
        public PrintSettingsDialog bindSettings(PrintSettingsModel tattooInfo) {
            // Updates only the views; the sketch switch is not set. After construction, a real
            // change in mirror state here fires the mirror listener and so onConfirm.
            mirrorSwitch.setChecked(tattooInfo.isMirror());
            shareSwitch.setChecked(tattooInfo.isShareTattoo());
            // After construction, a change here runs onCropChanged, which writes 1 into the cut
            // fields; the next lines overwrite those fields with the passed model's counts. If the
            // passed model is this dialog's own printSettings, onCropChanged has already set its
            // cut counts to 1 by then.
            imageCroppingSwitch.setChecked(tattooInfo.isImageCropping());
            pageValueEdit.setText(String.valueOf(tattooInfo.getPrintCount()));
            verticalValueEdit.setText(String.valueOf(tattooInfo.getVerticalCutPageValue()));
            crosscutValueEdit.setText(String.valueOf(tattooInfo.getCrosscutPageValue()));
            return this;
        }
    }

    /**** 打印设置监听器 ****/
    public interface PrintSettingsListener {

        /**
         * Receives the inherited dialog and the dialog's printSettings model, the same object
         * across calls unless that field is reassigned.
         */
        void onConfirm(BluetoothRequest request, PrintSettingsModel settings);

        /**
         * On a cancel tap, this follows the onConfirm that dismiss has already sent.
         */
        void onCancel(BluetoothRequest request);
    }

}
