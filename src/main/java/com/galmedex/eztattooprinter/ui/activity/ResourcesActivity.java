/*
 * Hosts an image-editing screen where a picture becomes a sticker on a canvas shaped like the
 * chosen print paper. The sticker is moved, scaled and rotated by touch or by typed values, can be
 * drawn or written over, and is then exported to a following screen. initView reads the printer's
 * paper size, sizes the canvas through setCanvasSize and a posted updatePreviewLayout, wires
 * listeners and builds the bottom menu; initData then loads the launch image on an IO thread into
 * a sticker. The paper size, view size and fixed print size fields are shared by the sizing,
 * numeric-edit and export methods, which rewrite them and then post layout work to the sticker
 * view. exportAndOpen captures the canvas, merges any drawing, saves it to a file and opens the
 * screen picked by its code.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.log.annotation.LogKeys;
import app.log.annotation.LogInterval;
import base.BaseActivity;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.Sticker;
import com.galmedex.eztattooprinter.sticker.StickerView;
import com.galmedex.eztattooprinter.ui.adapter.ResourcesBottomAdapter;
import com.galmedex.eztattooprinter.ui.model.ResourcesBottomModel;
import com.galmedex.eztattooprinter.widget.DoodleView;
import com.galmedex.eztattooprinter.widget.TextStickerView;

import compat.ContextHelper;
import decoration.SpaceItemDecoration;
import app.dialog.MessageDialog;
import app.dialog.TipDialog;
import filter.DecimalInputFilter;
import filter.RangeInputFilter;
import base.ActivityResultHelper;
import base.BluetoothRequest;
import handler.HandlerHelper;
import imagefilters.FilterFactory;
import imagefilters.ImageFilterManager;
import imagefilters.ImageSaver;
import logging.Logger;
import media.MediaPicker;
import util.ContextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.picker.RulerPopup;
import app.printer.ImagePrinter;
import stickers.DrawableSticker;
import toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnGlobalLayoutListener so onGlobalLayout can lift whichever bottom panel is open
 * above the soft keyboard; initView registers it on the decor view and onDestroy removes it.
 */
