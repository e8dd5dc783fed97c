/*
 * Lets the user cut one image into a grid of page-sized tiles and send the checked tiles to print
 * preview. The printer's paper size sets the page bounds. A width or height typed into the edit
 * fields is turned into row and column counts by ceiling division, plus a cell size.
 * refreshPreview then loads the bitmap on an IO thread, splits it through ImagePrinter and hands
 * the tiles to the grid adapter on the main thread. When the right title button is pressed, a
 * worker thread captures each checked tile's view on the UI thread, one at a time, then scales,
 * saves and forwards the files. The grid counts, cell size, page bounds and source bitmap are
 * fields shared between the input handlers, the background task and its onSuccess callback.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.adapter.ImageSplitAdapter;
import com.galmedex.eztattooprinter.ui.model.SplitBitmapItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import util.BitmapFileUtil;
import utils.MatUtils;
import utils.ViewUtils;

import app.printer.ImagePrinter;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import base.BaseActivity;

import org.opencv.core.Size;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import compat.ContextHelper;

import logging.Logger;

import com.bumptech.glide.Glide;

import decoration.SpacingItemDecoration;

/**
 * 自动拆分图片的 Activity
 */
public class AutoImageSplitActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String EXTRA_FILE_PATH = "autoImageSplit_file_path";
    /**
     * Boolean extra read in initData; on a wide-paper printer it picks the wide paper size instead
     * of the default one.
     */
    public static final String EXTRA_ALIGNED = "mhtq3_isa3";

    public QuickGridLayoutManager gridLayoutManager;
    public ImageSplitAdapter splitAdapter;

    /**
     * Grid dimensions, reset to 1 and recomputed on every width or height edit; a product of at
     * most 1 makes refreshPreview show the whole image as one tile.
     */
    public int columnCount = 1;
    public int rowCount = 1;
    /**
     * Size of one tile in paper units, equal to the target size divided by the column or row
     * count.
     */
    public float cellWidth = 0f;
    public float cellHeight = 0f;

    public ShapeConstraintLayout bottomView;

    public AppCompatEditText widthEditText;
    public AppCompatEditText heightEditText;
    public SwitchMaterial aspectSwitch;
    public SwitchMaterial alignedTargetSwitch;

    /**
     * Requested print size in paper units; these defaults stay in effect while the matching edit
     * field is empty.
     */
    public int targetWidth = 210;
    public int targetHeight = 250;

    /**
     * pageMaxWidth and pageMaxHeight are the largest tile size; they equal the base paper size, or
     * the base minus gapSize when the aligned switch is on.
     */
    public float pageMaxWidth = 210, pageMaxHeight = 250, baseWidth = 210f, baseHeight = 250f;
    public int gapSize = 20;
    public RecyclerView imageRecyclerView;
    /**
     * Decoded once by the first preview task and reused by every later split; sourceWidth and
     * sourceHeight stay 0 until then.
     */
    public Bitmap sourceBitmap;
    public float sourceWidth = 0;
    public float sourceHeight = 0;
    public List<SplitBitmapItem> splitItems = new ArrayList<>();
    public String filePath;
    public float aspectRatio = 0;
    public View decorView = null;
    public boolean alignedTarget = false;

    /**
     * Screen width minus two dp_40 margins, in pixels; resizeBitmap uses it as the output width of
     * each saved tile.
     */
    public float availableWidth = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android requires it
     * to start an activity from outside an activity task.
     */
    public static void start(Context context, String filePath, boolean aligned) {
        Intent intent = new Intent(context, AutoImageSplitActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_ALIGNED, aligned);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_image_split;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initView() {
        widthEditText = findViewById(R.id.imageWidthEt);
        heightEditText = findViewById(R.id.imageHeightEt);
        aspectSwitch = findViewById(R.id.aspectSwitch);
        alignedTargetSwitch = findViewById(R.id.alignedTargetSwitch);
        imageRecyclerView = findViewById(R.id.autoImageRecyclerView);
        bottomView = findViewById(R.id.bottomView);
        decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        MaterialShapeDrawable drawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCorners(0, getResources().getDimension(R.dimen.dp_4)).build());
        drawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        drawable.setStroke(getResources().getDimension(R.dimen.dp_1), ContextHelper.getColor(this, R.color.common_icon_color));
        widthEditText.setBackground(drawable);
        heightEditText.setBackground(drawable);
    }

    /**
     * Scales a captured tile by availableWidth divided by the adapter's item width, using cubic
     * interpolation. For example, with 840 px available and 280 px items the scale is 3, so a
     * 280×330 capture becomes 840×990. Both Mats are released after conversion; the returned
     * bitmap is a separate object.
     */
    public final Bitmap resizeBitmap(Bitmap filePath) {
        float scale = availableWidth / splitAdapter.getItemWidth();
        Mat dst = new Mat();
        Mat src = MatUtils.bitmapToMat(filePath, -1);
        Imgproc.resize(src, dst, new Size(src.cols() * scale, src.rows() * scale), 0.0, 0.0, Imgproc.INTER_CUBIC);
        Bitmap result = MatUtils.matToBitmap(dst);
        src.release();
        dst.release();
        return result;
    }

    /**
     * Uses the views found in initView, so initView must have run first.
     */
    @Override
    public void initData() {
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        alignedTarget = getBoolean(EXTRA_ALIGNED, false);

        // A wide-paper printer offers two sizes chosen by the extra; other printers report a
        // single paper size. size[0] is the width and size[1] is the height.
        int[] size = null;
        if (ImagePrinter.getInstance().isWidePaperPrinter()) {
            if (alignedTarget) {
                size = ImagePrinter.instance.widePaperSize;
            } else {
                size = ImagePrinter.instance.defaultPaperSize;
            }
        } else {
            size = ImagePrinter.instance.getPaperSize();
        }
        baseWidth = size[0];
        baseHeight = size[1];
        // The adapter receives this width-to-height ratio, for example 210/250 = 0.84 with the
        // default sizes.
        aspectRatio = baseWidth / baseHeight;

        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_1);
        // Example: a 1080 px screen with dp_40 at 120 px gives 1080 − 240 = 840.
        availableWidth = ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_40) * 2;
        splitAdapter = new ImageSplitAdapter(aspectRatio);
        gridLayoutManager = new QuickGridLayoutManager(this, columnCount);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        imageRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        imageRecyclerView.setAdapter(splitAdapter);

        // Toggling alignment both shows or hides the tile check boxes and shrinks or restores the
        // page bounds, which triggers a fresh split.
        alignedTargetSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.d("=AutoImageActivity=", "mAlignedTargetSwitch onEditorAction");
            splitAdapter.setCheckable(isChecked);
            computeCellSize();
        });
        widthEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.d("=AutoImageActivity=", "mImageWidthEt onEditorAction");
                onWidthDone();
                // Returning false leaves the action unconsumed, so the editor's default action
                // handling still runs after the recompute.
                return false;
            }
        });
        heightEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.d("=AutoImageActivity=", "mImageHeightEt onEditorAction");
                onHeightDone();
                return false;
            }
        });

        // Sets the page bounds and computes the grid before the first preview is requested.
        computeCellSize();
        refreshPreview(true);
    }

    /**
     * Applies the gap rule to the page bounds, seeds the cell size with a full page, and then
     * recomputes the grid from the width field through onWidthDone.
     */
    public final void computeCellSize() {
        LogUtils.d("=AutoImageActivity=", "baweiSwclick");
        if (alignedTargetSwitch.isChecked()) {
            pageMaxWidth = baseWidth - gapSize;
            pageMaxHeight = baseHeight - gapSize;
        } else {

            pageMaxWidth = baseWidth;
            pageMaxHeight = baseHeight;
        }
        cellWidth = pageMaxWidth;
        cellHeight = pageMaxHeight;

        onWidthDone();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size; a view that has not
     * been laid out yet has zero size, and Bitmap.createBitmap rejects that.
     */
    public Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Height-driven counterpart of onWidthDone: the rows come from the height, and with aspect
     * lock on, the width is derived from the source image.
     */
    @SuppressLint("SetTextI18n")
    public final void onHeightDone() {
        LogUtils.d("=AutoImageActivity=", "hTfDoneBtnClick");

        columnCount = 1;
        rowCount = 1;

        Editable widthText = widthEditText.getText();
        Editable heightText = heightEditText.getText();

        // Integer.parseInt needs plain integer text in the field; an empty field keeps the
        // previous target.
        if (!TextUtils.isEmpty(widthText)) {
            targetWidth = Integer.parseInt(widthText.toString());
        }

        if (!TextUtils.isEmpty(heightText)) {
            targetHeight = Integer.parseInt(heightText.toString());
        }

        // Ceiling division. For example, with height 460 and page 230, 460/230 = 2 and the
        // remainder is 0, so there are 2 rows; with 500 the remainder is 40, so there are 3 rows.
        rowCount = (int) (targetHeight / pageMaxHeight);
        int remainHeight = (int) (targetHeight % pageMaxHeight);
        if (remainHeight > 0) {
            rowCount = rowCount + 1;
        }

        if (aspectSwitch.isChecked()) {
            // Keeps the source aspect ratio. For example, a 1000×2000 source with height 500 gives
            // width 250, which is written back into the width field.
            targetWidth = (int) (targetHeight * sourceWidth / sourceHeight);
            widthEditText.setText(targetWidth + "");

            columnCount = (int) (targetWidth / pageMaxWidth);
            int remainWidth = (int) (targetWidth % pageMaxWidth);
            if (remainWidth > 0) {
                columnCount = columnCount + 1;
            }
            columnCount = Math.max(1, columnCount);
            cellWidth = (float) targetWidth / columnCount;
            cellHeight = (float) targetHeight / rowCount;
        } else {

            if (targetWidth > 0) {
                columnCount = (int) (targetWidth / pageMaxWidth);
                int remainWidth = (int) (targetWidth % pageMaxWidth);
                if (remainWidth > 0) {
                    columnCount = columnCount + 1;
                }
                cellWidth = (float) targetWidth / columnCount;
                cellHeight = (float) targetHeight / rowCount;
            }
        }

        refreshPreview(false);
    }

    /**
     * The whole image is decoded only on the first call; later calls only re-split the cached
     * bitmap with the current grid.
     */
    public final void refreshPreview(boolean autoLoadCacheDir) {
        LogUtils.d("=AutoImageActivity=", "updataToUI");

        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Glide's submit().get() blocks, so the load and split run on an IO thread, and the
        // adapter is updated in onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SplitBitmapItem>>() {
            @Override
            public List<SplitBitmapItem> doInBackground() throws Throwable {
                // A new list is filled and returned as the payload, so the adapter receives a
                // fresh instance each time.
                List<SplitBitmapItem> items = new ArrayList<>();
                try {
                    if (sourceBitmap == null) {
                        sourceBitmap = Glide.with(AutoImageSplitActivity.this).asBitmap().load(filePath).submit().get();
                        sourceWidth = sourceBitmap.getWidth();
                        sourceHeight = sourceBitmap.getHeight();
                    }

                    // A 1×1 grid skips the splitter and shows the original bitmap as the only
                    // tile.
                    if ((columnCount * rowCount) <= 1) {
                        items.add(new SplitBitmapItem(sourceBitmap, true));
                    } else {
                        // The splitter's tiles are added in array order, and the adapter shows
                        // them with columnCount spans.
                        List<Bitmap> listBmp = java.util.Arrays.asList(ImagePrinter.getInstance().splitIntoTiles(sourceBitmap, rowCount, columnCount));
                        for (Bitmap mp : listBmp) {
                            items.add(new SplitBitmapItem(mp, true));
                        }
                    }
                } catch (Exception e) {
                    // After a failed split, the whole image is still shown if it was loaded; the
                    // list stays empty only when loading itself failed.
                    Logger.i(e);
                    if (sourceBitmap != null) {
                        items.add(new SplitBitmapItem(sourceBitmap, true));
                    }
                }
                return items;
            }

            @Override
            public void onSuccess(List<SplitBitmapItem> payload) {
                // An empty list means the image could not be loaded, so an error tip is shown for
                // 1500 ms and the grid is left unchanged.
                if (payload.isEmpty()) {
                    TipDialog.Builder builder = new TipDialog.Builder(AutoImageSplitActivity.this);
                    builder.iconView.setImageResource(R.drawable.tips_error_ic);
                    TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                    messageBuilder.duration = 1500;
                    messageBuilder.show();
                    return;
                }

                // The grid values are read here, when the task finishes, so they reflect the
                // inputs at delivery time, not at submission.
                splitAdapter.setSpanCount(columnCount);

                Logger.e("cellImgW = %1s,cellImgH = %2s", cellWidth, cellHeight);
                Logger.e("pageMaxW = %1s,pageMaxH = %2s", pageMaxWidth, pageMaxHeight);
                splitAdapter.setImageSize(cellWidth, cellHeight);
                splitAdapter.setSourceSize(pageMaxWidth, pageMaxHeight);
                gridLayoutManager.setSpanCount(columnCount);

                splitItems = payload;
                splitAdapter.submitList(payload);
            }
        });
    }

    /**
     * Width-driven recompute: columns come from the width field, and rows come from the height, or
     * from the source aspect ratio when aspect lock is on. The preview is then rebuilt.
     */
    @SuppressLint("SetTextI18n")
    public final void onWidthDone() {
        LogUtils.d("=AutoImageActivity=", "wTfDoneBtnClick");

        columnCount = 1;
        rowCount = 1;

        Editable widthText = widthEditText.getText();
        Editable heightText = heightEditText.getText();

        if (!TextUtils.isEmpty(widthText)) {
            targetWidth = Integer.parseInt(widthText.toString());
        }

        if (!TextUtils.isEmpty(heightText)) {
            targetHeight = Integer.parseInt(heightText.toString());
        }
        // When both targets are 0 or negative, the method stops with the grid at 1×1 and does not
        // refresh the preview.
        if (targetWidth <= 0 && targetHeight <= 0) {
            return;
        }

        // For example, with width 500 and page width 210, 500/210 truncates to 2 and the remainder
        // 80 adds one, giving 3 columns of 166.67 each.
        columnCount = (int) (targetWidth / pageMaxWidth);
        int remainWidth = (int) (targetWidth % pageMaxWidth);
        if (remainWidth > 0) {
            columnCount = columnCount + 1;
        }
        columnCount = Math.max(1, columnCount);

        if (aspectSwitch.isChecked()) {
            // Before the source bitmap is loaded, both source sizes are 0; a height that comes out
            // negative is clamped to 0.
            targetHeight = (int) (targetWidth * sourceHeight / sourceWidth);
            if (targetHeight < 0) {
                targetHeight = 0;
            }
            heightEditText.setText(targetHeight + "");

            rowCount = (int) (targetHeight / pageMaxHeight);
            int remainHeight = (int) (targetHeight % pageMaxHeight);
            if (remainHeight > 0) {
                rowCount = rowCount + 1;
            }
            cellWidth = (float) targetWidth / columnCount;
            cellHeight = (float) targetHeight / rowCount;
        } else {
            // With aspect lock off and no positive height, the rows stay at 1 and the previous
            // cell size is kept.
            if (targetHeight > 0) {
                rowCount = (int) (targetHeight / pageMaxHeight);
                int remainHeight = (int) (targetHeight % pageMaxHeight);
                if (remainHeight > 0) {
                    rowCount = rowCount + 1;
                }
                cellWidth = (float) targetWidth / columnCount;
                cellHeight = (float) targetHeight / rowCount;
            }
        }
        refreshPreview(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the layout listener added in initView so the decor view stops calling back into
        // this finished activity.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Measures the soft keyboard as the part of the root view's height below the visible frame,
     * excluding the focused field's bottom inset.
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = decorView.getRootView().getHeight();
        AppCompatEditText view = widthEditText.hasFocus() ? widthEditText : heightEditText;
        int bottomInset = ViewUtils.getBottomInset(view);
        // For example, a 2400 px root with a visible bottom at 1500 and no inset gives 900, so the
        // bar moves up by 900 px; values of 100 or less are treated as no keyboard.
        int keyboardHeight = screenHeight - r.bottom - bottomInset;
        // Lift the bottom bar above the soft keyboard while it is shown
        if (keyboardHeight > 100) {
            bottomView.setTranslationY(-keyboardHeight);
        } else {
            bottomView.setTranslationY(0);
        }
    }

    /**
     * Requires at least one selected tile. It then saves each checked tile as a scaled image file
     * and opens print preview with the list of saved paths.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        if (splitAdapter.getSelectedItems().isEmpty()) {
            toast(R.string.image_split_select_empty);
            return;
        }

        showDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ArrayList<String>>() {
            @Override
            public ArrayList<String> doInBackground() throws Throwable {
                ArrayList<String> result = new ArrayList<>();
                // A tile scrolled off screen has no holder; one is bound and laid out for it, so
                // every selected tile produces a file.
                for (int i = 0; i < splitAdapter.getItemCount(); i++) {
                    final int position = i;
                    // A one-slot array carries the capture out of the UI-thread lambda, and the
                    // latch makes the worker read it only after the lambda has written it.
                    final Bitmap[] captured = new Bitmap[1];
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    // The holder is looked up and drawn on the UI thread, with the check box
                    // hidden so it is not drawn into the captured tile.
                    getHandler().post(() -> {
                        RecyclerView.ViewHolder viewHolder = imageRecyclerView.findViewHolderForAdapterPosition(position);
                        LogUtils.d("=AutoImageActivity=", "onRightClick holder=" + viewHolder);
                        if (viewHolder == null) {
                            // A newly created holder is bound and measured at the width and height
                            // set in its layout params, so it can be drawn off screen.
                            viewHolder = splitAdapter.createViewHolder(imageRecyclerView, splitAdapter.getItemViewType(position));
                            splitAdapter.bindViewHolder(viewHolder, position);
                            View tile = viewHolder.itemView;
                            tile.measure(View.MeasureSpec.makeMeasureSpec(tile.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(tile.getLayoutParams().height, View.MeasureSpec.EXACTLY));
                            tile.layout(0, 0, tile.getMeasuredWidth(), tile.getMeasuredHeight());
                        }
                        if (viewHolder != null) {
                            View itemView = viewHolder.itemView;
                            ShapeCheckBox checkBox = itemView.findViewById(R.id.checkBox);
                            if (checkBox != null && checkBox.isChecked()) {
                                checkBox.setVisibility(View.INVISIBLE);
                                Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                itemView.draw(canvas);
                                checkBox.setVisibility(View.VISIBLE);
                                captured[0] = bitmap;
                            }
                        }
                        countDownLatch.countDown();
                    });
                    // Blocks this worker until the capture on the UI thread has finished.
                    countDownLatch.await();
                    // Unchecked tiles leave the slot null and produce no file.
                    if (captured[0] != null) {
                        Bitmap resized = resizeBitmap(captured[0]);
                        // The adapter position is passed to saveBitmap along with the scaled
                        // bitmap, so the paths in the result follow grid order.
                        String savePath = BitmapFileUtil.saveBitmap(resized, position);
                        result.add(savePath);
                    }
                }
                return result;
            }

            @Override
            public void onSuccess(ArrayList<String> payload) {
                hideDialog();
                // Print preview opens only when at least one file was saved; the progress dialog
                // is hidden in either case.
                if (payload != null && !payload.isEmpty()) {
                    PrintPreviewActivity.launchWithBitmaps(AutoImageSplitActivity.this, filePath, 0L, payload, 1);
                }
            }
        });
    }
}
