/*
 * Builds a bottom-anchored picture-editing panel and reports the user's choices to one optional
 * EditPanelListener. The constructor inflates the layout and wires the seek bar and the click
 * targets. Every click lands in onClick, which sends an EditTool value. For the three drawing
 * tools, onClick also calls selectTool, which moves the border highlight and swaps the seek bar or
 * the text input into view. Line width reaches the listener only when a drag on the seek bar ends,
 * and typed text only when confirm is pressed.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.Nullable;
import base.BluetoothRequest;
import util.AnimStyles;
import util.ContextUtils;

public final class MeshTable {

    /**
     * All view fields are looked up once in the constructor and stay final; only listener changes
     * afterwards.
     */
    public static final class PictureEditDialog extends BluetoothRequest.Builder<PictureEditDialog> {

        public final AppCompatImageView deleteIcon;
        public final AppCompatImageView eraseIcon;
        public final AppCompatImageView brushIcon;
        public final AppCompatImageView letterIcon;
        public final AppCompatImageView revokeLeftIcon;
        public final AppCompatImageView revokeRightIcon;
        public final AppCompatImageView closeIcon;
        public final AppCompatTextView describeText;
        public final AppCompatSeekBar lineWidthSeekBar;
        public final AppCompatEditText letterEdit;
        public final ShapeButton confirmButton;
        public final AppCompatTextView lineWidthText;

        /**
         * Read when each event fires, so it may be set or replaced after construction; every use
         * checks it for null first.
         */
        @Nullable
        public EditPanelListener listener;

        /**
         * The width comes from the caller and the height from SizeUtils.getMeasuredHeight(getContentView()). The panel is
         * not cancelable, and a dim amount of 0 leaves the picture behind it undimmed.
         */
        public PictureEditDialog(Context context, int width) {
            super(context);
            setContentView(R.layout.picture_edit_panel_dialog);
            setAnimStyle(AnimStyles.ANIM_EDIT_PANEL);

            setGravity(Gravity.BOTTOM);
            setWidth(width);
            setCancelable(false);
            setBackgroundDimAmount(0.0f);
            // Must come after setContentView, because it measures the content view that call
            // installs.
            setHeight(SizeUtils.getMeasuredHeight(getContentView()));

            deleteIcon = findViewById(R.id.deleteIv);
            eraseIcon = findViewById(R.id.eraseIv);
            brushIcon = findViewById(R.id.brushIv);
            letterIcon = findViewById(R.id.letterIv);
            revokeLeftIcon = findViewById(R.id.revokeLeftIv);
            revokeRightIcon = findViewById(R.id.revokeRightIv);
            closeIcon = findViewById(R.id.closeIv);
            describeText = findViewById(R.id.describeTv);
            lineWidthSeekBar = findViewById(R.id.lineWidthSeekbar);
            letterEdit = findViewById(R.id.letterEt);
            confirmButton = findViewById(R.id.confirmBtn);
            lineWidthText = findViewById(R.id.lineWidthTv);

            // The label follows every progress change, including ones made from code, but the
            // listener hears only the value at the end of a drag: a drag from 3 to 10 updates the
            // label step by step and calls onWidthChanged once, with 10.
            lineWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Appending "" turns the int into its decimal text, so 12 shows as "12";
                    // setText(int) would instead be read as a string resource id.
                    lineWidthText.setText(progress + "");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        listener.onWidthChanged(seekBar.getProgress());
                    }
                }
            });

            // onClick below tells these eight views apart by reference comparison.
            setOnClickListener(this, deleteIcon, eraseIcon, brushIcon, letterIcon, revokeLeftIcon,
                    revokeRightIcon, closeIcon, confirmButton);

        }

        /**
         * 事件监听器
         */
        public PictureEditDialog setListener(EditPanelListener listener) {
            // Passing null turns every callback off; returning this lets the call chain after the
            // constructor.
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Delete and the two revoke icons only notify, so with no listener their clicks do
            // nothing.
            if (v == deleteIcon) {
                if (listener == null) {
                    return;
                }
                listener.onToolSelected(EditTool.DELETE);
            } else if (v == eraseIcon) {
                if (listener != null) {
                    listener.onToolSelected(EditTool.ERASE);
                }
                // Erase, brush and letter notify first and then move the highlight, so the panel
                // still switches tools when no listener is set.
                selectTool(EditTool.ERASE);
            } else if (v == brushIcon) {
                if (listener != null) {
                    listener.onToolSelected(EditTool.BRUSH);
                }
                selectTool(EditTool.BRUSH);
            } else if (v == letterIcon) {
                if (listener != null) {
                    listener.onToolSelected(EditTool.LETTER);
                }
                selectTool(EditTool.LETTER);
            } else if (v == revokeLeftIcon) {
                if (listener == null) {
                    return;
                }
                listener.onToolSelected(EditTool.REVOKELEFT);

            } else if (v == revokeRightIcon) {
                if (listener == null) {
                    return;
                }
                listener.onToolSelected(EditTool.REVOKERIGHT);
            } else if (v == closeIcon) {
                if (listener != null) {
                    listener.onToolSelected(EditTool.CLOSE);
                }
                // CLOSE is sent before dismissal, so the listener runs while the panel is still
                // showing.
                dismiss();
            } else if (v == confirmButton) {
                // With no listener, the confirm button does nothing and the typed text is never
                // read.
                if (listener != null) {
                    listener.onToolSelected(EditTool.CONFIRM);

                    // The text is sent after onToolSelected(CONFIRM); an empty field still sends
                    // an empty string.
                    Editable text = letterEdit.getText();
                    if (text != null) {
                        listener.onTextConfirmed(text.toString());
                    }
                }
            }
        }

        /**
         * Puts the border behind the chosen icon among erase, brush and letter, and clears the
         * other two. Brush shows the width seek bar, and letter shows the text input and the
         * confirm button. Erase changes only the borders, so the controls left by the previous
         * tool stay visible; other tool values change nothing.
         */
        public final void selectTool(EditTool tool) {
            Drawable border = ContextUtils.getDrawable(this, R.drawable.border);
            if (tool == EditTool.ERASE) {
                eraseIcon.setBackground(border);
                brushIcon.setBackground(null);
                letterIcon.setBackground(null);
            } else if (tool == EditTool.BRUSH) {
                eraseIcon.setBackground(null);
                brushIcon.setBackground(border);
                letterIcon.setBackground(null);

                describeText.setText(ContextUtils.getString(this, R.string.resources_thickness));
                lineWidthSeekBar.setVisibility(View.VISIBLE);
                letterEdit.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
            } else if (tool == EditTool.LETTER) {
                eraseIcon.setBackground(null);
                brushIcon.setBackground(null);
                letterIcon.setBackground(border);
                describeText.setText(ContextUtils.getString(this, R.string.resources_text));
                lineWidthSeekBar.setVisibility(View.GONE);
                letterEdit.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void dismiss() {
            super.dismiss();
        }
    }

    /**
     * 编辑工具点击事件
     */
    public interface EditPanelListener {

        /**
         * 图片各个编辑工具点击事件统一回调
         * 1.删除图片
         * 2.擦除笔
         * 3.画笔(粗细)
         * 4.字符
         * 5.撤销1
         * 6.默认
         * 7.关闭操作面板
         * 8.确认文字编辑
         */
        void onToolSelected(EditTool tool);

        /**
         * 笔的线宽大小改变
         */
        void onWidthChanged(int width);

        /**
         * Called right after onToolSelected(CONFIRM) with the current letter input.
         */
        void onTextConfirmed(String text);

    }

    /**
     * 编辑工具条选项
     *
     * - DELETE     删除图片
     * - ERASE      擦除笔
     * - BRUSH      画笔(粗细)
     * - LETTER     字符
     * - REVOKELEFT 撤销1
     * - REVOKERIGHT 默认
     */
    public enum EditTool {
        /**
         * Only ERASE, BRUSH and LETTER change the highlight in selectTool; CLOSE and CONFIRM come
         * from the close icon and the confirm button.
         */
        DELETE, ERASE, BRUSH, LETTER, REVOKELEFT, REVOKERIGHT, CLOSE, CONFIRM
    }
}
