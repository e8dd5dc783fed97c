/*
 * An image-editing screen: it loads a picture from a path extra on an IO thread with Glide, shows
 * it in a GPUImageView, and lets the user pick a preset render, tune GPU filters with seek bars,
 * thicken or thin lines with OpenCV morphology, or mirror it. A single `mode` field drives the
 * flow: onClick and the root touch listener set it, updateModeUi prepares that mode's state (fresh
 * filters, captured bitmaps, a grayscale Mat) and swaps panels, and cancelMode rolls changes back.
 * The result is either written to a cache file and handed to PrintPreviewActivity, or saved to the
 * album through PermissionsAspect and SaveAlbumTask. initData uses views that initView looks up,
 * so initView must run first.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.reflect.Factory;

import base.BaseActivity;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.aop.PermissionsAspect;
import com.galmedex.eztattooprinter.ui.adapter.RenderAdapter;
import com.galmedex.eztattooprinter.ui.model.IMAGEMode;
import com.galmedex.eztattooprinter.ui.model.RenderModel;

import decoration.SpacingItemDecoration;

import util.DensityUtils;

import app.dialog.TipDialog;

import filter.GpuBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import filter.GpuContrastFilter;
import gpufilters.GpuSharpenFilter;
import gpufilters.GpuFilterGroup;
import gpufilters.GpuGrayscaleFilter;
import filter.GpuContrastAdjustFilter;
import filter.GpuLineFilter;
import filter.GpuSaturationFilter;
import filter.GpuThreadletFilter;

import org.opencv.core.Size;

import imagefilters.ImageFilters;
import imagefilters.ImageSaver;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import com.bumptech.glide.Glide;

import logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import app.log.annotation.LogKeys;

import app.printer.ImagePrinter;

import util.StatusBarUtils;

/**
 * The activity is the listener for all seven seek bars, so onProgressChanged tells them apart by
 * view id.
 */
