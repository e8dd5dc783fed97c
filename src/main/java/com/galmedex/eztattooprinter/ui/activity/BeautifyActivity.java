/*
 * Loads an image from the path passed in the intent and lets the user adjust it, then saves the
 * result and returns its new path to the caller. initView finds and wires the views. initData
 * loads the bitmap on an IO thread and, once loading is done, builds the horizontal list of preset
 * renderings. Slider moves store one GPU filter per IMAGEMode in modeFilters and rebuild a
 * combined filter group on the preview. Tapping the line tab snapshots the filtered preview into a
 * grayscale Mat, which the two radio groups then erode or dilate. The sliding bottom panel shares
 * its state through selectedTab and panelShown, and the title bar's right button saves whatever
 * the preview currently renders.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import base.BaseActivity;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.adapter.RenderAdapter;
import com.galmedex.eztattooprinter.ui.model.IMAGEMode;
import com.galmedex.eztattooprinter.ui.model.RenderModel;
import com.galmedex.eztattooprinter.widget.CounterView;

import decoration.SpacingItemDecoration;

import app.dialog.TipDialog;

import filter.GpuBrightnessFilter;
import filter.GpuContrastAdjustFilter;
import filter.GpuContrastFilter;
import gpufilters.GpuSharpenFilter;
import gpufilters.GpuFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import filter.GpuSaturationFilter;

import org.opencv.core.Point;
import org.opencv.core.Size;

import imagefilters.FilterFactory;
import imagefilters.ImageFilters;
import imagefilters.ImageSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import com.bumptech.glide.Glide;

import logging.Logger;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import app.printer.ImagePrinter;

import com.chad.library.adapter4.BaseQuickAdapter;

import util.DensityUtils;

/**
 * Acts as the listener for all five adjustment sliders; clicks, touches and the title bar arrive
 * through BaseActivity hooks.
 */