public final class ResourcesActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String KEY_DOODLE_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    /**
     * Extras written by launchActivity and read back in initData. KEY_URL carries either a file
     * path or a drawable resource id as text, and KEY_IS_HISTORY controls whether generic printers
     * get a mirrored image.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_IS_HISTORY = "isHistory";
    public static final String KEY_IS_DRAWABLE = "isDrawable";

    /**
     * Frame around the sticker canvas. Its ConstraintLayout dimensionRatio follows the paper's
     * width:height, and updatePreviewLayout may scale it down and shift it upward.
     */
    public FrameLayout rlCanvas;
    public AppCompatImageView pictureIv;
    public AppCompatImageView deleteIv;
    public ConstraintLayout sizeBoardLayout;
    public StickerView stickerView;
    public AppCompatTextView xTv;
    public AppCompatTextView yTv;
    public AppCompatTextView wTv;
    public AppCompatTextView hTv;
    public AppCompatTextView rTv;
    public AppCompatImageView sizeCloseIv;
    public ShapeButton confirmBtn;
    public AppCompatTextView originalSizeTv;
    public EditText imageWidthEt;
    public SwitchCompat aspectRatioSwitch;
    public ShapeEditText imageHeightEt;
    public ShapeEditText imageCoordinateXEt;
    public ShapeEditText imageCoordinateYEt;
    public ShapeEditText imageAngleEt;
    public AppCompatTextView sizeTextView;
    public ConstraintLayout paperSizeView;
    public AppCompatTextView lengthUnitTv;
    public ConstraintLayout boardLayout;
    public AppCompatSeekBar lineWidthSeekBar;
    public AppCompatSeekBar colorSeekBar;
    public DoodleView doodleView;
    public TextStickerView textStickerView;
    public AppCompatImageView eraseIv;
    public AppCompatImageView brushIv;
    public AppCompatImageView letterIv;
    public AppCompatImageView revokeLeftIv;
    public AppCompatImageView revokeRightIv;
    public AppCompatImageView closeIv;
    public AppCompatEditText letterEt;
    public AppCompatTextView lineWidthTv;
    public View colorBlockView;
    public AppCompatTextView describeTv;
    public LinearLayout paperSizeLayout;
    public ShapeImageView arrowButtonIv;
    public ShapeFrameLayout arrowButtonView;
    public FrameLayout drawLayout;
    public LinearLayout editDataLayout;
    public AppCompatEditText paperWidthEt;
    public AppCompatEditText paperHeightEt;
    public ShapeButton paperSizeConfirmBtn;
    public ShapeRadioGroup printSizeGroup;
    public ConstraintLayout rotateReversedLayout;
    /**
     * Created on the first dropdown open with the preset list current at that moment and reused
     * afterwards; onStop dismisses it.
     */
    public RulerPopup rulerPopup;
    /**
     * Picked in initView: the 297 list for wide-paper printers, otherwise the list matching a
     * paper width of 100 or 210. For any other width it stays null, and toggleSizeDropdown falls
     * back to presetSizes210.
     */
    public List<int[]> currentPresetSizes;
    /**
     * Handed unchanged to every screen that exportAndOpen opens.
     */
    public Long recordId;
    /**
     * Paper size in millimetres, as the "mm" label built from it shows. initView, the radio group,
     * the ruler popup and the paper size fields all overwrite these defaults, and every canvas
     * ratio and view size is derived from them.
     */
    public float paperWidth = 210.0F;
    public float paperHeight = 250.0F;
    /**
     * Selects sticker-canvas mode. getCanvasBitmap, exportAndOpen and the image reload callbacks
     * branch on it; refreshBottomMenu is the method that changes it.
     */
    public boolean isEditing = true;
    /**
     * Grey level from colorSeekBar and stroke width from lineWidthSeekBar. switchTool hands both
     * to the doodle or text view when that tool is picked.
     */
    public int brushColor = Color.BLACK;
    public int brushSize = 10;

    // 工具类型，用于区分按钮点击等操作
    public enum ToolType {
        DELETE,
        ERASE,
        BRUSH,
        LETTER,
        REVOKELEFT,
        REVOKERIGHT,
        CLOSE, CONFIRM
    }

    /**
     * Only BRUSH and LETTER are ever stored here, by onClick. ERASE checks it, so the eraser
     * toggles only while the brush is the active tool.
     */
    public ToolType currentTool; // 当前工具
    public Animation windowBottomInAnim;    // 屏幕下方弹出动画
    public Animation windowBottomOutAnim;   // 屏幕下方消失动画
    /**
     * The out animation's end callback hides whatever view is stored here. If another view is
     * toggled before the animation ends, that later view is the one hidden.
     */
    public View toggledView;         // 需要实现动画效果的 View
    /**
     * Both builders are created on first use and reused, so their listeners are fixed at creation.
     */
    public MessageDialog.Builder saveDialog;
    public MessageDialog.Builder copyDialog;

    public View rootDecorView;
    public String imagePath;
    public String savedFilePath;
    /**
     * Each size watcher keeps a handle to the other one. While one field is being synced from the
     * other, the partner watcher can be detached, so the programmatic setText does not echo back.
     */
    public TextWatcher widthWatcher = null;
    public TextWatcher imageHeightWatcher = null;
    /**
     * 画布宽度
     */
    public int viewWidth = 0;

    /**
     * First estimated as screen width minus two 10dp margins scaled by the paper ratio.
     * updatePreviewLayout later replaces both values with the size that fits inside stickerView.
     */
    public int viewHeight = 0;
    public ResourcesBottomAdapter bottomAdapter;
    public RecyclerView bottomMenuRecycler;

    /**
     * True when the wide paper size is selected: the a3 radio button, or a 297 mm preset on a
     * wide-paper printer. exportAndOpen passes it to the print preview for wide-paper printers.
     */
    public boolean isDefaultSize = true;
    /**
     * Set from ImagePrinter.isWidePaperPrinter() in initView. It picks the 297 preset list and
     * makes dropdown selections go through applyPaperSizeAndLayout instead of setCanvasSize.
     */
    public boolean isSpecialPaper = false;
    /**
     * Tracks whether the paper size panel is slid open, so the arrow button knows which way to
     * animate. It flips as soon as the animation starts, not when it ends.
     */
    public boolean isSizePanelShown = false;
    /**
     * When false, a generic printer receives the loaded image mirrored horizontally in initData.
     */
    public boolean isHistory = false;
    public boolean isDrawable = false;
    /**
     * Set by setupPreviewPadding when the preview bitmap is wider than pictureIv.
     */
    public boolean isExceedView = false;
    public boolean isHide = false;
    /**
     * True while the ruler popup is closed. toggleSizeDropdown sets it to false after showing the
     * popup, and only the popup's onDismissed callback sets it back.
     */
    public boolean dropdownClosed = true;

    /**
     * Half of how far stickerView's height exceeded the effective print height the last time the
     * canvas was shrunk. setCanvasSize uses a non-zero value as the signal to undo that scale and
     * shift before laying out again.
     */
    public int printOffsetY = 0; // 记录平移量（像素）

    public Bitmap previewBitmap = null;    // 预览图像

    public boolean isCanvasReady;
    public DrawableSticker currentDrawableSticker;

    /**
     * Bottom menu entries. refreshBottomMenu clears and refills this list and then notifies the
     * adapter when one exists.
     */
    public List<ResourcesBottomModel> bottomModels = new ArrayList<>();

    /**
     * Per-sticker snapshot of the transform taken when the size panel opens or a sticker is
     * selected while it is open. The reset button restores from it, and every toggleViewWithAnim
     * call clears it.
     */
    public HashMap<Sticker, Matrix> stickerMatrices = new HashMap<>();

    /**
     * prepareBitmap appends each composed bitmap that replaces the stickers.
     */
    public List<Bitmap> printedBitmaps = new ArrayList<>();
    public List<Bitmap> bitmapHistory = new ArrayList<>();

    // 移动距离
    public float stickerOffsetX = 0.0F;
    /**
     * Position of the selected sticker's first mapped corner relative to the paper origin, in the
     * units shown in the fields. applySizeChanges subtracts these from the typed values to get how
     * far to move.
     */
    public float stickerOffsetY = 0.0F;

    /**
     * Last shown width, height and angle of the selected sticker. They are the divisors for the
     * aspect-ratio sync and the scale factor, and the base for the rotation delta.
     */
    public float stickerWidth = 0.0F;
    public float stickerHeight = 0.0F;
    public float stickerAngle = 0.0F;

    /**
     * Mapped corner coordinates from Sticker.getMappedCorners(). Only elements 0 and 1 feed the
     * position fields; the rest are only logged.
     */
    public float[] stickerMatrixValues;

    public Sticker selectedSticker;

    /**
     * Exact strings last written into the numeric fields. applySizeChanges compares the field text
     * with them to decide which values changed, so typing "12.5" over a shown "12.50" still counts
     * as a change.
     */
    public String xText = "0.0";
    public String yText = "0.0";
    public String wText = "0.0";
    public String hText = "0.0";
    public String rText = "0.0";

    /**
     * 打印画布宽
     */
    public int printWidthPx;
    /**
     * 打印画布高
     */
    public int printHeightPx;

    /**
     * Width and height pairs in millimetres offered by the ruler popup. initView chooses a list by
     * paper width, and the 297 list is for wide-paper printers.
     */
    public List<int[]> presetSizes100 = Arrays.asList(
            new int[]{100, 50},
            new int[]{100, 100},
            new int[]{100, 150},
            new int[]{100, 200},
            new int[]{100, 250},
            new int[]{100, 290}
    );

    public List<int[]> presetSizes210 = Arrays.asList(
            new int[]{210, 250},
            new int[]{210, 297},
            new int[]{210, 350},
            new int[]{210, 450}
    );

    public List<int[]> presetSizes297 = Arrays.asList(
            new int[]{210, 297},
            new int[]{297, 420}
    );
    /**
     * Set in initView to the effective print height in pixels, not a width. toggleSizeDropdown
     * passes it back to setCanvasSize for each preset chosen on non-wide printers.
     */
    public int printMaxWidth = 0;

    /**
     * Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK, so the
     * flag is added only in that case.
     */
    public static void launchActivity(Context context, String url, boolean isHistory, boolean isDrawable) {
        Intent intent = new Intent(context, ResourcesActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_IS_HISTORY, isHistory);
        intent.putExtra(KEY_IS_DRAWABLE, isDrawable);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Always launches with isHistory false, so generic printers get the mirrored image.
     */
    public static void launch(Context context, String url, boolean isDrawable) {
        launchActivity(context, url, false, isDrawable);
    }

    /**
     * Runs once at the end of initView, after every view field is bound. The listeners keep the
     * numeric fields, the brush settings and the undo icons in step with the views.
     */
    public final void initListeners() {
        sizeCloseIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        stickerView.setOnStickerListener(new StickerView.OnStickerListener() {
            @Override
            public void onStickerSelected(@NonNull Sticker sticker) {
                // A snapshot is taken only once per sticker while the size panel is visible. Reset
                // therefore returns to the transform from the first selection with the panel open,
                // not to later edits. Matrix.set copies the values, so later moves do not change
                // the snapshot.
                if (sizeBoardLayout.getVisibility() == View.VISIBLE && stickerMatrices.get(sticker) == null) {
                    Matrix matrix = new Matrix();
                    matrix.set(sticker.getTransformMatrix());
                    stickerMatrices.put(sticker, matrix);
                }
            }

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchUp(@NonNull Sticker sticker) {
                // Every finger lift on a sticker opens the copy confirmation; confirming
                // duplicates the current sticker.
                showCopyDialog();
            }

            @Override
            public void onStickerMoved(@NonNull Sticker sticker) {
                // Keeps the labels and fields live while dragging. Each call rewrites the field
                // texts, so applySizeChanges sees no pending edit afterwards.
                updateStickerInfo();
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTap(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerLongPress(@NonNull Sticker sticker) {

            }
        });
        // SeekBar变化监听
        lineWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the thumb during a drag, but the brush size only changes on
                // release in onStopTrackingTouch.
                lineWidthTv.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖动时更新画笔粗细
                brushSize = seekBar.getProgress();
                // Both drawing views get the same width, so switching between brush and text keeps
                // the chosen size.
                doodleView.setStrokeWidth(brushSize);
                textStickerView.setBrushSize(brushSize);
            }
        });

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 颜色变化时更新色块
                brushColor = Color.rgb(progress, progress, progress);
                colorBlockView.setBackgroundColor(brushColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Recomputed from the final progress. Only on release is the colour pushed into
                // the doodle and text views; during the drag only the preview block changes.
                int i = seekBar.getProgress();
                brushColor = Color.rgb(i, i, i);
                colorBlockView.setBackgroundColor(brushColor);
                // 应用到画笔
                doodleView.setPaintColor(brushColor);
                textStickerView.setBrushColor(brushColor);
            }
        });
        doodleView.setStrokeListener(new DoodleView.OnStrokeListener() {
            @Override
            public boolean onStrokeChanged() {
                // 根据笔迹状态刷新撤销、重做按钮
                revokeLeftIv.setImageDrawable(getDrawable(doodleView.hasStrokes() ? R.mipmap.ic_revoke_left_have : R.mipmap.ic_revoke_left_no));
                revokeRightIv.setImageDrawable(getDrawable(doodleView.hasRedoStrokes() ? R.mipmap.ic_revoke_right_have : R.mipmap.ic_revoke_right_no));
                // Returning false leaves the stroke event to the doodle view's own handling.
                return false;
            }
        });
        letterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves content as "", so clearing the text clears the text
                // sticker's content too.
                String content = "";
                if (!TextUtils.isEmpty(editable)) {
                    content = editable.toString().trim();
                }
                textStickerView.setContent(content);
            }
        });
        // Width-to-height sync. onTextChanged detaches the height watcher so the setText below
        // cannot fire it; afterTextChanged writes the height and then reattaches that watcher. For
        // a 40 x 20 sticker, typing 60 sets the height to 20 * (60 / 40) = 30.00.
        imageWidthEt.addTextChangedListener(widthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                imageHeightEt.removeTextChangedListener(imageHeightWatcher);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The sync runs only when the user is typing in this field (cursor visible), the
                // size panel is showing and the aspect-ratio switch is on. Programmatic writes
                // from updateStickerInfo are therefore left alone.
                if (imageWidthEt.isCursorVisible() && sizeBoardLayout.getVisibility() == View.VISIBLE
                        && aspectRatioSwitch.isChecked()) {
                    float width = 0;
                    if (!TextUtils.isEmpty(editable)) {
                        String s = editable.toString();
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                        width = Float.parseFloat(s);
                    }
                    // A last shown width of 0 skips the sync instead of dividing by zero.
                    if (stickerWidth != 0) {
                        imageHeightEt.setText(formatFloat(stickerHeight * (width / stickerWidth)));
                    }
                }
                // The height watcher is reattached on every change, even when no sync happened, so
                // later user edits of the height keep syncing back.
                imageHeightEt.addTextChangedListener(imageHeightWatcher);
            }
        });
        // Mirror of the width watcher. It detaches the width watcher during its own change and
        // scales the width by height / stickerHeight.
        imageHeightEt.addTextChangedListener(imageHeightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                imageWidthEt.removeTextChangedListener(widthWatcher);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (imageHeightEt.isCursorVisible() && sizeBoardLayout.getVisibility() == View.VISIBLE
                        && aspectRatioSwitch.isChecked()) {
                    float height = 0;
                    if (!TextUtils.isEmpty(editable)) {
                        String s = editable.toString();
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                        height = Float.parseFloat(s);
                    }
                    // Same zero guard as the width side: with stickerHeight 0 the width is left
                    // unchanged.
                    if (stickerHeight != 0) {
                        imageWidthEt.setText(formatFloat(stickerWidth * (height / stickerHeight)));
                    }
                }
                imageWidthEt.addTextChangedListener(widthWatcher);
            }
        });

        // Checking rb_print_size_a3 selects the printer's wide paper size; any other button
        // selects its default size. The canvas ratio and sticker paper layout are then rebuilt in
        // a posted runnable, after the current layout pass.
        printSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int margin;
                LogUtils.d("checkedId===", "checkedId = " + checkedId);
                isDefaultSize = (checkedId == R.id.rb_print_size_a3);
                int[] ints;
                if (isDefaultSize) {
                    ints = ImagePrinter.getInstance().widePaperSize;
                } else {
                    ints = ImagePrinter.getInstance().defaultPaperSize;
                }
                paperWidth = ints[0];
                paperHeight = ints[1];
                margin = SizeUtils.dp2px(10.0F);
                viewWidth = ScreenUtils.getScreenWidth() - 2 * margin;
                // With 10dp converting to 30 px and a 1080 px screen, viewWidth is 1020. A 210 x
                // 297 paper then gives viewHeight = 1020 / 210 * 297 = 1442.57, truncated to 1442.
                viewHeight = (int) (viewWidth / paperWidth * paperHeight);
                stickerView.post(() -> {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlCanvas.getLayoutParams();
                    layoutParams.dimensionRatio = paperWidth + ":" + paperHeight;
                    rlCanvas.setLayoutParams(layoutParams);
                    stickerView.updatePaperLayout((int) paperWidth, (int) paperHeight, viewWidth, viewHeight, margin, margin);
                    updateStickerInfo();
                });
            }
        });
    }

    /**
     * Posted so pictureIv is measured when its width is read. A bitmap wider than the view gets
     * 10dp of horizontal padding; any other bitmap gets none.
     */
    public final void setupPreviewPadding(Bitmap prewBitmap) {
        pictureIv.post(new Runnable() {
            @Override
            public void run() {
                int vw = pictureIv.getWidth();
                if (vw != 0) {
                    vw = pictureIv.getWidth();
                }
                int bw = prewBitmap.getWidth();
                isExceedView = bw > vw;
                LogUtils.d("vw=bw===", "vw = " + vw + " ,bw = " + bw + " ,isExceedView = " + isExceedView);
                int padding10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                if (isExceedView) {
                    pictureIv.setPadding(padding10, 0, padding10, 0);
                } else {
                    pictureIv.setPadding(0, 0, 0, 0);
                }
            }
        });
    }

    /**
     * 检查是否选中贴纸，需要提示时同时把选中贴纸保存为文件
     */
    public final boolean checkStickerSelected(boolean showToast) {
        // With showToast false this only reports whether a sticker is selected. With true it
        // either shows the select-a-picture tip or saves the selection.
        Sticker currentSticker = stickerView.getCurrentSticker();
        boolean isSelected = currentSticker != null;
        if (showToast) {
            if (!isSelected) {
                ToastUtil.show(R.string.resources_please_select_picture_tip);
            } else {
                // Each call that reaches here writes a new file into the app cache under a fresh
                // random UUID name. The latest path is kept in savedFilePath.
                File save = ImageSaver.save(ImageUtils.drawable2Bitmap(currentSticker.getDrawable()), PathUtils.getExternalAppCachePath(), UUID.randomUUID().toString(), false);
                String filePath = save.getAbsolutePath();
                savedFilePath = filePath;
            }
        }
        return isSelected;
    }

    /**
     * The arrow points down once the panel has slid open and up once it has slid back. Each is set
     * in the animation's end action.
     */
    private void setArrowDown() {
        arrowButtonIv.setImageResource(R.mipmap.ic_arrow_down);
    }

    private void setArrowUp() {
        arrowButtonIv.setImageResource(R.mipmap.ic_arrow_up);
    }

    /**
     * Inverse of toDisplayUnits: turns a value typed in the fields back into the sticker view's
     * coordinate space. With getScaleRatio() 2 and baseRatio 4, the value 10 becomes 10 / 2 * 4 =
     * 20.
     */
    public final float toPaperUnits(float displayUnits) {
        return displayUnits / stickerView.getScaleRatio() * stickerView.baseRatio;
    }

    /**
     * Converts sticker view coordinates into the values shown in the fields. With getScaleRatio()
     * 2 and baseRatio 4, the value 20 becomes 2 * 20 / 4 = 10.
     */
    public final float toDisplayUnits(float paperUnits) {
        return stickerView.getScaleRatio() * paperUnits / stickerView.baseRatio;
    }

    @Override
    public int getLayoutId() {
        return R.layout.resources_activity;
    }

    @Override
    public void initView() {
        // Every view field is bound here. initListeners and all later methods rely on these
        // references.
        pictureIv = findViewById(R.id.iv_picture);
        stickerView = findViewById(R.id.stickerView);
        lengthUnitTv = findViewById(R.id.lengthUnitConversionTv);
        bottomMenuRecycler = findViewById(R.id.bottomMenuRecyclerView);
        deleteIv = findViewById(R.id.deleteIv);
        eraseIv = findViewById(R.id.eraseIv);
        brushIv = findViewById(R.id.brushIv);
        letterIv = findViewById(R.id.letterIv);
        revokeLeftIv = findViewById(R.id.revokeLeftIv);
        revokeRightIv = findViewById(R.id.revokeRightIv);
        closeIv = findViewById(R.id.closeIv);
        lineWidthSeekBar = findViewById(R.id.lineWidthSeekbar);
        letterEt = findViewById(R.id.letterEt);
        confirmBtn = findViewById(R.id.confirmBtn);
        lineWidthTv = findViewById(R.id.lineWidthTv);
        boardLayout = findViewById(R.id.boardLayout);
        colorBlockView = findViewById(R.id.colorBlockView);
        colorSeekBar = findViewById(R.id.colorSeekbar);
        describeTv = findViewById(R.id.describeTv2);
        doodleView = findViewById(R.id.doodleView);
        textStickerView = findViewById(R.id.textStickerView);
        editDataLayout = findViewById(R.id.editDataLayout);
        sizeBoardLayout = findViewById(R.id.sizeBoardLayout);
        originalSizeTv = findViewById(R.id.originalSizeTv);
        sizeCloseIv = findViewById(R.id.sizeCloseIv);
        imageWidthEt = findViewById(R.id.imageWidthEt);
        aspectRatioSwitch = findViewById(R.id.aspectRatioSwitch);
        imageHeightEt = findViewById(R.id.imageHeightEt);
        imageCoordinateXEt = findViewById(R.id.imageCoordinateXEt);
        imageCoordinateYEt = findViewById(R.id.imageCoordinateYEt);
        imageAngleEt = findViewById(R.id.imageAngleEt);
        drawLayout = findViewById(R.id.fl_drawLayout);
        rlCanvas = findViewById(R.id.rl_canvas);
        sizeTextView = findViewById(R.id.tv_xiala);
        sizeTextView.setVisibility(View.VISIBLE);
        xTv = findViewById(R.id.xTv);
        yTv = findViewById(R.id.yTv);
        wTv = findViewById(R.id.wTv);
        hTv = findViewById(R.id.hTv);
        rTv = findViewById(R.id.rTv);
        rotateReversedLayout = findViewById(R.id.rotateReversedLayout);
        printSizeGroup = findViewById(R.id.rg_print_size);
        paperSizeLayout = findViewById(R.id.paper_size_layout);
        arrowButtonIv = findViewById(R.id.arrow_button_iv);
        paperSizeView = findViewById(R.id.paper_size_view);
        arrowButtonView = findViewById(R.id.arrow_button_view);
        paperWidthEt = findViewById(R.id.paper_width_et);
        paperHeightEt = findViewById(R.id.paper_height_et);
        paperSizeConfirmBtn = findViewById(R.id.paperSizeConfirmBtn);
        // Paper size fields go through a RangeInputFilter given 1 and Integer.MAX_VALUE. The
        // sticker's numeric fields use DecimalInputFilter, which keeps their text in the form
        // applySizeChanges parses with Float.parseFloat.
        paperWidthEt.setFilters(new InputFilter[]{new RangeInputFilter(1, Integer.MAX_VALUE)});
        paperHeightEt.setFilters(new InputFilter[]{new RangeInputFilter(1, Integer.MAX_VALUE)});
        imageWidthEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        imageHeightEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        imageCoordinateXEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        imageCoordinateYEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        imageAngleEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // One click handler covers all these ids, and onClick routes each to its action.
        setOnClickListener(this,
                R.id.rl_canvas,
                R.id.lengthUnitConversionTv,
                // 底部工具栏事件图标
                R.id.deleteIv,
                R.id.eraseIv,
                R.id.brushIv,
                R.id.letterIv,
                R.id.revokeLeftIv,
                R.id.revokeRightIv,
                R.id.closeIv,
                R.id.confirmBtn,
                R.id.sizeCloseIv,
                R.id.resetBtn,
                R.id.sizeConfirmBtn,
                R.id.rotateCloseIv,
                R.id.leftRotateIv,
                R.id.rightRotateIv,
                R.id.leftRightReversalIv,
                R.id.upDownReversalIv,
                R.id.arrow_button_view,
                R.id.paperSizeConfirmBtn,
                R.id.tv_xiala
        );
        // The decor view's layout listener is how onGlobalLayout notices the soft keyboard opening
        // or closing.
        rootDecorView = getWindow().getDecorView();
        rootDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        paperSizeLayout.setVisibility(View.GONE);
        // The drawing cache is enabled up front so captureDrawLayout can read it; onDestroy frees
        // it.
        drawLayout.setDrawingCacheEnabled(true);
        drawLayout.buildDrawingCache();
        // Starts from the printer's paper size. Wide-paper printers are then forced to 297 x 420
        // with the wide size marked as selected.
        int[] paperSize = ImagePrinter.getInstance().getPaperSize();
        paperWidth = (paperSize[0]);
        paperHeight = (paperSize[1]);

        isSpecialPaper = ImagePrinter.instance.isWidePaperPrinter();

        if (isSpecialPaper) {
            paperWidth = (297);
            paperHeight = (420);
            isDefaultSize = true;
            currentPresetSizes = presetSizes297;
        } else if ((int) paperWidth == 100) {
            currentPresetSizes = presetSizes100;
            isDefaultSize = false;
        } else if ((int) paperWidth == 210) {
            isDefaultSize = false;
            currentPresetSizes = presetSizes210;
        }
        // Label text such as "210mmX297mm", truncated to whole millimetres.
        sizeTextView.setText((int) paperWidth + "mmX" + (int) paperHeight + "mm");
        // The dropdown arrow is added only for widths that have a preset list, matching the three
        // lists above.
        if ((int) paperWidth == 100 || (int) paperWidth == 210 || (int) paperWidth == 297) {
            Drawable drawable = ContextHelper.getDrawable(this, R.drawable.ic_xiala_bottom);
            if (drawable != null) {
                // 设置 Drawable 的边界（必须设置，否则图标可能不显示）
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // 将 Drawable 设置到右侧（End）位置
                sizeTextView.setCompoundDrawables(
                        null,      // 左侧 (Start)
                        null,      // 上侧 (Top)
                        drawable,  // 右侧 (End)
                        null       // 下侧 (Bottom)
                );
            }
        }

        Logger.debug("打印初始尺子大小:width:" + paperWidth + ",height:" + paperHeight);

        // The paper size fields start with the integer millimetre values shown in the label.
        paperWidthEt.setText(String.valueOf((int) paperWidth));
        paperHeightEt.setText(String.valueOf((int) paperHeight));

        // Truncated to int: a ScreenUtils.getScreenHeight() of 2000 gives 1502.
        int printEffectiveSizeDp = printMaxWidth = (int) (ScreenUtils.getScreenHeight() * 0.751); // 有效打印高度
        // The effective print height computed just above drives the fit of the canvas.
        // setCanvasSize also stores the paper size again and posts the measured layout.
        setCanvasSize(paperWidth, paperHeight, printEffectiveSizeDp);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        // Listeners are attached only after the views are bound and the canvas is sized.
        // checkPrintNotice then starts a filter download if needed, and the bottom menu is built
        // last.
        initListeners();
        checkPrintNotice();
        setupRecyclerView();
    }

    /**
     * refreshBottomMenu must run first so bottomModels is filled before SpaceItemDecoration reads
     * its size. The adapter is still null at that point, so no change is notified.
     */
    public final void setupRecyclerView() {
        refreshBottomMenu(isEditing);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bottomMenuRecycler.setLayoutManager(manager);
        bottomMenuRecycler.setItemAnimator(new DefaultItemAnimator());
        bottomMenuRecycler.addItemDecoration(new SpaceItemDecoration(
                bottomModels.size(),
                getResources().getDimensionPixelOffset(R.dimen.dp_46)
        ));
        ScreenUtils.getScreenWidth();
        bottomAdapter = new ResourcesBottomAdapter();
        bottomAdapter.setItems(bottomModels);
        // Clicks on menu entries go to BottomItemClickListener, which is given this activity.
        bottomAdapter.setOnItemClickListener(new BottomItemClickListener(this));
        bottomMenuRecycler.setAdapter(bottomAdapter);
    }

    public final void setCanvasSize(float px, float py, int printEffectiveSize) {
        // Undoes the previous shrink and upward shift, so the posted updatePreviewLayout measures
        // stickerView unscaled. Resetting printOffsetY keeps this from running again until the
        // next shrink.
        if (printOffsetY != 0) {
            rlCanvas.setTranslationY(0.0F); // 清除平移
            rlCanvas.setScaleX(1.0F);     // 重置缩放
            rlCanvas.setScaleY(1.0F);
            printOffsetY = 0;
        }
        // 存储原始值（用于精确计算）
        if ((int) px != 0 && (int) py != 0) {
            this.paperWidth = px;
            this.paperHeight = py;
        }

        // The effective print height in pixels, taken as a float for the divisions below.
        float areaRatio = printEffectiveSize;
        // Despite its name, this is a height-to-width limit. With printEffectiveSize 1502 and
        // ScreenUtils.getScreenWidth() 1080 the limit is about 1.39.
        float maxWidth = areaRatio / ScreenUtils.getScreenWidth();
        // These two lines only log.
        Logger.debug("打印有效大小：" + printEffectiveSize + "最大值:" + maxWidth);
        // Height-to-width ratio of the paper. With the limit of about 1.39, an A4 ratio of 297 /
        // 210 = 1.414 takes the first branch, while 210 x 250 (1.19) takes the second.
        float ratio = this.paperHeight / this.paperWidth;
        Logger.debug("打印实际放缩：" + ratio + "最大放缩:" + maxWidth);
        if (ratio > maxWidth) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) drawLayout.getLayoutParams();
            layoutParams.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
            drawLayout.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) rlCanvas.getLayoutParams();
            layoutParams1.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
            rlCanvas.setLayoutParams(layoutParams1);
            // Fixed print size for papers taller than the limit. With an effective height of 1502
            // and A4 paper, the width is 1502 / 1.414 = 1062 and the height 1502.
            printWidthPx = (int) (areaRatio / ratio);
            printHeightPx = printEffectiveSize;
        } else {
            // Zero means no fixed print size. updatePreviewLayout then sizes drawLayout from the
            // view size, and exportAndOpen skips the A4 crop.
            printWidthPx = 0;
            printHeightPx = 0;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) drawLayout.getLayoutParams();
            layoutParams.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
            drawLayout.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) rlCanvas.getLayoutParams();
            layoutParams1.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
            rlCanvas.setLayoutParams(layoutParams1);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) drawLayout.getLayoutParams();
        layoutParams.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
        drawLayout.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) rlCanvas.getLayoutParams();
        layoutParams1.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
        rlCanvas.setLayoutParams(layoutParams1);
        // 计算画布显示尺寸
        int margin = SizeUtils.dp2px(10.0F);
        SizeUtils.dp2px(10.0F);
        // Preliminary width from the screen; updatePreviewLayout replaces it once stickerView has
        // been measured with the new ratio.
        viewWidth = ScreenUtils.getScreenWidth() - (2 * margin);
        viewHeight = (int) (viewWidth / this.paperWidth * this.paperHeight);

        // Posted so stickerView's width and height reflect the dimension ratio set above before
        // the paper is fitted into it.
        stickerView.post(() -> {
            updatePreviewLayout(printEffectiveSize);
        });
    }

    private void updatePreviewLayout(int printEffectiveSize) {
        int margin = SizeUtils.dp2px(10.0F);
        int verticalMargin = SizeUtils.dp2px(10.0F);
        // Available area is stickerView inside 10dp margins on each side.
        int width = stickerView.getWidth() - (2 * margin);
        int height = stickerView.getHeight() - (2 * verticalMargin);
        Logger.debug("打印画布宽:" + width + "高:" + height);
        viewWidth = width;
        // Fits by width first and, if that is too tall, by height instead. In a 1020 x 1200 area,
        // 210 x 297 paper gives a height of 1442, so it becomes 1200 / 297 * 210 = 848 wide and
        // 1200 tall.
        viewHeight = (int) (width * this.paperHeight / this.paperWidth);
        if (viewHeight > height) {
            viewWidth = (int) (height / this.paperHeight * this.paperWidth);
            viewHeight = height;
        }
        // Centres the paper inside stickerView; these offsets become the paper's left and top in
        // the sticker view.
        int left = (stickerView.getWidth() - viewWidth) / 2;
        int top = (stickerView.getHeight() - viewHeight) / 2;
        stickerView.setPaperLayout((int) this.paperWidth, (int) this.paperHeight, viewWidth, viewHeight, left, top);
        // Shows the sticker canvas, data fields and unit label, and hides drawLayout. drawLayout
        // is still resized below so later captures use the right size.
        rlCanvas.setVisibility(View.VISIBLE);
        editDataLayout.setVisibility(View.VISIBLE);
        drawLayout.setVisibility(View.GONE);
        lengthUnitTv.setVisibility(View.VISIBLE);
        // drawLayout takes the fixed print size when one exists, otherwise the fitted view size.
        drawLayout.getLayoutParams().width = printWidthPx == 0 ? viewWidth : printWidthPx;
        drawLayout.getLayoutParams().height = printHeightPx == 0 ? viewHeight : printHeightPx;
        drawLayout.requestLayout();
        Logger.tag("previewIv===").log("viewWidth22 = " + viewWidth + " ,viewHeight = " + viewHeight);
        // With a fixed print size and a stickerView taller than the effective height, the canvas
        // is scaled down and shifted up. A height of 1800 against 1502 gives scale 0.834, a shift
        // of -149 and printOffsetY 149.
        if (printWidthPx != 0 && printHeightPx != 0 && stickerView.getHeight() > printEffectiveSize) {
            float scale = (float) printEffectiveSize / stickerView.getHeight();
            Logger.debug("打印缩放比例:" + scale);
            Logger.debug("打印距离顶部的高:" + stickerView.getTop());
            // 缩放打印画布
            rlCanvas.setScaleX(scale);
            rlCanvas.setScaleY(scale);
            // 向上平移
            rlCanvas.setTranslationY(-(stickerView.getHeight() - printEffectiveSize) / 2);
            printOffsetY = (stickerView.getHeight() - printEffectiveSize) / 2;
        }
    }

    @Override
    public void initData() {
        // The unit label comes from the sticker view, which also formats every value in
        // updateStickerInfo.
        lengthUnitTv.setText(stickerView.getUnit());
        imagePath = getString(KEY_URL);
        isHistory = getBoolean(KEY_IS_HISTORY, false);
        isDrawable = getBoolean(KEY_IS_DRAWABLE, false);
        // Without a url nothing is loaded and the canvas starts empty.
        if (imagePath != null) {
            // The loading dialog stays up until onSuccess hides it.
            showDialog();
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Drawable>() {
                @Override
                public Drawable doInBackground() throws Throwable {
                    // Any other value is parsed as an integer drawable resource id.
                    if (imagePath.contains("/") && imagePath.contains(".")) {// 判断是文件地址
                        // Glide's submit().get() blocks until the image is ready, which is why
                        // this runs inside an IO task.
                        return com.bumptech.glide.Glide.with(ResourcesActivity.this).asDrawable()
                                .load(imagePath).submit().get();
                    }
                    return getDrawable(Integer.parseInt(imagePath));
                }

                @Override
                public void onSuccess(Drawable drawable) {
                    hideDialog();
                    // A null result shows a 1500 ms error tip instead of adding a sticker.
                    if (drawable == null) {
                        TipDialog.Builder builder = new TipDialog.Builder(Objects.requireNonNull(ResourcesActivity.this));
                        builder.iconView.setImageResource(R.drawable.tips_error_ic);
                        TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                        messageBuilder.duration = 1500;
                        messageBuilder.show();
                    } else {
                        //UV打印机镜像翻转
                        Drawable resource = ImagePrinter.getInstance().isGenericPrinter() && !isHistory
                                ? ImageUtils.bitmap2Drawable(ImagePrinter.instance.flipHorizontal(ImageUtils.drawable2Bitmap(drawable)))
                                : drawable;
                        // The image, mirrored or not, becomes a new sticker on the canvas.
                        DrawableSticker sticker = new DrawableSticker(resource);
                        stickerView.addSticker(sticker);
                    }
                }
            });
        }
    }

    /**
     * Reads the current sticker's geometry, converts it to display units and writes it into the
     * labels and numeric fields. It also refreshes the last-shown strings that applySizeChanges
     * compares against. With no sticker selected, everything keeps its previous values.
     */
    public final void updateStickerInfo() {
        selectedSticker = stickerView.getCurrentSticker();
        if (selectedSticker != null) {
            stickerMatrixValues = selectedSticker.getMappedCorners();
            LogUtils.d("stickerView", "floats" + Arrays.toString(stickerMatrixValues));
            if (!ObjectUtils.isEmpty(stickerMatrixValues)) {
                // The paper's offset inside stickerView is subtracted, so x and y are measured
                // from the paper's own top-left corner.
                stickerOffsetX = toDisplayUnits(stickerMatrixValues[0] - stickerView.offsetX);
                stickerOffsetY = toDisplayUnits(stickerMatrixValues[1] - stickerView.offsetY);
                xText = formatFloat(stickerOffsetX);
                yText = formatFloat(stickerOffsetY);
            }
            // The shown width and height come from the scaled sticker size, while the angle is
            // used as the sticker reports it.
            stickerWidth = toDisplayUnits(selectedSticker.getScaledWidth());
            stickerHeight = toDisplayUnits(selectedSticker.getScaledHeight());
            stickerAngle = selectedSticker.getRotation();
            wText = formatFloat(stickerWidth);
            hText = formatFloat(stickerHeight);
            rText = formatFloat(stickerAngle);
            xTv.setText("x:" + xText + stickerView.getUnit());
            yTv.setText("y:" + yText + stickerView.getUnit());
            wTv.setText("w:" + wText + stickerView.getUnit());
            hTv.setText("h:" + hText + stickerView.getUnit());
            rTv.setText("r:" + rText + "°");
            // The original size line uses the sticker's unscaled width and height, without the
            // display conversion applied above.
            originalSizeTv.setText(String.format(getString(R.string.resources_original_size),
                    formatFloat(selectedSticker.getWidth()) + stickerView.getUnit() + " x " + formatFloat(selectedSticker.getHeight()) + stickerView.getUnit())
            );
            // These writes fire the size watchers, but the watchers only resize the partner field
            // while a field shows a cursor with the panel open and the ratio locked.
            imageWidthEt.setText(wText);
            imageHeightEt.setText(hText);
            imageCoordinateXEt.setText(xText);
            imageCoordinateYEt.setText(yText);
            imageAngleEt.setText(rText);
            // From here to the end of the method only debug logs are written; nothing below
            // changes state.
            RectF rectF1 = selectedSticker.getMappedBounds();
            PointF pointF1 = selectedSticker.getMappedCenter();
            LogUtils.log(Log.DEBUG, "stickerView", "rectF1[t" + rectF1.top + ",b" + rectF1.bottom + ",l" + rectF1.left + ",r" + rectF1.right + ",x" + rectF1.centerX() + ",y" + rectF1.centerY() + ",w" + rectF1.width() + ",h" + rectF1.height() + "]" + rectF1.toString() + "====" + rectF1.toShortString());
            LogUtils.log(Log.DEBUG, "stickerView", "rectF2[t" + formatFloat(toDisplayUnits(rectF1.top)) + ",b" + formatFloat(toDisplayUnits(rectF1.bottom)) + ",l" + formatFloat(toDisplayUnits(rectF1.left)) + ",r" + formatFloat(toDisplayUnits(rectF1.right)) +
                    ",x" + formatFloat(toDisplayUnits(rectF1.centerX())) + ",y" + formatFloat(toDisplayUnits(rectF1.centerY())) +
                    ",w" + formatFloat(toDisplayUnits(rectF1.width())) + ",h" + formatFloat(toDisplayUnits(rectF1.height())) + "]" +
                    rectF1.toString() + "====" + rectF1.toShortString()
            );

            LogUtils.log(Log.DEBUG, "stickerView", "pointF1[x" + pointF1.x + ",y" + pointF1.y + "]" + pointF1.toString());
            LogUtils.log(Log.DEBUG, "stickerView", "pointF2[x" + formatFloat(toDisplayUnits(pointF1.x)) + ",y" + formatFloat(toDisplayUnits(pointF1.y)) + "]" + pointF1.toString());

            for (int i = 0; i < stickerMatrixValues.length; i++) {
                LogUtils.log(Log.DEBUG, "stickerView", "f" + i + " = " + formatFloat(toDisplayUnits(stickerMatrixValues[i])));
            }
        }
    }

    public final String formatFloat(float stickerOffsetX) {
        // Locale.US keeps a dot as the decimal separator, so the text round-trips through
        // Float.parseFloat: 3.14159 becomes "3.14".
        return String.format(Locale.US, "%.2f", Float.valueOf(stickerOffsetX));
    }

    /**
     * The entries are the same whatever isEditing is; the flag is only stored. The 3D entry exists
     * only from Android N, so every entry after it sits one position earlier on older devices.
     */
    public final void refreshBottomMenu(boolean isEditing) {
        bottomModels.clear();
        this.isEditing = isEditing;
        LogUtils.d("bottomDate===", "editing = " + this.isEditing);
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_size_adjustment), R.mipmap.resources_real_size, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_adjust_mode), R.mipmap.resources_adjust_ic, true));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bottomModels.add(new ResourcesBottomModel("3D", R.mipmap.resources_3d_ic, true));
        }
        bottomModels.add(new ResourcesBottomModel(getString(R.string.print_preview_bisection), R.mipmap.resources_bisection_ic, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_crop), R.mipmap.resources_crop_ic, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_copy), R.mipmap.resources_copy_ic, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_add_image), R.mipmap.resources_add_ic, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_rotate_reversal), R.mipmap.resources_rotate_ic, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_save_album), R.mipmap.resources_save_album_ic, true));
        bottomModels.add(new ResourcesBottomModel(getString(R.string.resources_drawing_mode), R.mipmap.resources_drawing_ic, true));
        // The adapter is null during the first call from setupRecyclerView, so there is nothing to
        // notify then.
        if (bottomAdapter != null) {
            LogUtils.log(Log.DEBUG, "bottomDate===", "adapter = " + this.isEditing);
            bottomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 编辑模式下从贴纸画布裁剪出画布区域，否则加载原图
     */
    public final Bitmap getCanvasBitmap() throws ExecutionException, InterruptedException {

        Bitmap bitmap;
        // In edit mode, the sticker view's snapshot is cropped to the canvas rectangle. Otherwise
        // the original image is loaded through Glide, which blocks until it arrives.
        if (isEditing) {
            int width = stickerView.getCanvasWidth();
            int height = stickerView.getCanvasHeight();

            LogUtils.d("getCanvasBitmap==2222 ", "width = " + width + "; height = " + height);
            Logger.debug("打印创建Bitmap "
                    + "宽:stickerView.getCanvasWidth()" + width + "高:stickerView.getCanvasHeight()" + height
                    + "宽stickerView:" + stickerView.getWidth() + "高:stickerView" + stickerView.getHeight()
                    + "宽w:" + printWidthPx + "高：" + printHeightPx +
                    "padding left:" + stickerView.getCanvasPaddingLeft() + "padding top:" + stickerView.getCanvasPaddingTop() + "新padding:" + stickerView.getNewPadding()
            );

            // If the canvas plus the extra offset would run past the view's bottom, the cut starts
            // SizeUtils.dp2px(11.0F) lower and is that much shorter. Its bottom then still ends at
            // paddingTop + height. Otherwise it starts SizeUtils.dp2px(10.0F) lower at full height.
            if (stickerView.getCanvasPaddingTop() + height + SizeUtils.dp2px(11.0F) > stickerView.getHeight()) {
                bitmap = ImageUtils.clip(stickerView.captureBitmap(), stickerView.getCanvasPaddingLeft(), stickerView.getCanvasPaddingTop() + SizeUtils.dp2px(11.0F), width, height - SizeUtils.dp2px(11.0F));
            } else {
                bitmap = ImageUtils.clip(stickerView.captureBitmap(), stickerView.getCanvasPaddingLeft(), stickerView.getCanvasPaddingTop() + SizeUtils.dp2px(10.0F), width, height);
            }
        } else {
            bitmap = com.bumptech.glide.Glide.with(this).asBitmap().load(imagePath).submit().get();
        }

        // These lines only log the final size.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Logger.debug("打印前裁剪出的图片" + "width:" + width + "高:" + height + "door状态:" + doodleView.hasStrokes());
        LogUtils.d("getCanvasBitmap== ", "width = " + width + "; height = " + height);
        return bitmap;
    }

    public final void showSaveDialog(boolean isExportBitmap) {
        // The dialog is built on the first call and reused. Its confirm action keeps the
        // isExportBitmap value of that first call.
        if (saveDialog == null) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            String message = getString(R.string.resources_is_save_picture);
            builder.messageView.setText(message);
            MessageDialog.Builder cancelableBuilder = builder.setCancelable(false);
            cancelableBuilder.listener = new MessageDialog.Listener() {
                @Override
                public void onConfirm(BluetoothRequest dialog) {
                    // Confirm merges the drawing into the image and replaces the stickers with it
                    // before clearing the overlays. Cancel only clears, which discards the
                    // drawing.
                    prepareBitmap(isExportBitmap);
                    hideDrawingViews();
                }

                @Override
                public void onCancel(BluetoothRequest dialog) {
                    hideDrawingViews();
                }
            };
            saveDialog = cancelableBuilder;
        }
        // An already open dialog is not shown twice. An active text sticker is deactivated before
        // the dialog appears.
        if (!saveDialog.isShowing()) {
            if (textStickerView.hasContent()) {
                textStickerView.setActive(false);
            }
            saveDialog.show();
        }
    }

    /**
     * Opened on every sticker touch-up through the sticker listener; built once and reused like
     * the save dialog.
     */
    public final void showCopyDialog() {
        if (copyDialog == null) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            String message = getString(R.string.resources_copy);
            builder.messageView.setText(message);
            builder.messageView.setGravity(Gravity.CENTER);
            MessageDialog.Builder cancelableBuilder = builder.setCancelable(false);
            cancelableBuilder.listener = new MessageDialog.Listener() {
                @Override
                public void onConfirm(BluetoothRequest dialog) {
                    // Confirm copies the sticker that is current when the button is pressed.
                    duplicateSticker();
                }

                @Override
                public void onCancel(BluetoothRequest dialog) {
                }
            };
            copyDialog = cancelableBuilder;
        }
        if (!copyDialog.isShowing()) {
            if (textStickerView.hasContent()) {
                textStickerView.setActive(false);
            }
            copyDialog.show();
        }
    }

    /**
     * 复制当前选中的贴纸
     */
    public final void duplicateSticker() {
        // The copy reuses the same Drawable and starts from the original's transform, so it
        // appears exactly on top of it. Nothing happens when no sticker is selected.
        Sticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker != null) {
            Drawable drawable = currentSticker.getDrawable();
            Sticker copySticker = new DrawableSticker(drawable);
            copySticker.setMatrix(currentSticker.getTransformMatrix());
            stickerView.addSticker(copySticker);
        }
    }

    public final void showSizePanel() {
        // The panel view is made visible before the slide. The layout moves to a translation equal
        // to the arrow button's height over 250 ms.
        paperSizeView.setVisibility(View.VISIBLE);
        paperSizeLayout.animate()
                .translationY(arrowButtonView.getHeight())
                .setDuration(250L)
                .withEndAction(() -> {
                    setArrowDown();
                });
        isSizePanelShown = true;
    }

    public final void hideSizePanel() {
        // The keyboard is closed first. The panel then slides down to its height minus the arrow
        // height, leaving only the arrow strip in view.
        if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this);
        float targetTranslationY = paperSizeLayout.getHeight() - arrowButtonView.getHeight();
        paperSizeLayout.animate()
                .translationY(targetTranslationY)
                .setDuration(250L)
                .withEndAction(() -> {
                    setArrowUp();
                });
        isSizePanelShown = false;
    }

    /**
     * 按当前画布尺寸缩放图片
     */
    public final Bitmap scaleBitmapToCanvas(Bitmap bitmap) {
        // The image's pixel size is divided by 2.8347 and multiplied by view pixels per paper
        // millimetre, then clamped to the view. Any failure returns the input bitmap unchanged.
        int targetWidth;
        int targetHeight;
        try {
            // URLs are returned unscaled.
            if (RegexUtils.isURL(imagePath)) {
                return bitmap;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // View pixels per paper millimetre, for example 1020 / 210 = 4.857.
            float ratio = viewWidth / paperWidth;
            float imageWidth = (float) width / 2.8347F * ratio;
            float imageHeight = (float) height / 2.8347F * ratio;
            Logger.tag("previewIv===").log("imageWidth = " + width + " ,imageHeight = " + height);
            Logger.tag("previewIv===").log("imgW1 = " + imageWidth + " ,imgH = " + imageHeight);
            Logger.tag("previewIv===").log("viewWidth = " + viewWidth + " ,viewHeight = " + viewHeight);
            // Width is clamped first (40 px narrower on group UV printers) with the height kept in
            // proportion. The height clamp can then shrink the width again.
            if (imageWidth > viewWidth) {
                imageWidth = ImagePrinter.getInstance().isGroupUV() ? viewWidth - 40 : viewWidth;
                imageHeight = (float) height / width * imageWidth;
            }
            if (imageHeight > viewHeight) {
                imageHeight = viewHeight;
                imageWidth = (float) width / height * imageHeight;
            }
            Logger.tag("previewIv===").log("imgW2 = " + imageWidth + " ,imgH = " + imageHeight);
            // Only an exact float match between the image's aspect ratio and paperWidth / 297
            // forces the full view width.
            if ((float) width / height == paperWidth / 297.0F) {
                imageWidth = viewWidth;
                imageHeight = (float) height / width * imageWidth;
            }
            Logger.tag("previewIv===").log("imgW3 = " + imageWidth + " ,imgH = " + imageHeight);
            targetWidth = (int) imageWidth;
            targetHeight = (int) imageHeight;
        } catch (Exception e) {
            Logger.warn(e);
            return bitmap;
        }
        try {
            // Scaling failures are logged and fall through to returning the original bitmap.
            return ImageUtils.scale(bitmap, targetWidth, targetHeight, false);
        } catch (Exception e) {
            Logger.warn(e);
        }
        return bitmap;
    }

    public final void applySizeChanges() {
        try {
            selectedSticker = stickerView.getCurrentSticker();
            // Edits apply only while the size panel is open with a selected sticker whose corners
            // have been read by updateStickerInfo.
            if (sizeBoardLayout.getVisibility() == View.VISIBLE && selectedSticker != null && !ObjectUtils.isEmpty(stickerMatrixValues)) {
                CharSequence widthInput = imageWidthEt.getText();
                CharSequence heightInput = imageHeightEt.getText();
                CharSequence xInput = imageCoordinateXEt.getText();
                CharSequence yInput = imageCoordinateYEt.getText();
                CharSequence angleInput = imageAngleEt.getText();
                // All changes build up on a copy. The sticker's own matrix is touched only when
                // something changed.
                Matrix matrix = selectedSticker.getTransformMatrix();
                Matrix newMatrix = new Matrix();
                newMatrix.set(matrix);
                boolean changed = false;
                // A change in either position field moves the sticker by the difference from the
                // last shown values, converted to view coordinates. Shown x 10.00 and typed 15
                // moves it by toPaperUnits(5); an empty field counts as 0.
                if (!TextUtils.equals(xText, xInput) || !TextUtils.equals(yText, yInput)) {
                    String x = xInput.toString();
                    String y = yInput.toString();
                    float newX = Float.parseFloat(TextUtils.isEmpty(x) ? "0" : x);
                    float newY = Float.parseFloat(TextUtils.isEmpty(y) ? "0" : y);
                    newMatrix.postTranslate(toPaperUnits(newX - stickerOffsetX), toPaperUnits(newY - stickerOffsetY));
                    xText = x;
                    yText = y;
                    stickerOffsetX = newX;
                    stickerOffsetY = newY;
                    changed = true;
                }
                // Scale by the ratio of new to last shown size, along the sticker's own axes about
                // its centre (preScale takes the pivot in the sticker's own coordinates). Width 50
                // entered as 100 doubles it horizontally. A shown size of 0 would divide by zero.
                if (!TextUtils.equals(wText, widthInput) || !TextUtils.equals(hText, heightInput)) {
                    String w = widthInput.toString();
                    String h = heightInput.toString();
                    float newWidth = Float.parseFloat(TextUtils.isEmpty(w) ? "0" : w);
                    float newHeight = Float.parseFloat(TextUtils.isEmpty(h) ? "0" : h);
                    newMatrix.preScale(newWidth / stickerWidth, newHeight / stickerHeight,
                            selectedSticker.getCenter().x, selectedSticker.getCenter().y);
                    wText = w;
                    hText = h;
                    stickerWidth = newWidth;
                    stickerHeight = newHeight;
                    changed = true;
                }
                // The rotation changes by the difference from the last shown angle: shown 30.00
                // and typed 45 turns it 15 degrees. The pivot is the centre as mapped by the
                // sticker's matrix.
                if (!TextUtils.equals(rText, angleInput)) {
                    String r = angleInput.toString();
                    float newAngle = Float.parseFloat(!TextUtils.isEmpty(r) ? r : "0");
                    newMatrix.postRotate(newAngle - stickerAngle,
                            selectedSticker.getMappedCenter().x, selectedSticker.getMappedCenter().y);
                    rText = r;
                    stickerAngle = newAngle;
                    changed = true;
                }
                // After replacing the matrix, updateStickerInfo rewrites every field in
                // two-decimal form, so the comparison strings match the fields again.
                if (changed) {
                    matrix.reset();
                    selectedSticker.setMatrix(newMatrix);
                    stickerView.invalidate();
                    updateStickerInfo();
                }
            }
        } catch (Exception e) {
            // Text that Float.parseFloat rejects lands here. Cached strings and values set before
            // the failure stay updated, but the sticker's matrix is left unchanged.
            Logger.error(e);
        }
    }

    public final void switchTool(ToolType tool) {

        // The border drawable marks the active tool icon; every other tool icon's background is
        // cleared.
        Drawable borderDrawable = getDrawable(R.drawable.border);
        // 工具状态切换逻辑
        if (tool == ToolType.ERASE) { // 橡皮擦工具
            // Each press while the brush is active flips erase mode. Pressed under any other tool,
            // the eraser does nothing.
            if (currentTool == ToolType.BRUSH) {
                doodleView.setEraseMode(!doodleView.isEraseMode());
                eraseIv.setBackground(doodleView.isEraseMode() ? borderDrawable : null);
                brushIv.setBackground(null);
                letterIv.setBackground(null);
            }
        } else if (tool == ToolType.BRUSH) { // 画笔
            eraseIv.setBackground(null);
            brushIv.setBackground(borderDrawable);
            letterIv.setBackground(null);
            letterEt.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
            lineWidthTv.setVisibility(View.VISIBLE);
            describeTv.setVisibility(View.GONE);
            doodleView.setVisibility(View.VISIBLE);
            textStickerView.setVisibility(View.GONE);
            doodleView.setEraseMode(false);
            doodleView.setPaintColor(brushColor);
            doodleView.setStrokeWidth(brushSize);
            // Leaving text mode for the brush with text present asks first whether to merge that
            // text into the image.
            if (textStickerView.hasContent()) {
                showSaveDialog(true);
            }
        } else if (tool == ToolType.LETTER) { // 文字
            eraseIv.setBackground(null);
            brushIv.setBackground(null);
            letterIv.setBackground(borderDrawable);
            letterEt.setVisibility(View.VISIBLE);
            confirmBtn.setVisibility(View.GONE);
            describeTv.setVisibility(View.VISIBLE);
            lineWidthTv.setVisibility(View.VISIBLE);
            textStickerView.setVisibility(View.VISIBLE);
            doodleView.setVisibility(View.GONE);
            doodleView.setEraseMode(false);
            textStickerView.setBrushSize(brushSize);
            textStickerView.setBrushColor(brushColor);
            // Leaving brush mode for text with strokes present asks first whether to merge the
            // strokes.
            if (doodleView.hasStrokes()) {
                showSaveDialog(true);
            }
        } else if (tool == ToolType.CLOSE) { // 关闭按钮
            // Close asks about saving, clears every tool highlight, slides the drawing board out
            // and turns off the sticker view's edit mode.
            showSaveDialog(true);
            eraseIv.setBackground(null);
            brushIv.setBackground(null);
            letterIv.setBackground(null);
            toggleViewWithAnim(boardLayout, false);
            stickerView.setEditMode(false);
        } else if (tool == ToolType.DELETE) { // 删除按钮
            // Removes every stroke and switches erase mode off, so the next stroke draws.
            doodleView.clear(); //  删除所有
            doodleView.setEraseMode(false);

        } else if (tool == ToolType.REVOKELEFT) { //撤回按钮
            doodleView.undo();
            // After undo or redo, the icons show whether more undo or redo steps remain.
            revokeLeftIv.setImageDrawable(getDrawable(doodleView.hasStrokes() ? R.mipmap.ic_revoke_left_have : R.mipmap.ic_revoke_left_no));
            revokeRightIv.setImageDrawable(getDrawable(doodleView.hasRedoStrokes() ? R.mipmap.ic_revoke_right_have : R.mipmap.ic_revoke_right_no));

        } else if (tool == ToolType.REVOKERIGHT) { // 重做按钮
            doodleView.redo();
            revokeLeftIv.setImageDrawable(getDrawable(doodleView.hasStrokes() ? R.mipmap.ic_revoke_left_have : R.mipmap.ic_revoke_left_no));
            revokeRightIv.setImageDrawable(getDrawable(doodleView.hasRedoStrokes() ? R.mipmap.ic_revoke_right_have : R.mipmap.ic_revoke_right_no));

        } else if (tool == ToolType.CONFIRM) {
            String text = letterEt.getText().toString();
            FilterFactory.createText(text, brushSize, brushColor);
            letterEt.setText("");
            stickerView.invalidate();
        }
        // 隐藏键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(boardLayout);
        }
    }

    public final void checkPrintNotice() {
        // The filter download starts only when the manager reports it is needed.
        ImageFilterManager filterManager = ImageFilterManager.getInstance();
        if (filterManager.needsDownload()) {
            filterManager.download(ContextUtils.get(this), 0, 4);
        }
    }

    @LogInterval
    @Override
    public void onClick(View view) {
        // Toolbar icons only set tool and fall through to switchTool at the end. Every other id is
        // handled in place, leaving tool null.
        ToolType tool = null;
        if (view.getId() == R.id.rl_canvas) {
            // Tapping the empty canvas clears the sticker selection, but only in edit mode; the
            // method returns at once either way.
            if (isEditing) {
                stickerView.clearSelection();
            }
            return;
        } else if (view.getId() == R.id.lengthUnitConversionTv) {
            // Switches the display unit, then refreshes the fields in a posted runnable so the
            // values are read after the sticker view has applied the new unit.
            stickerView.toggleUnit();
            lengthUnitTv.setText(stickerView.getUnit());
            stickerView.post(() -> {
                updateStickerInfo();
            });
        } else if (view == deleteIv) {
            // 删除所有
            tool = ToolType.DELETE;
        } else if (view == eraseIv) {
            // 橡皮擦
            tool = ToolType.ERASE;
        } else if (view == brushIv) {
            // 画笔（绘制）
            tool = ToolType.BRUSH;
            // Only the brush and letter tools are remembered as the current tool.
            currentTool = tool;
        } else if (view == letterIv) {
            // 文字键
            tool = ToolType.LETTER;
            currentTool = tool;
        } else if (view == revokeLeftIv) {
            // 撤销
            tool = ToolType.REVOKELEFT;
        } else if (view == revokeRightIv) {
            // 重做
            tool = ToolType.REVOKERIGHT;

        } else if (view == closeIv) {
            // 关闭
            tool = ToolType.CLOSE;

        } else if (view == confirmBtn) {
            tool = ToolType.CONFIRM;
        } else if (view == sizeCloseIv) {
            toggleViewWithAnim(sizeBoardLayout, false);
        } else if (view.getId() == R.id.sizeConfirmBtn) {
            applySizeChanges();

        } else if (view.getId() == R.id.resetBtn) {
            // Reset restores the snapshot in stickerMatrices. A sticker without a snapshot is left
            // as it is.
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker != null) {
                Matrix matrix = stickerMatrices.get(selectedSticker);
                if (matrix != null) {
                    selectedSticker.setMatrix(matrix);
                    stickerView.invalidate();
                    updateStickerInfo();
                }
            }
        } else if (view.getId() == R.id.rotateCloseIv) {
            toggleViewWithAnim(rotateReversedLayout, false);
        } else if (view.getId() == R.id.leftRotateIv) {
            // Each rotate or flip first checks for a selection, which also saves the sticker as a
            // file. A negative angle turns it counter-clockwise on screen, about its centre.
            if (!checkStickerSelected(true)) return;
            Sticker currentSticker = stickerView.getCurrentSticker();
            Matrix matrix = currentSticker.getTransformMatrix();
            //绕中心旋转
            matrix.postRotate(-90.0F, currentSticker.getMappedCenter().x, currentSticker.getMappedCenter().y);
            currentSticker.setMatrix(matrix);
            stickerView.invalidate();
        } else if (view.getId() == R.id.rightRotateIv) {
            if (!checkStickerSelected(true)) return;
            Sticker currentSticker = stickerView.getCurrentSticker();
            Matrix matrix = currentSticker.getTransformMatrix();
            matrix.postRotate(90.0F, currentSticker.getMappedCenter().x, currentSticker.getMappedCenter().y);
            currentSticker.setMatrix(matrix);
            stickerView.invalidate();
        } else if (view.getId() == R.id.leftRightReversalIv) {
            //左右翻转
            if (!checkStickerSelected(true)) return;
            Sticker currentSticker = stickerView.getCurrentSticker();
            Matrix matrix = currentSticker.getTransformMatrix();
            // Scaling by -1 on one axis around the mapped centre mirrors the sticker in place; the
            // next branch does the same vertically.
            matrix.postScale(-1.0F, 1.0F, currentSticker.getMappedCenter().x, currentSticker.getMappedCenter().y);
            currentSticker.setMatrix(matrix);
            stickerView.invalidate();
        } else if (view.getId() == R.id.upDownReversalIv) {
            //上下翻转
            if (!checkStickerSelected(true)) return;
            Sticker currentSticker = stickerView.getCurrentSticker();
            Matrix matrix = currentSticker.getTransformMatrix();
            matrix.postScale(1.0F, -1.0F, currentSticker.getMappedCenter().x, currentSticker.getMappedCenter().y);
            currentSticker.setMatrix(matrix);
            stickerView.invalidate();
        } else if (view.getId() == R.id.arrow_button_view) {
            // 展开/隐藏纸张尺寸面板
            if (isSizePanelShown) hideSizePanel();
            else showSizePanel();
        } else if (view.getId() == R.id.paperSizeConfirmBtn) {
            // 解析并应用新尺寸
            CharSequence widthInput = paperWidthEt.getText();
            CharSequence heightInput = paperHeightEt.getText();
            // Missing or empty input shows the paper size tip and changes nothing.
            if (widthInput == null || heightInput == null) {
                ToastUtil.show(R.string.tip_paper_size_dialog);
                return;
            }
            if (widthInput.length() == 0 || heightInput.length() == 0) {
                ToastUtil.show(R.string.tip_paper_size_dialog);
                return;
            }

            paperWidth = Integer.parseInt(widthInput.toString());
            paperHeight = Integer.parseInt(heightInput.toString());
            // The new size is written into the array returned by ImagePrinter.getPaperSize().
            ImagePrinter.getInstance().getPaperSize()[0] = (int) paperWidth;
            ImagePrinter.instance.getPaperSize()[1] = (int) paperHeight;
            // 计算画布显示尺寸
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlCanvas.getLayoutParams();
            layoutParams.dimensionRatio = paperWidth + ":" + paperHeight;
            rlCanvas.setLayoutParams(layoutParams);
            int margin = SizeUtils.dp2px(10.0F);
            // View size comes from the screen width and the new ratio, and is handed straight to
            // the sticker view without the posted fit that setCanvasSize performs.
            viewWidth = ScreenUtils.getScreenWidth() - (2 * margin);
            viewHeight = (int) (viewWidth / paperWidth * paperHeight);
            stickerView.setPaperSize((int) paperWidth, (int) paperHeight, viewWidth, viewHeight);
        } else if (view.getId() == R.id.tv_xiala) {
            // 点击弹出标尺菜单（相对于该View）
            toggleSizeDropdown();
        }
        // Tool actions run after the click branch; non-tool clicks reach here with tool still
        // null.
        if (tool != null) {
            switchTool(tool);
        }
    }

    public final void toggleSizeDropdown() {
        // When the popup is open, a tap restores the down arrow and dismisses it. dropdownClosed
        // is reset only by the popup's onDismissed callback.
        if (!dropdownClosed) {
            Drawable drawable = ContextHelper.getDrawable(this, R.drawable.ic_xiala_bottom);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                sizeTextView.setCompoundDrawables(null, null, drawable, null);
            }
            if (rulerPopup != null) rulerPopup.dismiss();
            return;
        }
        Drawable drawable = ContextHelper.getDrawable(this, R.drawable.ic_xiala_top);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            sizeTextView.setCompoundDrawables(null, null, drawable, null);
        }
        // Built only once. If construction throws, the exception is printed and rulerPopup keeps
        // its previous value.
        if (rulerPopup == null) {
            try {
                rulerPopup = new RulerPopup(this,
                        currentPresetSizes == null ? presetSizes210 : currentPresetSizes,
                        paperWidth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 获取 anchorView 在屏幕上的位置
        int[] location = new int[2];
        sizeTextView.getLocationOnScreen(location);
        // The two half-width terms cancel, so centerX is the label's left edge on screen. The
        // popup is then shown a third of the label width further left, just below the label.
        int centerX = location[0] + sizeTextView.getWidth() / 2 - sizeTextView.getWidth() / 2;
        int bottom = location[1] + sizeTextView.getHeight();
        rulerPopup.setCallback(new RulerPopup.RulerCallback() {
            @Override
            public void onSizeSelected(int[] size) {
                // On wide-paper printers, a 297 mm width selects the wide size and a 210 mm width
                // the default one.
                sizeTextView.setText(size[0] + "mmX" + size[1] + "mm");
                if (isSpecialPaper && size[0] == 297) isDefaultSize = true;
                else if (isSpecialPaper && size[0] == 210) isDefaultSize = false;

                // Wide-paper printers only re-ratio the canvas. Other printers go through
                // setCanvasSize with the effective print height, which may also set a fixed print
                // size.
                if (isSpecialPaper) {
                    applyPaperSizeAndLayout(size[0], size[1]);
                } else {
                    setCanvasSize(size[0], size[1], printMaxWidth);
                }
                Drawable drawable = ContextHelper.getDrawable(ResourcesActivity.this, R.drawable.ic_xiala_bottom);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    sizeTextView.setCompoundDrawables(null, null, drawable, null);
                }
            }

            @Override
            public void onDismissed() {
                // Closing the popup by any route restores the down arrow and marks the dropdown
                // closed.
                dropdownClosed = true;
                Drawable drawable = ContextHelper.getDrawable(ResourcesActivity.this, R.drawable.ic_xiala_bottom);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    sizeTextView.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        rulerPopup.show(sizeTextView, centerX - sizeTextView.getWidth() / 3, bottom, isSpecialPaper);
        // Marked open only after show() has been called.
        dropdownClosed = false;
    }

    /**
     * toWhere selects the next screen: 1 print preview, 2 effect display, 3 open the image, 4
     * beautify, 5 bisection, 6 3D settings. In edit mode at least one sticker is required, and the
     * selection is cleared before the capture.
     */
    public void exportAndOpen(final int toWhere, String name) {
        if (isEditing) {
            if (stickerView.getStickers().size() <= 0) {
                ToastUtil.show(R.string.resources_pls_add_image);
                return;
            }
            stickerView.clearSelection();
        }
        showDialog();
        // The capture runs on an IO thread 50 ms after being queued.
        ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    if (isEditing) {
                        Bitmap bitmap = getCanvasBitmap();
                        // Strokes are drawn over the capture using only the translate and scale
                        // parts of stickerView's matrix: indexes 2 and 5 for translation, 0 and 4
                        // for scale in Android's 3x3 layout.
                        if (doodleView.hasStrokes()) {
                            Bitmap doodleBitmap = doodleView.getBitmap();
                            float[] values = new float[9];
                            stickerView.getMatrix().getValues(values);
                            int translateX = (int) values[2];
                            int translateY = (int) values[5];
                            float scaleX = values[0];
                            float scaleY = values[4];
                            Canvas canvas = new Canvas(bitmap);
                            canvas.save();
                            canvas.translate(translateX, translateY);
                            canvas.scale(scaleX, scaleY);
                            canvas.drawBitmap(doodleBitmap, 0.0F, 0.0F, null);
                            canvas.restore();
                        }
                        // With a fixed print size and 210 mm paper, the height is cut to width *
                        // 1.4142857. A 1062 px wide capture becomes 1501 px tall.
                        if (printWidthPx != 0 && printHeightPx != 0) {
                            if ((int) paperWidth == 210) {
                                int printSize = (int) (bitmap.getWidth() * 1.4142857F); // A4高度为√2×宽度
                                bitmap = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth(), printSize);
                            }
                        }
                        // The composed image is saved into the app's pictures directory under a
                        // random name, and that path is passed on.
                        File temporaryPath = ImageSaver.save(bitmap, PathUtils.getExternalAppPicturesPath(), UUID.randomUUID().toString(), false);
                        return temporaryPath.getAbsolutePath();
                    }
                    // Outside edit mode the original path is passed on unchanged.
                    return imagePath;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure yields null, which makes onSuccess hide the dialog and open
                    // nothing.
                    return null;
                }
            }

            @Override
            public void onSuccess(String path) {
                Logger.tag("toOtherActivity===").log("filePath = %s", path);
                hideDialog();
                if (path == null) {
                    return;
                }
                switch (toWhere) {
                    case 1:
                        // Wide-paper printers pass isDefaultSize. The others pass the fixed print
                        // size and paper millimetres, using the A4 height and 297 mm for 210 mm
                        // paper, or zeros when no fixed size exists.
                        if (ImagePrinter.getInstance().isWidePaperPrinter()) {
                            PrintPreviewActivity.launchWithPaperCode(ResourcesActivity.this, recordId, path, isDefaultSize, name);
                        } else {
                            Logger.debug("打印:" + "w:" + printWidthPx + "h:" + printHeightPx);
                            if (printWidthPx != 0 && printHeightPx != 0) {
                                if ((int) paperWidth == 210) {
                                    PrintPreviewActivity.launchWithSize(ResourcesActivity.this, recordId, path, printWidthPx, (int) (printWidthPx * 1.4142857F), (int) paperWidth, 297);
                                } else {
                                    PrintPreviewActivity.launchWithSize(ResourcesActivity.this, recordId, path, printWidthPx, printHeightPx, (int) paperWidth, (int) paperHeight);
                                }
                            } else {
                                PrintPreviewActivity.launchWithSize(ResourcesActivity.this, recordId, path, 0, 0, (int) paperWidth, (int) paperHeight);
                            }
                        }
                        break;
                    case 2:
                        EffectDisplayActivity.start(ResourcesActivity.this, recordId, path, name);
                        break;
                    case 3:
                        MediaPicker.openImage(ResourcesActivity.this, path);
                        break;
                    case 4: // 美化
                        // The beautify screen receives the exported file. A non-empty result path
                        // becomes the new imagePath and is loaded back as described below.
                        Intent intent = new Intent(ResourcesActivity.this, BeautifyActivity.class);
                        intent.putExtra("beautify_file_path", path);
                        startActivityForResult(intent, null, new ActivityResultHelper.Callback() {
                            @Override
                            public void onActivityResult(int resultCode, @Nullable Intent data) {
                                if (data == null) {
                                    return;
                                }
                                final String outputPath = data.getStringExtra("result_beautify_file_path");
                                // 美化导出地址不为空，加载新图到贴纸
                                if (!TextUtils.isEmpty(outputPath)) {
                                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Drawable>() {
                                        @Override
                                        public void onDone() {
                                            super.onDone();
                                            if (isEditing) {
                                                updateStickerInfo();
                                            }
                                        }

                                        @Override
                                        public Drawable doInBackground() {
                                            try {
                                                imagePath = outputPath;
                                                return com.bumptech.glide.Glide.with(ResourcesActivity.this).asDrawable()
                                                        .load(imagePath).submit().get();
                                            } catch (ExecutionException | InterruptedException e) {
                                                Logger.error(e);
                                                return null;
                                            }
                                        }

                                        @Override
                                        public void onSuccess(Drawable drawable) {
                                            if (drawable == null) {
                                                TipDialog.Builder builder = new TipDialog.Builder(ResourcesActivity.this);
                                                builder.iconView.setImageResource(R.drawable.tips_error_ic);
                                                TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                                                messageBuilder.duration = 1500;
                                                messageBuilder.show();
                                                return;
                                            }
                                            // In edit mode, the result replaces every sticker with
                                            // one new sticker. Otherwise it is shown in pictureIv.
                                            if (isEditing) {
                                                if (stickerView.getStickers().size() > 0) {
                                                    stickerView.clearStickers(false);
                                                }
                                                DrawableSticker sticker = new DrawableSticker(drawable);
                                                stickerView.addSticker(sticker);
                                            } else {
                                                // 非编辑模式下加载修改后的图片路径
                                                com.bumptech.glide.Glide.with(ResourcesActivity.this).load(imagePath).into(pictureIv);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case 5: // 二分预览
                        BisectionActivity.launch(ResourcesActivity.this, recordId, path);
                        break;
                    case 6:
                        // The 3D screen opens only from Android N, the same condition that adds
                        // the 3D menu entry.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            UV3DSettingActivity.start(ResourcesActivity.this, recordId, path, name);
                        break;
                }
            }
        }, 50L, TimeUnit.MILLISECONDS);
    }

    /**
     * Unlike setCanvasSize, this leaves printWidthPx, printHeightPx and any canvas scaling
     * untouched. It only stores the new paper size and view estimate and posts the layout update.
     */
    public final void applyPaperSizeAndLayout(int width, int height) {
        paperWidth = width;
        paperHeight = height;
        int margin = SizeUtils.dp2px(10.0F);
        viewWidth = ScreenUtils.getScreenWidth() - 2 * margin;
        viewHeight = (int) (viewWidth / paperWidth * paperHeight);
        stickerView.post(() -> applyCanvasLayout(margin));
    }

    private void applyCanvasLayout(int margin) {
        // The posted update re-ratios the canvas and places the paper at the margin offset. The
        // fields are then refreshed so x and y are measured from the new paper origin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlCanvas.getLayoutParams();
        layoutParams.dimensionRatio = paperWidth + ":" + paperHeight;
        rlCanvas.setLayoutParams(layoutParams);
        stickerView.updatePaperLayout((int) paperWidth, (int) paperHeight, viewWidth, viewHeight, margin, margin);
        updateStickerInfo();
    }

    public final void toggleViewWithAnim(View view, boolean show) {
        this.toggledView = view;
        // Both animations are loaded once and shared by every panel. Only the out animation's end
        // callback acts, by hiding toggledView.
        if (windowBottomInAnim == null) {
            windowBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.window_bottom_in);
            windowBottomInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
        if (windowBottomOutAnim == null) {
            windowBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.window_bottom_out);
            windowBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    toggledView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
        // Snapshots are cleared on every show or hide. When showing, the current sticker, or else
        // the first one, is selected and snapshotted so reset has a starting point.
        stickerMatrices.clear();
        view.startAnimation(show ? windowBottomInAnim : windowBottomOutAnim);
        if (show) {
            Sticker sticker = stickerView.getCurrentSticker();
            int stickerCount = stickerView.getStickerCount();
            if (sticker == null && stickerCount > 0) {
                sticker = stickerView.getStickers().get(0);
                stickerView.selectSticker(sticker);
            }
            Matrix matrix = new Matrix();
            matrix.set(sticker.getTransformMatrix());
            stickerMatrices.put(sticker, matrix);
            // The panel becomes visible after its in animation starts. Hiding is left to the out
            // animation's end callback.
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK (-1) for request code 69 is handled. The "output" extra's Uri path is
        // loaded like a beautify result: it replaces all stickers in edit mode, or is shown in
        // pictureIv otherwise.
        if (resultCode == -1 && requestCode == 69) {
            String outputPath = ((Uri) intent.getParcelableExtra("output")).getPath();
            if (!TextUtils.isEmpty(outputPath)) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Drawable>() {
                    @Override
                    public void onDone() {
                        super.onDone();
                        if (isEditing) {
                            updateStickerInfo();
                        }
                    }

                    @Override
                    public Drawable doInBackground() {
                        try {
                            imagePath = outputPath;
                            return com.bumptech.glide.Glide.with(ResourcesActivity.this).asDrawable()
                                    .load(imagePath).submit().get();
                        } catch (ExecutionException | InterruptedException e) {
                            Logger.error(e);
                            return null;
                        }
                    }

                    @Override
                    public void onSuccess(Drawable drawable) {
                        if (drawable == null) {
                            TipDialog.Builder builder = new TipDialog.Builder(ResourcesActivity.this);
                            builder.iconView.setImageResource(R.drawable.tips_error_ic);
                            TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                            messageBuilder.duration = 1500;
                            messageBuilder.show();
                            return;
                        }
                        if (isEditing) {
                            if (stickerView.getStickers().size() > 0) {
                                stickerView.clearStickers(false);
                            }
                            DrawableSticker sticker = new DrawableSticker(drawable);
                            stickerView.addSticker(sticker);
                        } else {
                            com.bumptech.glide.Glide.with(ResourcesActivity.this).load(imagePath).into(pictureIv);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the drawing cache and removes the keyboard listener added in initView.
        drawLayout.destroyDrawingCache();
        rootDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootDecorView.getWindowVisibleDisplayFrame(rect);
        // 软键盘高度
        int keyboardHeight = rootDecorView.getRootView().getHeight() - rect.bottom;
        View view;
        // Only the first visible panel in this order is moved: drawing board, size panel, rotate
        // panel, then paper size panel.
        if (boardLayout.getVisibility() == View.VISIBLE) {
            view = boardLayout;
        } else if (sizeBoardLayout.getVisibility() == View.VISIBLE) {
            view = sizeBoardLayout;
        } else if (rotateReversedLayout.getVisibility() == View.VISIBLE) {
            view = rotateReversedLayout;
        } else if (paperSizeView.getVisibility() == View.VISIBLE) {
            view = paperSizeLayout;
        } else {
            view = null;
        }
        if (view != null) {
            if (keyboardHeight > 100) {
                // The panel is lifted by the keyboard height less 1.5 arrow heights. An 800 px
                // keyboard with a 60 px arrow gives 90 - 800 = -710.
                view.setTranslationY(arrowButtonView.getHeight() * 1.5F + -keyboardHeight);
            } else {
                view.setTranslationY(0.0F);
            }
        }
    }

    @LogInterval
    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right button exports straight to the print preview path, code 1.
        exportAndOpen(1, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The ruler popup is dismissed whenever the screen stops.
        if (rulerPopup != null) {
            rulerPopup.dismiss();
        }
    }

    @LogInterval
    @Override
    public void onTitleClick(TitleBar titleBar) {
        // Tapping the title opens or closes the same paper size dropdown as the size label.
        toggleSizeDropdown();
    }

    @LogKeys({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"})
    public final void save2Album() {
        // A loading dialog is shown, then ResourcesSaveAlbumTask runs on an IO thread after 50 ms.
        showDialog(getString(R.string.common_loading));
        ThreadUtils.executeByIoWithDelay(new ResourcesSaveAlbumTask(this), 50L, TimeUnit.MILLISECONDS);
    }

    /**
     * 在指定颜色的背景上绘制图片
     */
    public final Bitmap addBackgroundColor(Bitmap bitmap, int colorRes) {
        // colorRes is a colour resource id. The copy is filled with that colour and the image
        // drawn on top, so transparent pixels take the colour.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(colorRes));
        canvas.drawRect(0.0F, 0.0F, width, height, paint);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        return result;
    }

    public final Bitmap prepareBitmap(boolean isOpenPrintPage) {
        try {
            Bitmap bitmap = getCanvasBitmap();
            // When both exist, strokes are used and the text is ignored. Text alone is rendered
            // from the text view and placed with the same matrix parts as in exportAndOpen.
            if (doodleView.hasStrokes() || textStickerView.hasContent()) {
                Bitmap doodleBitmap = doodleView.hasStrokes() ? doodleView.getBitmap() : ImageUtils.view2Bitmap(textStickerView);
                float[] values = new float[9];
                stickerView.getMatrix().getValues(values);
                int translateX = (int) values[2];
                int translateY = (int) values[5];
                float scaleX = values[0];
                float scaleY = values[4];
                Canvas canvas = new Canvas(bitmap);
                canvas.save();
                canvas.translate(translateX, translateY);
                canvas.scale(scaleX, scaleY);
                canvas.drawBitmap(doodleBitmap, 0.0F, 0.0F, null);
                canvas.restore();
            }
            // 用合成后的图片替换画布上的贴纸
            if (isOpenPrintPage && bitmap != null) {
                printedBitmaps.add(bitmap);
                stickerView.clearStickers(false);
                DrawableSticker newSticker = new DrawableSticker(bitmap);
                stickerView.addSticker(newSticker);
            }
            return bitmap;
        } catch (ExecutionException e) {
            // Checked failures from getCanvasBitmap are rethrown unchecked.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public final void hideDrawingViews() {
        // Each overlay is hidden and cleared only when it holds content, so an empty overlay keeps
        // its visibility.
        if (doodleView.hasStrokes()) {
            doodleView.setVisibility(View.GONE);
            doodleView.clear();
        }

        if (textStickerView.hasContent()) {
            textStickerView.setVisibility(View.GONE);
            textStickerView.clear();
        }
    }

    public final void switchEditMode() {
        // Leaving edit mode hides the data fields and makes the canvas invisible while it keeps
        // its space, with a save prompt if strokes exist.
        if (isEditing) {
            editDataLayout.setVisibility(View.GONE);
            rlCanvas.setVisibility(View.INVISIBLE);
            lengthUnitTv.setVisibility(View.VISIBLE);
            if (doodleView.hasStrokes()) {
                showSaveDialog(true);
            }
        } else {
            editDataLayout.setVisibility(View.VISIBLE);
            // Entering edit mode reloads the image into a single sticker. The canvas is revealed
            // in onDone, and the fields refreshed there.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Drawable>() {
                @Override
                public void onDone() {
                    super.onDone();
                    rlCanvas.setVisibility(View.VISIBLE);
                    lengthUnitTv.setVisibility(View.VISIBLE);
                    updateStickerInfo();
                }

                @Override
                public Drawable doInBackground() {
                    try {
                        // Same rule as initData: a value with a slash and a dot is a file path,
                        // anything else a drawable resource id.
                        if (imagePath.contains("/") && imagePath.contains(".")) {
                            return com.bumptech.glide.Glide.with(ResourcesActivity.this).asDrawable()
                                    .load(imagePath).submit().get();
                        }
                        return getDrawable(Integer.parseInt(imagePath));
                    } catch (ExecutionException | InterruptedException e) {
                        Logger.error(e);
                        return null;
                    }
                }

                @Override
                public void onSuccess(Drawable drawable) {
                    if (drawable == null) {
                        TipDialog.Builder builder = new TipDialog.Builder(ResourcesActivity.this);
                        builder.iconView.setImageResource(R.drawable.tips_error_ic);
                        TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                        messageBuilder.duration = 1500;
                        messageBuilder.show();
                        return;
                    }
                    if (stickerView.getStickers().size() > 0) {
                        stickerView.clearStickers(false);
                    }
                    DrawableSticker sticker = new DrawableSticker(drawable);
                    stickerView.addSticker(sticker);
                }
            });
        }
        // refreshBottomMenu flips isEditing. It must run after the branch above, which reads the
        // old value.
        refreshBottomMenu(!isEditing);
    }

    public void exitEditMode() {
        // Switches the mode and then takes the sticker view out of edit mode.
        switchEditMode();
        stickerView.setEditMode(false);
    }

    /**
     * 截取绘制区域的图片
     */
    public final Bitmap captureDrawLayout() {
        // The cache is destroyed and rebuilt at high quality, so the bitmap reflects drawLayout's
        // current drawing.
        drawLayout.destroyDrawingCache();
        drawLayout.setDrawingCacheEnabled(true);
        drawLayout.buildDrawingCache(true);
        drawLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(drawLayout.getDrawingCache());
        // 200 ms later caching is switched off and on again, which drops this cache while leaving
        // caching enabled for the next capture.
        HandlerHelper.postDelayed(this, new Runnable() {
            @Override
            public void run() {
                drawLayout.setDrawingCacheEnabled(false);
                drawLayout.setDrawingCacheEnabled(true);
            }
        }, 200L);
        return bitmap;
    }
}