public class AdjustRenderActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    // 检查权限后把当前预览图保存到相册；反射按方法名 "save2Album" 读取注解
    @LogKeys({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"})
    public final void save2Album() {
        try {
            // The join point pairs this activity with the static part built in initJoinPoints; the
            // aspect gets it wrapped in a closure as a ProceedingJoinPoint.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AdjustRenderSaveClosure(closureArgs).linkClosureAndJoinPoint(69648);
            // The annotation is looked up once and cached in a static field. Renaming save2Album makes
            // getDeclaredMethod throw NoSuchMethodException, which is rethrown unchanged.
            Annotation annotation = AdjustRenderActivity.saveAnnotation;
            if (annotation == null) {
                annotation = AdjustRenderActivity.class.getDeclaredMethod("save2Album").getAnnotation(LogKeys.class);
                AdjustRenderActivity.saveAnnotation = annotation;
            }
            // The aspect receives the LogKeys annotation, which lists the storage and media
            // permissions this save needs.
            aspect.aroundJoinPoint(proceedingJoinPoint, (LogKeys) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Null or already recycled bitmaps are skipped, so calling this twice or with null does
     * nothing.
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    /**
     * Both extras are read back in initData; a missing id becomes -1 there.
     */
    public static void start(Context context, Long id, String filePath) {
        Intent intent = new Intent(context, AdjustRenderActivity.class);
        intent.putExtra("beautify_file_path", filePath);
        intent.putExtra("id", id);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Stays -1 when the intent carries no id; it is forwarded unchanged to PrintPreviewActivity.
     */
    public Long activityId = -1L;
    // 预览的组件
    public GPUImageView previewView;
    // 调节原始图片状态下，调节的原始图片
    public Bitmap originalBitmap;
    /**
     * Filtered snapshot of the preview taken on entering THICKNESS; cancelling that mode shows it
     * again.
     */
    public Bitmap backupBitmap;
    /**
     * Latest erode or dilate result; confirming THICKNESS puts it on the preview.
     */
    public Bitmap thicknessBitmap;
    /**
     * Set from the filtered preview on the first mirror click and flipped again on each later
     * click, so the image toggles; any other mode sets it back to null.
     */
    public Bitmap mirrorBitmap;
    public String imagePath = "";
    /**
     * Grayscale source for the line-thickness operations, built each time THICKNESS is entered and
     * kept for every slider move in that mode.
     */
    public Mat grayMat;
    public Mat colorMat;
    /**
     * One filter per slider mode; because the key is the mode, moving the same slider again
     * replaces its entry instead of adding another.
     */
    public HashMap<IMAGEMode, GPUImageFilter> filterMap = new HashMap<>();
    /**
     * A plain GPUImageFilter, which GPUImage draws without changing colors; used when the image is
     * loaded or reset.
     */
    public final GPUImageFilter filterGroup = new GPUImageFilter();

    // 增强效果选项
    public final List<RenderModel> renderModels = new ArrayList<>();

    public RecyclerView opList;
    public RenderAdapter renderAdapter;
    public ViewSwitcher opSwitcher;
    public ConstraintLayout regulatePanel;

    public ShapeConstraintLayout regulateContainer;
    public ConstraintLayout thicknessPanel;
    public AppCompatTextView cancelButton;
    public AppCompatTextView doneButton;
    public AppCompatImageButton confirmButton;
    public AppCompatImageButton adjustButton;
    public AppCompatImageButton regulateButton;
    public AppCompatImageButton mirrorButton;
    public AppCompatImageButton backButton;
    public AppCompatImageButton resetButton;
    // 参数调节的按钮
    public AppCompatSeekBar seekBarGamma;
    public AppCompatSeekBar seekBarSharpen;
    public AppCompatSeekBar seekBarContrast;
    public AppCompatSeekBar seekBarSaturation;
    public AppCompatSeekBar seekBarBrightness;
    public AppCompatSeekBar seekBarCoarse;
    public AppCompatSeekBar seekBarThreadlet;

    public AppCompatTextView progressGamma;
    public AppCompatTextView progressSharpen;
    public AppCompatTextView progressContrast;
    public AppCompatTextView progressSaturation;
    public AppCompatTextView progressBrightness;
    public AppCompatTextView progressCoarse;
    public AppCompatTextView progressThreadlet;
    public GpuContrastFilter gammaFilter;
    public GpuSharpenFilter sharpenFilter;
    public GpuContrastAdjustFilter contrastFilter;
    public GpuSaturationFilter saturationFilter;
    public GpuGrayscaleFilter levelFilter;
    public GpuBrightnessFilter brightnessFilter;
    public GpuLineFilter lineFilter;
    public GpuThreadletFilter threadletFilter;
    public static final int FLAG_NONE = 0;

    public static final int FLAG_ACTIVE = 1;
    /**
     * Rebuilt from filterMap on each GPU slider change.
     */
    public GpuFilterGroup compositeFilter;
    /**
     * The preview filter captured when REGULATE is entered; cancelling REGULATE puts it back.
     */
    public GPUImageFilter savedFilter;

    /**
     * Null until the first click or touch sets it, so slider events before that change nothing.
     */
    public IMAGEMode mode;

    @Override
    public int getLayoutId() {
        return R.layout.adjust_render_activity;
    }

    @Override
    public void initData() {
        activityId = getLong("id", -1);
        imagePath = getIntent().getStringExtra("beautify_file_path");
        // Each list item is a fifth and a half of the screen width, for example 1080 px / 5.5 =
        // 196.36, cast to 196 px.
        int itemSize = (int) (ScreenUtils.getScreenWidth() / 5.5);
        // List order fixes adapter positions; loadPreview selects position 1 once the image is
        // loaded.
        renderModels.add(new RenderModel(getString(R.string.adjust_original), IMAGEMode.ORIGINAL));
        renderModels.add(new RenderModel(getString(R.string.adjust_histogram), IMAGEMode.HISTOGRAM));
        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_contrast), IMAGEMode.ENHANCE_CONTRAST));
        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_contrast2), IMAGEMode.ENHANCE_CONTRAST2));
        renderModels.add(new RenderModel(getString(R.string.adjust_fixhd), IMAGEMode.FIX_HD));
        renderModels.add(new RenderModel(getString(R.string.adjust_detail_enhance), IMAGEMode.DETAIL_ENHANCE));
        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_shadow), IMAGEMode.ENHANCE_SHADOW));
        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_shadow2), IMAGEMode.ENHANCE_SHADOW2));
        renderModels.add(new RenderModel(getString(R.string.adjust_sketch), IMAGEMode.SKETCH));
        renderModels.add(new RenderModel(getString(R.string.adjust_histogram), IMAGEMode.HISTOGRAM));
        renderModels.add(new RenderModel(getString(R.string.adjust_threshold), IMAGEMode.THRESHOLD));
        renderModels.add(new RenderModel(getString(R.string.adjust_remove_shadow), IMAGEMode.REMOVE_SHADOW));
        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_saturation), IMAGEMode.ENHANCE_SATURATION));
        renderModels.add(new RenderModel(getString(R.string.adjust_gamma_correction), IMAGEMode.GAMMA_CORRECTION));
        renderAdapter = new RenderAdapter(itemSize);
        renderAdapter.submitList(renderModels);
        // A tap marks the item selected and shows whatever bitmap that model currently holds.
        renderAdapter.setOnItemClickListener((adapter, v, position) -> {
            renderAdapter.setSelectedPosition(position);
            Bitmap previewBitmap = renderModels.get(position).getBitmap();
            previewView.setImage(previewBitmap);
        });
        opList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The 5 dp gap is converted to pixels for the current screen density.
        opList.addItemDecoration(new SpacingItemDecoration(Integer.MAX_VALUE, DensityUtils.dp2px(getContext(), 5)));
        // Passing true makes the load also select and show the second preset.
        loadPreview(true);
    }


    @Override
    public void initView() {
        getStatusBarConfig().init();

        StatusBarUtils.setLightStatusBar(getWindow());
        View rootView = findViewById(R.id.root_view);
        regulateContainer = findViewById(R.id.rg_regulate);
        previewView = findViewById(R.id.preview_image);
        opSwitcher = findViewById(R.id.vs_op);
        opList = findViewById(R.id.layout_adjust_op);
        backButton = findViewById(R.id.ib_back);
        resetButton = findViewById(R.id.ib_reset);
        adjustButton = findViewById(R.id.ib_adjust);
        regulateButton = findViewById(R.id.ib_regulate);
        mirrorButton = findViewById(R.id.ib_mirror);
        doneButton = findViewById(R.id.ib_done);
        seekBarGamma = findViewById(R.id.seekBar1);
        seekBarSharpen = findViewById(R.id.seekBar2);
        seekBarContrast = findViewById(R.id.seekBar3);
        seekBarSaturation = findViewById(R.id.seekBar4);
        seekBarBrightness = findViewById(R.id.seekBar5);
        seekBarCoarse = findViewById(R.id.seekBar6);
        seekBarThreadlet = findViewById(R.id.seekBar7);
        progressGamma = findViewById(R.id.progressTv1);
        progressSharpen = findViewById(R.id.progressTv2);
        progressContrast = findViewById(R.id.progressTv3);
        progressSaturation = findViewById(R.id.progressTv4);
        progressBrightness = findViewById(R.id.progressTv5);
        progressCoarse = findViewById(R.id.progressTv6);
        progressThreadlet = findViewById(R.id.progressTv7);
        cancelButton = findViewById(R.id.ib_cancel);
        confirmButton = findViewById(R.id.ib_confirm);
        regulatePanel = findViewById(R.id.regulate_layout);
        thicknessPanel = findViewById(R.id.thickness_layout);
        // CENTER_INSIDE keeps the whole image visible inside the view.
        previewView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // These ids are routed to onClick; ib_thickness and ib_save are only handled there and
        // have no fields.
        setOnClickListener(
                R.id.ib_back
                , R.id.ib_reset
                , R.id.ib_adjust
                , R.id.ib_regulate
                , R.id.ib_mirror
                , R.id.ib_done
                , R.id.ib_cancel
                , R.id.ib_confirm
                , R.id.ib_thickness
                , R.id.ib_save
        );
        seekBarGamma.setOnSeekBarChangeListener(this);
        seekBarSharpen.setOnSeekBarChangeListener(this);
        seekBarContrast.setOnSeekBarChangeListener(this);
        seekBarSaturation.setOnSeekBarChangeListener(this);
        seekBarBrightness.setOnSeekBarChangeListener(this);
        seekBarCoarse.setOnSeekBarChangeListener(this);
        seekBarThreadlet.setOnSeekBarChangeListener(this);
        // Runs while mode is still null, so the progress callbacks it fires update no filter.
        resetSliders();
        // A touch outside the panel in use drops back to NONE without calling cancelMode, so the
        // current preview and filters stay as they are.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取手指按下的坐标
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                ViewGroup currentViewLayout;
                // Child 1 of the switcher holds the regulate and thickness panels; child 0 holds
                // the preset list.
                if (opSwitcher.getDisplayedChild() == 1) {
                    currentViewLayout = regulateContainer;
                } else {
                    currentViewLayout = opList;
                }
                //判断手指按下的当前坐标是不是在当前编辑的view内
                if (!isViewHit(currentViewLayout, x, y)) {
                    mode = IMAGEMode.NONE;
                    updateModeUi();
                }
                // Returning true consumes every touch that reaches the root view.
                return true;
            }
        });
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Events are ignored in other modes; programmatic setProgress calls in REGULATE or
        // THICKNESS still pass this check.
        if (mode == IMAGEMode.REGULATE || mode == IMAGEMode.THICKNESS) {
            int id = seekBar.getId();
            String progressStr = String.valueOf(progress);
            IMAGEMode currentMode = null;
            GPUImageFilter filter = null;
            if (id == R.id.seekBar1 && gammaFilter != null) { // 伽马校正
                currentMode = IMAGEMode.GAMMARAY;
                // Progress 0..100 maps linearly onto the filter range, for example 50 becomes 3 ×
                // 50 / 100 + 0 = 1.5 for gamma.
                float gamma = toValue(progress, 0f, 3f);
                gammaFilter.setGamma(gamma);
                progressGamma.setText(progressStr + "/100");
                filter = gammaFilter;
            } else if (id == R.id.seekBar2 && sharpenFilter != null) { // 锐化
                currentMode = IMAGEMode.SHARPEN;
                // Here 50 becomes 8 × 50 / 100 − 4 = 0, the middle of the range.
                float normalizedValue = toValue(progress, -4f, 4f);
                sharpenFilter.setSharpness(normalizedValue);
                progressSharpen.setText(progressStr + "/100");
                filter = sharpenFilter;
            } else if (id == R.id.seekBar3 && contrastFilter != null) { // 对比度
                currentMode = IMAGEMode.CONTRAST;
                float value = toValue(progress, 0f, 2f);
                contrastFilter.setContrast(value);
                progressContrast.setText(progressStr + "/100");
                filter = contrastFilter;
            } else if (id == R.id.seekBar4 && saturationFilter != null) { // 饱和度
                currentMode = IMAGEMode.SATURATION;
                float value = toValue(progress, 0f, 2f);
                saturationFilter.setSaturation(value);
                progressSaturation.setText(progressStr + "/100");
                filter = saturationFilter;
            } else if (id == R.id.seekBar5 && brightnessFilter != null) { // 亮度
                currentMode = IMAGEMode.BRIGHTNESS;
                float value = toValue(progress, -1f, 1f);
                brightnessFilter.setBrightness(value);
                progressBrightness.setText(progressStr + "/100");
                filter = brightnessFilter;
            } else if (id == R.id.seekBar6) { // 线条粗
                currentMode = IMAGEMode.COARSE;
                progressCoarse.setText(progressStr + "/15");
                applyLineEffect(currentMode, progress);
            } else if (id == R.id.seekBar7) { // 线条细
                currentMode = IMAGEMode.THREADLET;
                progressThreadlet.setText(progressStr + "/15");
                applyLineEffect(currentMode, progress);
            }
            // Only the five GPU sliders reach this point with a filter.
            if (filter != null && currentMode != null) {
                try {
                    filterMap.put(currentMode, filter);
                    rebuildFilters();
                } catch (Exception exception) {
                    Logger.error(exception);
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        IMAGEMode newValue = mode;
        if (id == R.id.ib_back) {
            finish();
            return;
        } else if (id == R.id.ib_reset) {
            // Reset restores the base filter and the loaded bitmap but leaves mode and slider
            // positions unchanged.
            previewView.setFilter(filterGroup);
            previewView.getGPUImage().deleteImage();
            previewView.setImage(originalBitmap);
            return;
        } else if (id == R.id.ib_adjust) {
            newValue = IMAGEMode.ADJUST;
        } else if (id == R.id.ib_regulate) {
            newValue = IMAGEMode.REGULATE;
        } else if (id == R.id.ib_mirror) {
            // Captured once per mirror session; later clicks reuse and flip the stored bitmap.
            if (mirrorBitmap == null) {
                mirrorBitmap = previewView.getGPUImage().getBitmapWithFilterApplied();

            }
            newValue = IMAGEMode.MIRROR;
        } else if (id == R.id.ib_done) {
            // Exports what is on screen, with the current filter already drawn into the bitmap.
            Bitmap bitmap = previewView.getGPUImage().getBitmapWithFilterApplied();
            Bitmap.CompressFormat compressFormat;
            File file;
            // WEBP_LOSSLESS exists from API 30 (R); older versions fall back to PNG, so both paths
            // are lossless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A random UUID gives each export its own file name in the app's external cache.
                file = new File(PathUtils.getExternalAppCachePath(), UUID.randomUUID().toString() + ".webp");
                compressFormat = Bitmap.CompressFormat.WEBP_LOSSLESS;
            } else {
                file = new File(PathUtils.getExternalAppCachePath(), UUID.randomUUID().toString() + ".png");
                compressFormat = Bitmap.CompressFormat.PNG;
            }
            ImageSaver.save(bitmap, file, compressFormat);
            PrintPreviewActivity.launchWithId(this, activityId, file.getAbsolutePath());
            return;
        } else if (id == R.id.ib_cancel) {
            // Returns without changing mode, so the panel stays open after its changes are undone.
            cancelMode(mode);
            return;
        } else if (id == R.id.ib_confirm) {
            // In REGULATE the current composite filter simply stays on the preview.
            if (mode == IMAGEMode.THICKNESS) {
                previewView.setImage(thicknessBitmap);
            }
            newValue = IMAGEMode.NONE;
        } else if (id == R.id.ib_thickness) {
            newValue = IMAGEMode.THICKNESS;
        } else {
            if (id == R.id.ib_save) {
                save2Album();
            }
            return;
        }
        // Only the branches that pick a new mode reach this point.
        mode = newValue;
        updateModeUi();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Runs on an IO thread with an elliptical value × value kernel, for example 3 × 3 for progress
     * 3. On a gray image erosion takes the local minimum, so dark lines widen; dilation takes the
     * local maximum, so they narrow.
     */
    public final void applyLineEffect(IMAGEMode lineMode, int value) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(value, value));
                Mat dst = new Mat();
                if (lineMode == IMAGEMode.COARSE) {  // 线条粗
                    // Reads the shared grayMat built in updateModeUi; each call starts again from
                    // that Mat, so effects do not stack.
                    Imgproc.erode(grayMat, dst, kernel);
                } else { // 线条细
                    Imgproc.dilate(grayMat, dst, kernel);
                }
                // matToBitmap needs a bitmap of the Mat's exact size; the single-channel result is
                // written into ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(dst, bitmap, false);
                // The temporary Mats hold native memory and are released here; grayMat is kept for
                // the next slider move.
                dst.release();
                kernel.release();
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Runs on the main thread, so the preview can be updated directly.
                thicknessBitmap = result;
                previewView.setImage(result);
            }

        });
    }


    /**
     * An empty or null path skips loading entirely.
     */
    public final void loadPreview(boolean initSelection) {
        if (!TextUtils.isEmpty(imagePath)) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() {
                    try {
                        // submit().get() blocks until Glide decodes the image, which is why this
                        // runs on an IO thread; a failure becomes a null result.
                        return Glide.with(AdjustRenderActivity.this).asBitmap().load(imagePath).submit().get();
                    } catch (ExecutionException | InterruptedException e) {
                        Logger.error(e);
                        return null;
                    }
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    // On failure a tip shows for 1500 ms, and originalBitmap stays null, so the
                    // preset selection in onDone is skipped.
                    if (bitmap == null) {
                        TipDialog.Builder builder = new TipDialog.Builder(AdjustRenderActivity.this);
                        builder.iconView.setImageResource(R.drawable.tips_error_ic);
                        TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                        messageBuilder.duration = 1500;
                        messageBuilder.show();
                        return;
                    }
                    renderAdapter.setBitmap(bitmap);
                    originalBitmap = bitmap;
                    // The base filter is set before the first display so the preview starts
                    // unfiltered.
                    previewView.setFilter(filterGroup);
                    showPreview(originalBitmap);
                }

                @Override
                public void onDone() {
                    super.onDone();
                    // originalBitmap is checked because it stays null when loading failed.
                    if (initSelection && originalBitmap != null) {
                        // The adapter is attached only now, after the source bitmap exists.
                        opList.setAdapter(renderAdapter);
                        renderAdapter.setSelectedPosition(1);
                        RenderModel renderModel = renderModels.get(1);
                        Bitmap bitmap = renderModel.getBitmap();
                        if (bitmap != null) {
                            previewView.setImage(bitmap);
                        } else {
                            // CLAHE runs on a mutable copy so originalBitmap is not passed in; the
                            // result is stored on the model, so later taps reuse it.
                            Bitmap claheImage = ImageFilters.applyClahe(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
                            renderModel.setBitmap(claheImage);
                            previewView.setImage(claheImage);
                        }
                    }
                }

            });
        }
    }


    public final void showPreview(Bitmap originalBitmap) {
        // The view takes the image's width-to-height ratio, for example 1200 × 800 gives 1.5.
        float ratio = (float) originalBitmap.getWidth() / originalBitmap.getHeight();
        previewView.setRatio(ratio);
        previewView.setImage(originalBitmap);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the pixel memory of the loaded source bitmap.
        recycleBitmap(originalBitmap);
    }


    public final void resetSliders() {
        // Neutral values become bar positions: gamma 1.0 in 0..3 gives 33, sharpen 0 in −4..4
        // gives 50, contrast and saturation 1.0 in 0..2 give 50, and brightness 0 in −1..1 gives
        // 50. The line sliders are not touched here.
        int progress = toProgress(1.0f, 0f, 3f);
        seekBarGamma.setProgress(progress);
        progressGamma.setText(progress + "/100");
        progress = toProgress(0.0f, -4f, 4f);
        seekBarSharpen.setProgress(progress);
        progressSharpen.setText(progress + "/100");
        progress = toProgress(1.0f, 0f, 2f);
        seekBarContrast.setProgress(progress);
        progressContrast.setText(progress + "/100");
        progress = toProgress(1.0f, 0f, 2f);
        seekBarSaturation.setProgress(progress);
        progressSaturation.setText(progress + "/100");
        progress = toProgress(0.0f, -1f, 1f);
        seekBarBrightness.setProgress(progress);
        progressBrightness.setText(progress + "/100");
    }


    /**
     * Compares raw screen coordinates against the view's on-screen box using its measured size,
     * with edges counted as inside; a null view counts as a miss.
     */
    public final boolean isViewHit(View view, int x, int y) {
        if (view == null) return false;
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int left = viewLocation[0];
        int top = viewLocation[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    public final int toProgress(float value, float minValue, float maxValue) {
        // The result is truncated, for example (1 − 0) / 3 × 100 = 33.3 gives 33.
        return (int) (((value - minValue) / (maxValue - minValue)) * 100);
    }

    public final float toValue(int progress, float minVal, float maxVal) {
        // The inverse of toProgress, but not an exact round trip: 33 gives 3 × 33 / 100 = 0.99
        // rather than 1.0.
        return (maxVal - minVal) * progress / 100.0F + minVal;
    }

    public final void updateModeUi() {
        adjustButton.setImageDrawable(getDrawable(mode == IMAGEMode.ADJUST ? R.mipmap.ad_adjust_ic_2 : R.mipmap.ad_adjust_ic_1));
        opList.setVisibility(mode == IMAGEMode.ADJUST ? View.VISIBLE : View.GONE);
        if (mode == IMAGEMode.REGULATE || mode == IMAGEMode.THICKNESS) {
            if (mode == IMAGEMode.REGULATE) {
                // The current filter is saved before anything changes, and fresh filters plus an
                // empty filterMap make each REGULATE session start from the saved look.
                savedFilter = previewView.getFilter();
                gammaFilter = new GpuContrastFilter();
                sharpenFilter = new GpuSharpenFilter(0);
                contrastFilter = new GpuContrastAdjustFilter();
                saturationFilter = new GpuSaturationFilter();
                brightnessFilter = new GpuBrightnessFilter(0);
                filterMap.clear();
            } else { // 线条粗细
                // The snapshot holds the filters, and the working copy must be mutable for the
                // OpenCV conversion.
                backupBitmap = previewView.getGPUImage().getBitmapWithFilterApplied();
                // The captured image already holds the filters, so it is shown without them.
                previewView.setFilter(new GPUImageFilter());
                thicknessBitmap = backupBitmap.copy(Bitmap.Config.ARGB_8888, true);
                grayMat = new Mat();
                colorMat = new Mat();
                // bitmapToMat yields a four-channel RGBA Mat, which is converted to gray and then
                // released, since only grayMat is needed afterwards.
                Utils.bitmapToMat(thicknessBitmap, colorMat, false);
                Imgproc.cvtColor(colorMat, grayMat, Imgproc.COLOR_RGBA2GRAY);
                colorMat.release();
            }
        } else if (mode == IMAGEMode.MIRROR) {
            // Each pass through here with MIRROR flips the stored bitmap again.
            mirrorBitmap = ImagePrinter.getInstance().flipHorizontal(mirrorBitmap);
            previewView.setImage(mirrorBitmap);
        }
        // Leaving MIRROR drops the flipped bitmap, so the next mirror click captures the preview
        // afresh.
        if (mode != IMAGEMode.MIRROR)
            mirrorBitmap = null;
        if (mode == IMAGEMode.REGULATE || mode == IMAGEMode.THICKNESS) {
            // The switcher is changed only when it shows the wrong child.
            if (opSwitcher.getDisplayedChild() != 1)
                opSwitcher.setDisplayedChild(1);
            if (mode == IMAGEMode.REGULATE) {
                // Both panels live in child 1; exactly one of them is visible, depending on the
                // mode.
                opSwitcher.getChildAt(1).findViewById(R.id.regulate_layout).setVisibility(View.VISIBLE);
                opSwitcher.getChildAt(1).findViewById(R.id.thickness_layout).setVisibility(View.GONE);
            } else {
                opSwitcher.getChildAt(1).findViewById(R.id.regulate_layout).setVisibility(View.GONE);
                opSwitcher.getChildAt(1).findViewById(R.id.thickness_layout).setVisibility(View.VISIBLE);
            }
            // The container is laid out again so it fits whichever panel is now visible.
            regulateContainer.requestLayout();

        } else {

            if (opSwitcher.getDisplayedChild() != 0)
                opSwitcher.setDisplayedChild(0);
        }
    }

    /**
     * Undoes the mode held in the field `mode`. In REGULATE, savedFilter is applied after
     * resetSliders, because resetting the bars fires onProgressChanged, which installs a rebuilt
     * composite filter.
     */
    public final void cancelMode(IMAGEMode src) {
        if (mode == IMAGEMode.REGULATE) {
            resetSliders();
            if (savedFilter != null) {
                previewView.setFilter(savedFilter);
            }
        } else if (mode == IMAGEMode.THICKNESS) {
            // The line bars return to 1 and the preview goes back to the snapshot taken on
            // entering THICKNESS.
            seekBarCoarse.setProgress(1);
            progressCoarse.setText("1/15");
            seekBarThreadlet.setProgress(1);
            progressThreadlet.setText("1/15");
            previewView.setImage(backupBitmap);
        }
    }

    /**
     * A new group is built from every filter in filterMap; the chain order follows HashMap
     * iteration, not the order in which sliders were moved.
     */
    public final void rebuildFilters() {
        compositeFilter = new GpuFilterGroup();
        for (IMAGEMode key : filterMap.keySet()) {
            compositeFilter.addFilter(filterMap.get(key));
            previewView.setFilter(compositeFilter);
        }
    }

    /**
     * Describes the execution of save2Album and is shared by every call to it.
     */
    public static JoinPoint.StaticPart joinPointStatic;
    public static Annotation saveAnnotation;

    static {
        // The static join point part must exist before the first save2Album call, so it is built when the
        // class loads.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // Registers the signature of save2Album with this class as the join point's source.
        Factory joinPoint = new Factory("AdjustRenderActivity.java", AdjustRenderActivity.class);
        joinPointStatic = joinPoint.makeSJP(JoinPoint.METHOD_EXECUTION, joinPoint.makeMethodSig("2", "save2Album", "com.galmedex.eztattooprinter.ui.activity.AdjustRenderActivity", "", "", "", "void"), 550);
    }

    /**
     * Shows the loading dialog, then passes SaveAlbumTask to ThreadUtils.executeByIoWithDelay with 50 and MILLISECONDS.
     * SaveAlbumTask.onSuccess hides the dialog again.
     */
    public static final void saveToAlbum(AdjustRenderActivity activity, JoinPoint joinPoint) {
        activity.showDialog(activity.getString(R.string.common_loading));
        ThreadUtils.executeByIoWithDelay(new SaveAlbumTask(activity), 50, TimeUnit.MILLISECONDS);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none, and the return type lets callers write `throw`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