public class BeautifyActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Intent extra holding the path of the image to load; an empty or missing value means no image
     * is ever loaded.
     */
    public static final String EXTRA_BEAUTIFY_FILE_PATH = "beautify_file_path";
    /**
     * Result extra carrying the absolute path of the saved, adjusted image.
     */
    public static final String EXTRA_RESULT_BEAUTIFY_FILE_PATH = "result_beautify_file_path";
    /**
     * Passed to setResult as the result code instead of RESULT_OK, so the caller must compare
     * against this value.
     */
    public static final int RESULT_BEAUTIFY_CODE = 0x040f;

    public GPUImageView previewImage;
    public ShapeConstraintLayout functionalLayout;
    public LinearLayout bottomLayout;
    public AppCompatTextView resetTv;
    public ConstraintLayout argumentLayout, lineLayout;
    public AppCompatSeekBar gammaraySeekBar, sharpenSeekBar, contrastSeekBar, luminanceSeekBar, saturationSeekBar;
    public CounterView gammarayView, sharpenView, contrastView, saturationView, luminanceView;
    public RecyclerView filterList;
    public RadioGroup coarseGroup, threadletGroup;

    public String filePath = "";

    /**
     * Read from the "id" extra in initData, with -1 when the extra is absent.
     */
    public Long requestId = -1L;

    /**
     * Bitmap decoded from filePath; it stays null until loading succeeds, and stays null if
     * loading fails.
     */
    public Bitmap baseBitmap;

    public Animation windowBottomInAnim, windowBottomOutAnim;
    /**
     * Whether the functional panel is currently shown, so togglePanel only animates on a real
     * change.
     */
    public boolean panelShown = false;
    /**
     * Section of the panel to show: 0x01 is the slider arguments, 0x02 the preset list and 0x03
     * the line tools.
     */
    public int selectedTab = 0x01;

    /**
     * Preset renderings in display order; a list position indexes straight into this list.
     */
    public final List<RenderModel> renderModels = new ArrayList<>();

    public GpuFilterGroup filterGroup;
    /**
     * A plain GPUImageFilter draws the image unchanged and is used whenever the preview must show
     * a bitmap as is.
     */
    public final GPUImageFilter identityFilter = new GPUImageFilter();
    public GpuContrastFilter gammarayFilter;
    public GpuSharpenFilter sharpenFilter;

    public GpuContrastAdjustFilter contrastFilter;

    public GpuSaturationFilter saturationFilter;

    public GpuBrightnessFilter luminanceFilter;

    public RenderAdapter filterAdapter;

    /**
     * Holds at most one filter per adjustment mode, so moving a slider again replaces that mode's
     * entry rather than stacking another copy.
     */
    public HashMap<IMAGEMode, GPUImageFilter> modeFilters = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_beautify;
    }

    @Override
    public void initData() {
        // requestId is only assigned here.
        requestId = getLong("id", -1);
        filePath = getIntent().getStringExtra(EXTRA_BEAUTIFY_FILE_PATH);
        // filterList is assigned only in initView, so this method needs initView to have run
        // first.
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterList.addItemDecoration(new SpacingItemDecoration(Integer.MAX_VALUE, DensityUtils.dp2px(getContext(), 5f)));
        // Starts the asynchronous image load before the filters below exist; the slider callbacks
        // check each filter for null to cope with that.
        initImageAgent(true);
        gammarayFilter = new GpuContrastFilter();
        sharpenFilter = new GpuSharpenFilter(0f);
        contrastFilter = new GpuContrastAdjustFilter();
        saturationFilter = new GpuSaturationFilter();
        luminanceFilter = new GpuBrightnessFilter(0f);
    }

    @Override
    public void initView() {
        previewImage = findViewById(R.id.preview_image);
        functionalLayout = findViewById(R.id.layout_functional_operation);
        bottomLayout = findViewById(R.id.bottom_layout);
        resetTv = findViewById(R.id.tv_reset);
        argumentLayout = findViewById(R.id.layout_argument);
        lineLayout = findViewById(R.id.layout_line);
        gammaraySeekBar = findViewById(R.id.sb_gammaray);
        sharpenSeekBar = findViewById(R.id.sb_sharpen);
        contrastSeekBar = findViewById(R.id.sb_contrast);
        saturationSeekBar = findViewById(R.id.sb_saturation);
        luminanceSeekBar = findViewById(R.id.sb_luminance);
        gammarayView = findViewById(R.id.tv_gammaray_ver);
        sharpenView = findViewById(R.id.tv_sharpen_ver);
        contrastView = findViewById(R.id.tv_contrast_vel);
        saturationView = findViewById(R.id.tv_saturation_vel);
        luminanceView = findViewById(R.id.tv_luminance_vel);
        filterList = findViewById(R.id.rv_filter);
        coarseGroup = findViewById(R.id.rg_coarse);
        threadletGroup = findViewById(R.id.rg_threadlet);
        // The activity itself handles every slider, telling them apart by view id in
        // onProgressChanged.
        gammaraySeekBar.setOnSeekBarChangeListener(this);
        sharpenSeekBar.setOnSeekBarChangeListener(this);
        contrastSeekBar.setOnSeekBarChangeListener(this);
        saturationSeekBar.setOnSeekBarChangeListener(this);
        luminanceSeekBar.setOnSeekBarChangeListener(this);
        // setProgress here can fire onProgressChanged before initData has built the filters; the
        // null checks in that method skip those calls.
        resetSeekBars();
        setOnClickListener(R.id.argumentTv, R.id.filterTv, R.id.lineTv, R.id.ib_confirm, R.id.tv_reset);

        // Consumes every touch on the root view and closes the panel when the touch falls outside
        // it, so a tap anywhere else dismisses it.
        findViewById(R.id.rootView)
                // 触摸点进行判断是否处于 layout中，如果不在进行隐藏
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Raw coordinates are screen-absolute, which matches getLocationOnScreen
                        // in isPointInView.
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        boolean inView = isPointInView(functionalLayout, x, y);
                        if (!inView) {
                            togglePanel(functionalLayout, false);
                        }
                        return true;
                    }
                });

        // The defaults are checked before the listeners are attached, so this initial selection
        // does not trigger a render.
        coarseGroup.check(R.id.rg_coarse_default);
        threadletGroup.check(R.id.rg_threadlet_default);

        // Maps the selected coarse option to an erosion count of 0 to 4; an unknown id keeps 0,
        // which shows the unprocessed snapshot.
        coarseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int count = 0;
                if (i == R.id.rg_coarse_default) {
                    count = 0;
                } else if (i == R.id.rg_coarse_1) {
                    count = 0x1;
                } else if (i == R.id.rg_coarse_2) {
                    count = 0x2;
                } else if (i == R.id.rg_coarse_3) {
                    count = 0x3;
                } else if (i == R.id.rg_coarse_4) {
                    count = 0x4;
                }
                renderFilteredPreview(true, count);
            }

        });

        // Same mapping for the thin options, but renders with dilation, since useCross is false.
        threadletGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int count = 0;
                if (i == R.id.rg_threadlet_default) {
                    count = 0;
                } else if (i == R.id.rg_threadlet_1) {
                    count = 0x1;
                } else if (i == R.id.rg_threadlet_2) {
                    count = 0x2;
                } else if (i == R.id.rg_threadlet_3) {
                    count = 0x3;
                } else if (i == R.id.rg_threadlet_4) {
                    count = 0x4;
                }
                renderFilteredPreview(false, count);
            }
        });
    }

    /**
     * Converts the slider position into the matching filter parameter, updates the counter text,
     * and then rebuilds the combined filter group.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int viewId = seekBar.getId();
        String textValue = String.valueOf(progress);
        IMAGEMode mode = null;
        GPUImageFilter filter = null;

        if (viewId == R.id.sb_gammaray && gammarayFilter != null) {
            mode = IMAGEMode.GAMMARAY;
            // Each slider has its own parameter range, here 0 to 3 for gamma; these ranges must
            // match the neutral values set in resetSeekBars.
            gammarayFilter.setGamma(FilterFactory.toValue(progress, 0f, 3f));
            gammarayView.setDisplayText(textValue);
            filter = gammarayFilter;
        } else if (viewId == R.id.sb_sharpen && sharpenFilter != null) {
            mode = IMAGEMode.SHARPEN;
            sharpenFilter.setSharpness(FilterFactory.toValue(progress, -4f, 4f));
            sharpenView.setDisplayText(textValue);
            filter = sharpenFilter;
        } else if (viewId == R.id.sb_contrast && contrastFilter != null) {
            mode = IMAGEMode.CONTRAST;
            contrastFilter.setContrast(FilterFactory.toValue(progress, 0f, 2f));
            contrastView.setDisplayText(textValue);
            filter = contrastFilter;
        } else if (viewId == R.id.sb_saturation && saturationFilter != null) {
            mode = IMAGEMode.SATURATION;
            saturationFilter.setSaturation(FilterFactory.toValue(progress, 0f, 2f));
            saturationView.setDisplayText(textValue);
            filter = saturationFilter;
        } else if (viewId == R.id.sb_luminance && luminanceFilter != null) {
            mode = IMAGEMode.BRIGHTNESS;
            luminanceFilter.setBrightness(FilterFactory.toValue(progress, -1f, 1f));
            luminanceView.setDisplayText(textValue);
            filter = luminanceFilter;
        }
        // Ids that match no branch, or a filter that is still null, leave both locals null and
        // change nothing.
        if (filter != null && mode != null) {
            try {
                // Registering the mode here is how a filter joins the group; modes whose slider
                // never fired are left out of the chain.
                modeFilters.put(mode, filter);
                rebuildFilterGroup();
            } catch (Exception e) {
                Logger.i(e);
            }
        }
    }

    /**
     * Saves the bitmap as currently rendered, filters included, under a random UUID name in the
     * app's external pictures folder, then returns its path and closes.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        Bitmap bitmap = previewImage.getGPUImage().getBitmapWithFilterApplied();
        File outputFile = ImageSaver.save(bitmap, PathUtils.getExternalAppPicturesPath(), UUID.randomUUID().toString(), false);
        String newPath = outputFile.getAbsolutePath();
        LogUtils.d("=BeautifyActivity=2", "Width = " + bitmap.getWidth() + " ，Height = " + bitmap.getHeight() + " ，filePath = " + newPath);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_BEAUTIFY_FILE_PATH, newPath);
        // The caller receives the new file's path; the input file is not touched.
        setResult(RESULT_BEAUTIFY_CODE, intent);
        finish();
    }

    /**
     * Chooses the panel section from the tapped control; the line tab also prepares the data that
     * renderFilteredPreview works on.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.argumentTv) {
            selectedTab = 0x01;
            togglePanel(functionalLayout, true);
        } else if (id == R.id.filterTv) {
            selectedTab = 0x02;
            togglePanel(functionalLayout, true);
        } else if (id == R.id.lineTv) {
            try {
                selectedTab = 0x03;
                // Snapshots the preview with its current filters applied, so line processing
                // starts from the adjusted image, not from baseBitmap.
                currentBitmap = previewImage.getGPUImage().getBitmapWithFilterApplied();
                lineMat = new Mat();
                bitmapMat = new Mat();
                // The false flag leaves alpha premultiplied as stored in the bitmap.
                Utils.bitmapToMat(currentBitmap, bitmapMat, false);
                // lineMat becomes a single-channel gray image; it is the only input that erosion
                // and dilation read.
                Imgproc.cvtColor(bitmapMat, lineMat, Imgproc.COLOR_RGBA2GRAY);
                togglePanel(functionalLayout, true);
            } catch (Exception e) {
                Logger.i(e);
            }
        } else if (id == R.id.ib_confirm) {
            togglePanel(functionalLayout, false);
        } else if (id == R.id.tv_reset) {
            // Shows the image unfiltered, then moves the sliders back to neutral; any slider whose
            // progress changes calls onProgressChanged, which rebuilds the group with the neutral
            // values.
            previewImage.setFilter(identityFilter);
            resetSeekBars();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Slides the panel in or out; when the requested state equals panelShown, only the flag is
     * written.
     */
    public final void togglePanel(View target, boolean show) {
        if (panelShown != show) {
            // Both animations are loaded once and reused on later toggles.
            if (windowBottomInAnim == null) {
                windowBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.window_bottom_in);
                windowBottomInAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            if (windowBottomOutAnim == null) {
                windowBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.window_bottom_out);
                // This listener keeps the target of the first call that created it; every call in
                // this class passes functionalLayout.
                windowBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hiding only after the slide-out ends keeps the panel visible while it
                        // animates away.
                        target.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            target.startAnimation(show ? windowBottomInAnim : windowBottomOutAnim);
            // The bottom bar and the panel take turns: one is hidden whenever the other is shown.
            bottomLayout.setVisibility(show ? View.GONE : View.VISIBLE);
            if (show) {
                // Only the section matching selectedTab is made visible, and the reset button
                // belongs to the slider section alone.
                resetTv.setVisibility(selectedTab == 0x01 ? View.VISIBLE : View.GONE);
                argumentLayout.setVisibility(selectedTab == 0x01 ? View.VISIBLE : View.GONE);
                filterList.setVisibility(selectedTab == 0x02 ? View.VISIBLE : View.GONE);
                lineLayout.setVisibility(selectedTab == 0x03 ? View.VISIBLE : View.GONE);
                target.setVisibility(View.VISIBLE);
            }
        }
        panelShown = show;
    }

    /**
     * Filtered snapshot and gray Mats set by the line tab; they stay null until that tab has been
     * tapped.
     */
    public Bitmap currentBitmap;
    public Mat lineMat, bitmapMat;


    /**
     * Runs on an IO thread: with zero iterations it returns the snapshot itself; otherwise it
     * applies a 3x3 morphology to lineMat and converts the result into a new bitmap.
     */
    public final void renderFilteredPreview(boolean useCross, int iterations) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap;
                // Zero iterations means the default option, which restores the color snapshot
                // rather than the gray image.
                if (iterations == 0) {
                    bitmap = currentBitmap;
                } else {
                    Mat dst = new Mat();
                    if (useCross) {
                        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_CROSS, new Size(3, 3));
                        // Erosion takes each pixel's local minimum, so dark strokes grow; with
                        // coarse option 2 the cross kernel is applied twice, widening a line by
                        // about one pixel per side per pass.
                        Imgproc.erode(lineMat, dst, kernel, new Point(-1, -1), iterations);
                    } else {
                        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3, 3));
                        // Dilation takes the local maximum, so bright areas grow and dark strokes
                        // thin; anchor (-1,-1) centers the kernel.
                        Imgproc.dilate(lineMat, dst, kernel, new Point(-1, -1), iterations);
                    }
                    // The bitmap is sized from the Mat, with cols as width and rows as height, and
                    // matToBitmap turns the single gray channel into ARGB.
                    bitmap = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(dst, bitmap, false);
                    // dst is released once its pixels are copied, since the bitmap holds its own
                    // copy.
                    dst.release();
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The slider filters are dropped so the morphology output is shown as computed.
                previewImage.setFilter(identityFilter);
                previewImage.setImage(bitmap);
            }
        });

    }

    /**
     * Does nothing when filePath is null or empty; otherwise Glide decodes the file on an IO
     * thread, and the callbacks then show the bitmap and build the preset list.
     */
    public final void initImageAgent(boolean createDefaultRenderModel) {
        if (!TextUtils.isEmpty(filePath)) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

                @Override
                public Bitmap doInBackground() {
                    try {
                        // submit().get() blocks this worker thread until Glide has decoded the
                        // file.
                        return Glide.with(BeautifyActivity.this)
                                .asBitmap()
                                .load(filePath)
                                .submit()
                                .get();
                    } catch (ExecutionException | InterruptedException e) {
                        // A failed or interrupted load yields null, which onSuccess reports to the
                        // user.
                        Logger.i(e);
                    }
                    return null;
                }

                // Runs after the task finishes, whether or not a bitmap was loaded, so baseBitmap
                // may be null here.
                @Override
                public void onDone() {
                    super.onDone();
                    // Passing true adds the fourteen presets; calling with true twice would append
                    // them again.
                    if (createDefaultRenderModel) {
                        renderModels.add(new RenderModel(getString(R.string.adjust_original), IMAGEMode.ORIGINAL));
                        renderModels.add(new RenderModel(getString(R.string.adjust_histogram), IMAGEMode.HISTOGRAM));
                        renderModels.add(new RenderModel(getString(R.string.adjust_histogram) + "2", IMAGEMode.HISTOGRAM2));
                        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_contrast), IMAGEMode.ENHANCE_CONTRAST));
                        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_contrast2), IMAGEMode.ENHANCE_CONTRAST2));
                        renderModels.add(new RenderModel(getString(R.string.adjust_fixhd), IMAGEMode.FIX_HD));
                        renderModels.add(new RenderModel(getString(R.string.adjust_detail_enhance), IMAGEMode.DETAIL_ENHANCE));
                        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_shadow), IMAGEMode.ENHANCE_SHADOW));
                        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_shadow2), IMAGEMode.ENHANCE_SHADOW2));
                        renderModels.add(new RenderModel(getString(R.string.adjust_sketch), IMAGEMode.SKETCH));
                        renderModels.add(new RenderModel(getString(R.string.adjust_threshold), IMAGEMode.THRESHOLD));
                        renderModels.add(new RenderModel(getString(R.string.adjust_remove_shadow), IMAGEMode.REMOVE_SHADOW));
                        renderModels.add(new RenderModel(getString(R.string.adjust_enhance_saturation), IMAGEMode.ENHANCE_SATURATION));
                        renderModels.add(new RenderModel(getString(R.string.adjust_gamma_correction), IMAGEMode.GAMMA_CORRECTION));

                        // One fifth of ScreenUtils.getScreenWidth(); for a value of 1080 the column width is 216.
                        int columnWidth = ScreenUtils.getScreenWidth() / 5;
                        // Each item is one fifth of the screen wide, so five items fill the row.
                        filterAdapter = new RenderAdapter(columnWidth);
                        filterAdapter.setBitmap(baseBitmap);
                        filterAdapter.submitList(renderModels);
                        // Tapping a preset marks it selected and shows the bitmap that model
                        // holds, leaving the preview's current filter in place.
                        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RenderModel>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<RenderModel, ?> adapter, @NonNull View view, int position) {
                                filterAdapter.setSelectedPosition(position);
                                RenderModel model = renderModels.get(position);
                                Bitmap bitmap = model.getBitmap();
                                previewImage.setImage(bitmap);
                            }
                        });
                        filterList.setAdapter(filterAdapter);
                        int defaultPosition = 0;
                        // Roll printers start on the list's second entry, the histogram preset;
                        // other printers stay on the original at position 0.
                        if (ImagePrinter.getInstance().isRollPrinter()) {
                            defaultPosition = 1;
                            // Position 1 relies on the histogram model being the second entry
                            // added above.
                            RenderModel model = renderModels.get(defaultPosition);
                            Bitmap bitmap = model.getBitmap();
                            if (bitmap != null) {
                                previewImage.setImage(bitmap);
                            } else if (baseBitmap != null) {
                                // Equalizes a mutable ARGB_8888 copy so baseBitmap stays
                                // unchanged, and caches the result in the model for later taps.
                                bitmap = ImageFilters.equalizeHistogram(baseBitmap.copy(Bitmap.Config.ARGB_8888, true));
                                model.setBitmap(bitmap);
                                previewImage.setImage(bitmap);
                            }
                        }
                        // Runs for both printer types, so a selection is always marked.
                        filterAdapter.setSelectedPosition(defaultPosition);
                    }
                }

                // A null result shows an error tip for 1500 ms; otherwise the bitmap becomes
                // baseBitmap and is shown with no filter.
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap == null) {
                        TipDialog.Builder builder = new TipDialog.Builder(BeautifyActivity.this);
                        builder.iconView.setImageResource(R.drawable.tips_error_ic);
                        TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                        messageBuilder.duration = 1500;
                        messageBuilder.show();
                    } else {
                        LogUtils.d("=BeautifyActivity=1", "Width = " + bitmap.getWidth() + "Height = " + bitmap.getHeight());
                        baseBitmap = bitmap;
                        previewImage.setFilter(identityFilter);
                        displayBitmapInPreview(baseBitmap);
                    }
                }
            });
        }
    }

    /**
     * Sets the view's aspect ratio before the image, as width divided by height; a 1200 by 1600
     * bitmap gives 0.75.
     */
    public final void displayBitmapInPreview(Bitmap bitmap) {
        float aspectRatio = ((float) bitmap.getWidth()) / bitmap.getHeight();
        previewImage.setRatio(aspectRatio);
        previewImage.setImage(bitmap);
    }

    /**
     * Moves each slider to the position of its neutral value, using the same range as
     * onProgressChanged: gamma 1 in 0..3, sharpen 0 in -4..4, contrast and saturation 1 in 0..2,
     * brightness 0 in -1..1.
     */
    public final void resetSeekBars() {
        int progressGamaray = FilterFactory.toProgress(1f, 0f, 3f);
        gammaraySeekBar.setProgress(progressGamaray);
        gammarayView.setDisplayText(String.valueOf(progressGamaray));

        int progressSharpen = FilterFactory.toProgress(0f, -4f, 4f);
        sharpenSeekBar.setProgress(progressSharpen);
        sharpenView.setDisplayText(String.valueOf(progressSharpen));

        int progressContrast = FilterFactory.toProgress(1f, 0f, 2f);
        contrastSeekBar.setProgress(progressContrast);
        contrastView.setDisplayText(String.valueOf(progressContrast));

        int progressSaturation = FilterFactory.toProgress(1f, 0f, 2f);
        saturationSeekBar.setProgress(progressSaturation);
        saturationView.setDisplayText(String.valueOf(progressSaturation));

        int progressLuminance = FilterFactory.toProgress(0f, -1f, 1f);
        luminanceSeekBar.setProgress(progressLuminance);
        luminanceView.setDisplayText(String.valueOf(progressLuminance));

        // Counter edits go back through the slider, so onProgressChanged stays the single place
        // where filters are updated; each reset installs fresh listeners that replace the previous
        // ones.
        gammarayView.setListener(new CounterView.OnValueChangedListener() {
            @Override
            public void onValueChanged(CounterView view, int value, CharSequence text) {
                gammaraySeekBar.setProgress(value);
            }
        });

        sharpenView.setListener(new CounterView.OnValueChangedListener() {
            @Override
            public void onValueChanged(CounterView view, int value, CharSequence text) {
                sharpenSeekBar.setProgress(value);
            }
        });

        contrastView.setListener(new CounterView.OnValueChangedListener() {
            @Override
            public void onValueChanged(CounterView view, int value, CharSequence text) {
                contrastSeekBar.setProgress(value);
            }
        });

        saturationView.setListener(new CounterView.OnValueChangedListener() {
            @Override
            public void onValueChanged(CounterView view, int value, CharSequence text) {
                saturationSeekBar.setProgress(value);
            }
        });

        luminanceView.setListener(new CounterView.OnValueChangedListener() {
            @Override
            public void onValueChanged(CounterView view, int value, CharSequence text) {
                luminanceSeekBar.setProgress(value);
            }
        });
    }

    /**
     * @param view：控件
     * @param x：x坐标，绝对坐标
     * @param y：y坐标，绝对坐标
     */
    public final boolean isPointInView(View view, int x, int y) {
        // A null view never contains the point.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // Screen coordinates are used so the check matches the raw touch coordinates.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Uses the measured size, so a view that has not been measured yet has no area.
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges count as inside; for a view at (0,1500) measuring 1080x420, the point (540,1920)
        // is inside and (540,1921) is not.
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Builds a fresh group from every filter in modeFilters and installs it on the preview; the
     * filters run in the HashMap's iteration order, not the order the sliders were moved.
     */
    public final void rebuildFilterGroup() {
        filterGroup = new GpuFilterGroup();
        // With an empty map the loop body never runs, so the preview keeps its current filter.
        Set<IMAGEMode> keys = modeFilters.keySet();
        for (IMAGEMode key : keys) {
            filterGroup.addFilter(modeFilters.get(key));
            // The group is set again on each pass, so the last pass leaves it holding every
            // filter.
            previewImage.setFilter(filterGroup);
        }
    }


}
