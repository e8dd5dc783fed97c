/*
 * Shows a print preview of one image or several pages, collects sketch, mode, style, density and
 * spirit choices into the shared printOptions, and sends the image to the Bluetooth printer.
 * initData reads the launch extras, sizes the preview from the paper size and loads bitmaps with
 * Glide off the UI thread. initView binds views, callbacks and the DeviceInfoViewModel observers.
 * A print from the print button ends when the task's onSuccess or a done frame in onDataReceived
 * calls setBusy(true), whose observer moves to the next page or shows the result. Status frames
 * update deviceModel, which drives the paper, battery and overheating dialogs.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import bluetooth.BluetoothClient;
import bluetooth.DataListener;

import callback.CallbackManager;
import callback.ConnectionCallback;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeButton;
import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.DeviceInfoEnum;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel;
import com.galmedex.eztattooprinter.ui.model.PrintSize;
import com.galmedex.eztattooprinter.widget.CounterView;
import com.galmedex.eztattooprinter.widget.NumberPickerView;
import com.tencent.mmkv.MMKV;

import app.dialog.MessageDialog;
import app.dialog.PrintStatusInfoDialog;
import app.dialog.PrintTipsDialog;
import app.dialog.TipDialog;

import androidx.annotation.Nullable;

import gpufilters.GpuSketchFilter;
import gpufilters.GpuGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import imagefilters.AppConstants;
import imagefilters.FileCopier;
import imagefilters.FilterFactory;
import imagefilters.ImageFilters2;
import imagefilters.VoltageUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import logging.Logger;

import app.printer.ImagePrinter;
import app.printer.PrintDensity;
import app.printer.TimedEntry;

import base.BluetoothRequest;

import app.device.viewmodel.DeviceInfoViewModel;

/**
 * Acts as ConnectionCallback through CallbackManager and as DataListener on the BluetoothClient.
 * Both are registered in initView and removed again in onDestroy.
 */
public class PrintPreviewActivity extends BaseActivity implements ConnectionCallback, DataListener {
    /**
     * Intent extra keys shared by the launch methods and initData. Some call sites use the same
     * literal strings, such as "type", "width" and "height", instead of these constants, so a
     * renamed key must be changed in both places.
     */
    public static final String EXTRA_BITMAP = "bitmap";
    public static final String EXTRA_BITMAPS = "bitmaps";
    public static final String EXTRA_FILE_PATH = "filePath";
    public static final String EXTRA_HEIGHT = "height";
    public static final String EXTRA_HEIGHT_MM = "heightMM";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_MHTQ3_ISA3 = "mhtq3_isa3";
    public static final String EXTRA_PAPER_CODE = "paperCode";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_WIDTH = "width";
    public static final String EXTRA_WIDTH_MM = "widthMM";
    /**
     * MAX_SCALE is the upper bound for PhotoView zoom and for applyPreviewScale. SCALE_STEP is
     * both the step of the shrink and enlarge buttons and the lowest zoom that PhotoView and
     * applyPreviewScale accept.
     */
    public static final float MAX_SCALE = 2.0f;
    public static final float SCALE_STEP = 0.05f;
    public static final String TAG = "com.galmedex.eztattooprinter.ui.activity.PrintPreviewActivity";

    public Flow densityFlow;
    public FrameLayout drawLayout;
    public DeviceInfoViewModel deviceInfoViewModel;
    public DeviceModel deviceModel;
    public PrintStatusInfoDialog.Builder statusDialogBuilder;
    public LinearLayout gearLayout;
    public ShapeButton gearSpiritButton;
    public LinearLayout gearSpiritLayout;
    public RadioGroup imageSketchGroup;
    public AppCompatImageView ivArrowLast;
    public AppCompatImageView ivArrowNext;
    public String mFilePath;
    public PrintDensity mPrintDensity;
    public PhotoView photoView;
    public PrintTipsDialog.Builder tipsDialogBuilder;
    public RadioGroup printGearGroup;
    public RadioGroup printModeGroup;
    public RadioGroup printStyleGroup;
    public NumberPickerView spiritPicker;
    public LinearLayout styleLayout;
    /**
     * Preview size in pixels, computed in initData together with height. computeScale divides by
     * both, so they must be set before the loaded image is scaled.
     */
    public float width;
    public AppCompatTextView tipsText;
    public LinearLayout fogTipsLayout;
    public LinearLayout modeLayout;
    public float height;
    public ConstraintLayout bottomLayout;
    public int widthMm;
    public int heightMm;
    public boolean isScaleLocked = false;
    public boolean isCopyToDestination = false;
    /**
     * Zero-based index of the page the isBusy observer has reached in the current job. The print
     * button resets it to 0, and the observer raises it after each completion until it reaches
     * totalPrint - 1.
     */
    public int printSize = 0;
    /**
     * Result of the last printWithSettings call. The isBusy observer reads it to choose the
     * success or failure text and icon.
     */
    public boolean printStatus = false;
    /**
     * Set to false by printPreviewBitmaps while a job runs. onDataReceived only turns a done frame
     * into setBusy(true) while this is false, and the observer sets it back to true after the last
     * page.
     */
    public boolean isPrintDone = true;
    /**
     * Paper dimensions used for the preview ratio and for computeScale. initData overwrites both
     * on every branch, so these starting values are not the ones the preview uses.
     */
    public float paperWidth = 210.0f;
    public float paperHeight = 250.0f;
    public CounterView counterView;
    /**
     * Image pixel size from the width and height extras. When both are non-zero, they replace the
     * computed preview size, and on non-wide printers they also make widthMm and heightMm the
     * paper size.
     */
    public int imageWidth;
    public int imageHeight;
    public boolean hasPaper = true;
    public boolean isGroupU = false;
    public boolean isGroupV = false;
    public boolean isWidePaperPrinter = false;
    public boolean isSpecialPrinter = false;
    /**
     * Paper code from the paper-code extra. Here it is only written to logs.
     */
    public String paperNumber = "";
    /**
     * Last applied sketch level, where 0 means none. onImageSketchChecked compares against it so
     * that checking the same level again does not re-run the filter.
     */
    public int sketchIndex = 0;
    /**
     * Preview zoom factor. computeScale sets it after a single image loads, and the shrink and
     * enlarge buttons step it. It is also copied into printOptions when those buttons are used and
     * at print time.
     */
    public float scale = 1.0f;
    public boolean isGroupB0 = false;
    public Bitmap sketchBitmap;
    /**
     * Equals 297 / 210. A height-to-width ratio above it triggers the tall-page handling in
     * initData: the A4-shaped preview frame and the clipping of tall images.
     */
    public float maxRatio = 1.4142857f;
    /**
     * Number of pages in the current job. It is 1 for a single image and bitmaps.size() when
     * sourceType is 1.
     */
    public int totalPrint = 1;
    public boolean isAllPaperMode = false;
    public boolean isA3PaperMode = false;
    public Bitmap sourceBitmap;
    /**
     * A value of 0 loads one image from mFilePath, and 1 loads every path in sourceBitmaps as a
     * page. Any other value takes neither branch in the load task, which then returns null and
     * shows the failure tip.
     */
    public int sourceType = 0;
    public ArrayList<String> sourceBitmaps = null;
    public final BluetoothClient deviceManager = BluetoothClient.getInstance();
    public final ImagePrinter printManager = ImagePrinter.getInstance();
    /**
     * Pages loaded for sourceType 1, filled in the IO task. The list stays empty for sourceType 0.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Index of the page shown in the preview. showBitmapAt changes it only for an index within
     * range.
     */
    public int currentBitmapIndex = 0;
    /**
     * Settings object that the radio handlers, the spirit picker, the sketch switch and onClick
     * all write into. The print methods pass it to ImagePrinter.
     */
    public PrintSettingsModel printOptions = new PrintSettingsModel();
    // Frame the printer sends once a print job is complete.
    public byte[] printDoneBytes = {31, 1, 5, 6};
    /**
     * Overheating flag from the latest showPowerStatus call. The status dialog's confirm listener
     * reads it when the dialog is confirmed.
     */
    private boolean lastOverheating = false;

    /**
     * Maps the checked radio to sketch level 1..8. Clearing the group reports an id that matches
     * no button, which gives level 0. Example: checking rb_image_sketch_3 gives 3, and if
     * sketchIndex is already 3 nothing happens. Otherwise level 0 puts sourceBitmap back and any
     * other level renders a new filtered bitmap on this thread. The stored scale is then applied
     * again and the level is saved in printOptions.
     */
    private void onImageSketchChecked(RadioGroup rg, int checkedId) {
        int sketchLevel;
        if (checkedId == R.id.rb_image_sketch_1) {
            sketchLevel = 1;
        } else if (checkedId == R.id.rb_image_sketch_2) {
            sketchLevel = 2;
        } else if (checkedId == R.id.rb_image_sketch_3) {
            sketchLevel = 3;
        } else if (checkedId == R.id.rb_image_sketch_4) {
            sketchLevel = 4;
        } else if (checkedId == R.id.rb_image_sketch_5) {
            sketchLevel = 5;
        } else if (checkedId == R.id.rb_image_sketch_6) {
            sketchLevel = 6;
        } else if (checkedId == R.id.rb_image_sketch_7) {
            sketchLevel = 7;
        } else if (checkedId == R.id.rb_image_sketch_8) {
            sketchLevel = 8;
        } else {
            sketchLevel = 0;
        }
        if (this.sketchIndex != sketchLevel) {
            if (sketchLevel == 0) {
                this.sketchBitmap = this.sourceBitmap;
            } else {
                this.sketchBitmap = createFilteredBitmap(sketchLevel).getBitmapWithFilterApplied();
            }
            this.photoView.setImageBitmap(this.sketchBitmap);
            applyPreviewScale(this.scale, false);
            this.printOptions.setSketchLv(sketchLevel);
            this.sketchIndex = sketchLevel;
        }
    }

    /**
     * The heat1 mode selects paper type 0, and any other mode selects 1. The density radios are
     * shown only for heat1 on printers that do not use the alternate mode. In every other case the
     * spirit button replaces them, and its number comes from spiritPicker through the listener in
     * bindRadioListeners.
     */
    private void onPrintModeChecked(RadioGroup rg, int checkedId) {
        if (checkedId == R.id.rb_print_mode_heat1) {
            this.printOptions.setPaperType(0);
        } else {
            this.printOptions.setPaperType(1);
        }
        if (ImagePrinter.getInstance().usesAlternateMode() || checkedId != R.id.rb_print_mode_heat1) {
            this.printGearGroup.setVisibility(View.GONE);
            this.gearSpiritButton.setVisibility(View.VISIBLE);
        } else {
            this.printGearGroup.setVisibility(View.VISIBLE);
            this.gearSpiritButton.setVisibility(View.GONE);
        }
    }

    /**
     * The preview is refreshed only once sourceBitmap is loaded. It is built from a mutable
     * ARGB_8888 copy, not from sourceBitmap itself, and only the style index goes to printOptions.
     */
    private void onPrintStyleChecked(RadioGroup rg, int checkedId) {
        if (checkedId == R.id.rb_print_style_1) {
            this.printOptions.setPrintStyle(0);
            if (this.sourceBitmap != null) {
                this.photoView.setImageBitmap(ImageFilters2.applyStyleOne(this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)));
            }
        } else if (checkedId == R.id.rb_print_style_2) {
            this.printOptions.setPrintStyle(1);
            if (this.sourceBitmap != null) {
                this.photoView.setImageBitmap(ImageFilters2.applyStyleTwo(this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)));
            }
        }
    }

    /**
     * An id that matches no density button, such as the one reported when the group is cleared,
     * leaves mPrintDensity unchanged. The previous density is then written to printOptions again.
     */
    private void onPrintDensityChecked(RadioGroup rg, int checkedId) {
        LogUtils.d("printDensityRadioGroup=====", "checkedId = " + checkedId);
        if (checkedId == R.id.rb_print_density_low) {
            this.mPrintDensity = PrintDensity.LOW;
        } else if (checkedId == R.id.rb_print_density_moderate) {
            this.mPrintDensity = PrintDensity.MODERATE;
        } else if (checkedId == R.id.rb_print_density_normal) {
            this.mPrintDensity = PrintDensity.NORMAL;
        } else if (checkedId == R.id.rb_print_density_thick) {
            this.mPrintDensity = PrintDensity.THICK;
        } else if (checkedId == R.id.rb_print_density_matte) {
            this.mPrintDensity = PrintDensity.MATTE;
        }
        this.printOptions.setDensity(this.mPrintDensity);
    }

    /**
     * Reads the extras written by the launch methods, picks the paper size, sizes drawLayout and
     * the preview, and then loads the images off the UI thread. drawLayout must already be bound,
     * because its layout params are read here.
     */
    @Override
    public void initData() {
        this.mPrintDensity = PrintDensity.NORMAL;
        this.sourceType = getInt("type", 0);
        this.mFilePath = getString(EXTRA_FILE_PATH);
        this.imageWidth = getInt("width");
        this.imageHeight = getInt("height");
        this.widthMm = getInt(EXTRA_WIDTH_MM);
        this.heightMm = getInt(EXTRA_HEIGHT_MM);
        if (this.sourceType == 1) {
            // Only sourceType 1 reads the path list. launchWithBitmaps is the launcher that writes
            // it.
            this.sourceBitmaps = getIntent().getStringArrayListExtra("bitmaps");
        }
        this.isGroupU = ImagePrinter.getInstance().isGroupU();
        this.isGroupV = ImagePrinter.instance.isGroupV();
        this.isWidePaperPrinter = ImagePrinter.instance.isWidePaperPrinter();
        this.isSpecialPrinter = ImagePrinter.instance.isSpecialPrinter();
        int[] paperSize;
        // Wide-paper printers choose between ImagePrinter's wide and default paper sizes by the A3
        // flag, which defaults to true when the extra is absent. A3- or A4- is also put in front
        // of the title. All other printers take getPaperSize().
        if (this.isWidePaperPrinter) {
            this.isA3PaperMode = getBoolean(EXTRA_MHTQ3_ISA3, true);
            this.paperNumber = getString(EXTRA_PAPER_CODE);
            paperSize = this.isA3PaperMode ? ImagePrinter.instance.widePaperSize : ImagePrinter.instance.defaultPaperSize;
            setTitle((this.isA3PaperMode ? "A3-" : "A4-") + getString(R.string.print_preview_title));
        } else {
            paperSize = ImagePrinter.instance.getPaperSize();
        }
        // For non-wide printers, explicit image pixel extras make the millimetre extras the paper
        // size. Without them, a width other than 210 uses both values of paperSize, while a width
        // of 210 keeps the printer's width with the extra's height. Example: widthMm 210 and
        // heightMm 400 give paperWidth paperSize[0] and paperHeight 400.
        if (!this.isWidePaperPrinter) {
            if (this.imageWidth != 0 && this.imageHeight != 0) {
                this.paperWidth = this.widthMm;
                this.paperHeight = this.heightMm;
            } else if (this.widthMm != 210) {
                this.paperWidth = paperSize[0];
                this.paperHeight = paperSize[1];
            } else {
                this.paperWidth = paperSize[0];
                this.paperHeight = this.heightMm;
            }
        } else {
            this.paperWidth = paperSize[0];
            this.paperHeight = paperSize[1];
        }
        Logger.info("打印:预览的wsize:" + this.paperWidth + "hsize:" + this.paperHeight);
        ConstraintLayout.LayoutParams drawLayoutParams = (ConstraintLayout.LayoutParams) this.drawLayout.getLayoutParams();
        float fH = this.paperHeight;
        float w = this.paperWidth;
        // A 210-wide page taller than maxRatio is framed as 210:297, so long pages are previewed
        // in A4 shape. Other sizes use their own ratio. Example: 210 x 400 gives 400 / 210 = 1.90,
        // which is above 1.414, so dimensionRatio becomes "210.0:297.0".
        if (fH / w > this.maxRatio && ((int) w) == 210) {
            drawLayoutParams.dimensionRatio = this.paperWidth + ":297.0";
            this.drawLayout.setLayoutParams(drawLayoutParams);
            // The preview width is ScreenUtils.getScreenWidth() minus twice dp_40. Example: with 1000 and a 40px dimen
            // this gives 920, and height = 920 / 210 * 297 = 1301.1. Explicit image pixel extras
            // replace both values.
            this.width = ScreenUtils.getScreenWidth() - (getResources().getDimension(R.dimen.dp_40) * 2.0f);
            this.height = (this.width / this.paperWidth) * 297.0f;
            if (this.imageWidth != 0 && this.imageHeight != 0) {
                this.width = this.imageWidth;
                this.height = this.imageHeight;
            }
        } else {
            drawLayoutParams.dimensionRatio = this.paperWidth + ":" + this.paperHeight;
            this.drawLayout.setLayoutParams(drawLayoutParams);
            this.width = ScreenUtils.getScreenWidth() - (getResources().getDimension(R.dimen.dp_40) * 2.0f);
            // Same calculation using the paper's own height. Example: a preview width of 920 and a
            // paper size of 210 x 250 give height = 920 / 210 * 250 = 1095.2.
            this.height = (this.width / this.paperWidth) * this.paperHeight;
            if (this.imageWidth != 0 && this.imageHeight != 0) {
                this.width = this.imageWidth;
                this.height = this.imageHeight;
            }
        }
        Logger.info("打印需要预览的图片地址:" + this.mFilePath);
        // The loading dialog is hidden first thing in onSuccess, on both the success and the
        // failure path.
        showDialog(getString(R.string.common_loading));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                try {
                    // Cleared first, so that a repeated load does not add duplicate pages.
                    PrintPreviewActivity.this.bitmaps.clear();
                    if (PrintPreviewActivity.this.sourceType == 0) {
                        if (!TextUtils.isEmpty(PrintPreviewActivity.this.mFilePath)) {
                            // A value containing both '/' and '.' is loaded as a path. Anything
                            // else is parsed as an integer resource id, and a non-numeric string
                            // throws NumberFormatException, which the catch below turns into the
                            // failure tip.
                            if (PrintPreviewActivity.this.mFilePath.contains("/") && PrintPreviewActivity.this.mFilePath.contains(".")) {
                                // submit().get() blocks this IO thread until Glide has decoded the
                                // bitmap.
                                PrintPreviewActivity.this.sourceBitmap = Glide.with(PrintPreviewActivity.this).asBitmap().load(PrintPreviewActivity.this.mFilePath).submit().get();
                            } else {
                                PrintPreviewActivity.this.sourceBitmap = Glide.with(PrintPreviewActivity.this).asBitmap().load(Integer.parseInt(PrintPreviewActivity.this.mFilePath)).submit().get();
                            }
                            // A 210 x 297 request on a non-wide printer records that size as the
                            // PrintSize in printOptions.
                            if (!PrintPreviewActivity.this.isWidePaperPrinter && PrintPreviewActivity.this.widthMm == 210 && PrintPreviewActivity.this.heightMm == 297) {
                                PrintPreviewActivity.this.printOptions.setPrintSize(new PrintSize(PrintPreviewActivity.this.widthMm, PrintPreviewActivity.this.heightMm, true));
                            }
                            // For 210-wide pages whose height is neither 297 nor 250, an image
                            // taller than maxRatio is clipped from the top to width * maxRatio,
                            // and the print size becomes 210 x 297. Example: a 1000 x 2000 image
                            // gives 1000 * 1.4142857 = 1414.29, which is truncated to 1414 px, and
                            // the rest is dropped.
                            if (!PrintPreviewActivity.this.isWidePaperPrinter && PrintPreviewActivity.this.widthMm == 210 && PrintPreviewActivity.this.heightMm != 297 && PrintPreviewActivity.this.heightMm != 250 && (float) PrintPreviewActivity.this.sourceBitmap.getHeight() / PrintPreviewActivity.this.sourceBitmap.getWidth() > PrintPreviewActivity.this.maxRatio) {
                                float textHeight = PrintPreviewActivity.this.sourceBitmap.getWidth() * PrintPreviewActivity.this.maxRatio;
                                Logger.info("打印放缩后的高度:" + textHeight);
                                Bitmap temp = PrintPreviewActivity.this.sourceBitmap;
                                PrintPreviewActivity.this.sourceBitmap = ImageUtils.clip(temp, 0, 0, temp.getWidth(), (int) textHeight);
                                PrintPreviewActivity.this.printOptions.setPrintSize(new PrintSize(PrintPreviewActivity.this.widthMm, 297, true));
                            }
                        }
                    } else if (PrintPreviewActivity.this.sourceType == 1 && PrintPreviewActivity.this.sourceBitmaps != null && !PrintPreviewActivity.this.sourceBitmaps.isEmpty()) {
                        // Empty paths are skipped. Only a loaded entry at index 0 becomes
                        // sourceBitmap, so a blank first path leaves sourceBitmap null, the task
                        // returns null and the failure tip is shown.
                        for (int i = 0; i < PrintPreviewActivity.this.sourceBitmaps.size(); i++) {
                            String path = PrintPreviewActivity.this.sourceBitmaps.get(i);
                            if (!TextUtils.isEmpty(path)) {
                                Bitmap mBitmap = Glide.with(PrintPreviewActivity.this).asBitmap().load(path).submit().get();
                                if (i == 0) {
                                    PrintPreviewActivity.this.sourceBitmap = mBitmap;
                                }
                                LogUtils.d("reSetupImg===", "getHeight=" + mBitmap.getHeight() + ",getWidth=" + mBitmap.getWidth());
                                PrintPreviewActivity.this.bitmaps.add(mBitmap);
                            }
                        }
                    }
                    return PrintPreviewActivity.this.sourceBitmap;
                } catch (Throwable h) {
                    h.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                PrintPreviewActivity.this.hideDialog();
                // Null means nothing was loaded. A 1.5 s error tip is shown and the preview stays
                // empty.
                if (bitmap == null) {
                    TipDialog.Builder builder = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                    builder.iconView.setImageResource(R.drawable.tips_error_ic);
                    TipDialog.Builder tip = builder.setMessage(R.string.print_preview_load_fail);
                    tip.duration = 1500;
                    tip.show();
                    return;
                }
                // Posted to photoView's queue before the image and scale are applied. Only a
                // single image gets a fitted scale from computeScale; pages keep the current
                // scale.
                PrintPreviewActivity.this.photoView.post(() -> {
                    PrintPreviewActivity.this.photoView.setImageBitmap(bitmap);
                    if (PrintPreviewActivity.this.sourceType == 0) {
                        PrintPreviewActivity.this.scale = PrintPreviewActivity.this.computeScale(bitmap);
                        PrintPreviewActivity printPreviewView = PrintPreviewActivity.this;
                        printPreviewView.applyPreviewScale(printPreviewView.scale, false);
                    }
                    if (PrintPreviewActivity.this.sourceType == 1) {
                        // The next arrow is shown only when more than one page was loaded. The
                        // values 0 and 4 are View.VISIBLE and View.INVISIBLE.
                        PrintPreviewActivity.this.ivArrowNext.setVisibility(PrintPreviewActivity.this.bitmaps.size() - 1 > 0 ? 0 : 4);
                    }
                });
            }
        });
        // Falls back to the model cached in MMKV for the connected address if the connection
        // observer has not filled it yet.
        if (this.deviceModel == null) {
            this.deviceModel = MMKV.defaultMMKV().decodeParcelable("tattoo_current_device_info" + this.deviceManager.getAddress(), DeviceModel.class);
        }
    }

    /**
     * Reads the printer's model flags from ImagePrinter again and sets which option rows, density
     * buttons and tips are visible and which radios are pre-checked. The check() calls reach the
     * handlers only once bindRadioListeners has run. In the first call from initView, only the
     * explicit printOptions setters take effect; later calls from the connection observer also go
     * through the handlers.
     */
    public final void setupPrintOptions() {
        this.isGroupU = ImagePrinter.getInstance().isGroupU();
        this.isGroupV = ImagePrinter.instance.isGroupV();
        this.isWidePaperPrinter = ImagePrinter.instance.isWidePaperPrinter();
        this.isSpecialPrinter = ImagePrinter.instance.isSpecialPrinter();
        this.isGroupB0 = ImagePrinter.instance.isGroupB0();
        this.isAllPaperMode = ImagePrinter.instance.isGroupE0();
        this.modeLayout.setVisibility(View.GONE);
        this.styleLayout.setVisibility(View.GONE);
        // Group E0 printers offer all five densities in rows of five. Other printers show low,
        // normal and thick in rows of three.
        if (this.isAllPaperMode) {
            this.densityFlow.setMaxElementsWrap(5);
            this.printGearGroup.findViewById(R.id.rb_print_density_matte).setVisibility(View.VISIBLE);
            this.printGearGroup.findViewById(R.id.rb_print_density_low).setVisibility(View.VISIBLE);
            this.printGearGroup.findViewById(R.id.rb_print_density_moderate).setVisibility(View.VISIBLE);
        } else {
            this.densityFlow.setMaxElementsWrap(3);
            this.printGearGroup.findViewById(R.id.rb_print_density_matte).setVisibility(View.GONE);
            this.printGearGroup.findViewById(R.id.rb_print_density_low).setVisibility(View.VISIBLE);
            this.printGearGroup.findViewById(R.id.rb_print_density_moderate).setVisibility(View.GONE);
        }
        this.printGearGroup.findViewById(R.id.rb_print_density_normal).setVisibility(View.VISIBLE);
        this.printGearGroup.findViewById(R.id.rb_print_density_thick).setVisibility(View.VISIBLE);
        // Only the first matching model branch runs, in this order: U, V, wide paper, special or
        // label, and alternate mode. A printer matching none of them keeps both the mode and style
        // rows hidden, as set above.
        if (this.isGroupU) {
            this.modeLayout.setVisibility(View.GONE);
            this.styleLayout.setVisibility(View.VISIBLE);
            this.printStyleGroup.check(R.id.rb_print_style_1);
            this.printGearGroup.check(R.id.rb_print_density_normal);
            this.printOptions.setPrintStyle(0);
            this.fogTipsLayout.setVisibility(View.VISIBLE);
            this.tipsText.setText(getString(R.string.tips_print_4));
        } else if (this.isGroupV) {
            this.modeLayout.setVisibility(View.GONE);
            this.styleLayout.setVisibility(View.VISIBLE);
            this.printStyleGroup.check(R.id.rb_print_style_1);
            this.printGearGroup.check(R.id.rb_print_density_normal);
            this.printOptions.setPrintStyle(0);
        } else if (this.isWidePaperPrinter) {
            this.modeLayout.setVisibility(View.GONE);
            this.styleLayout.setVisibility(View.VISIBLE);
            this.printGearGroup.setVisibility(View.VISIBLE);
            this.gearSpiritButton.setVisibility(View.GONE);
            this.printStyleGroup.check(R.id.rb_print_style_1);
            this.printGearGroup.check(R.id.rb_print_density_normal);
            this.fogTipsLayout.setVisibility(View.VISIBLE);
            this.tipsText.setText(getString(R.string.tips_print_5));
        } else if (this.isSpecialPrinter || ImagePrinter.instance.isLabelPrinter()) {
            this.modeLayout.setVisibility(View.VISIBLE);
            this.styleLayout.setVisibility(View.VISIBLE);
            this.printGearGroup.setVisibility(View.VISIBLE);
            this.gearSpiritButton.setVisibility(View.GONE);
            this.fogTipsLayout.setVisibility(View.VISIBLE);
            this.tipsText.setText(getString(R.string.tips_print_4));
            // This is the only branch that shows the print mode row. It also resets the spirit
            // picker to the range 0..10 with 3 selected, which matches printOptions.setSpirit(3)
            // and the button text.
            this.printModeGroup.check(R.id.rb_print_mode_heat1);
            this.printStyleGroup.check(R.id.rb_print_style_1);
            this.printGearGroup.check(R.id.rb_print_density_normal);
            this.printOptions.setPaperType(0);
            this.printOptions.setPrintStyle(0);
            this.printOptions.setSpirit(3);
            this.spiritPicker.setMinValue(0);
            this.spiritPicker.setMaxValue(10);
            this.spiritPicker.setValue(3);
            this.gearSpiritButton.setText(String.valueOf(3));
        } else if (ImagePrinter.instance.usesAlternateMode()) {
            Logger.info("打印机型号:" + this.deviceManager.getName());
            this.modeLayout.setVisibility(View.GONE);
            this.styleLayout.setVisibility(View.VISIBLE);
            this.printGearGroup.setVisibility(View.VISIBLE);
            this.gearSpiritButton.setVisibility(View.GONE);
            this.printStyleGroup.check(R.id.rb_print_style_1);
            this.printGearGroup.check(R.id.rb_print_density_normal);
            this.fogTipsLayout.setVisibility(View.GONE);
        }
        // The isGroupB0 block runs after the model chain and overrides whatever it set. Its
        // return also skips the device-name density default below.
        if (this.isGroupB0) {
            this.modeLayout.setVisibility(View.GONE);
            this.styleLayout.setVisibility(View.VISIBLE);
            this.printStyleGroup.check(R.id.rb_print_style_1);
            this.printGearGroup.check(R.id.rb_print_density_normal);
            this.printOptions.setPrintStyle(0);
            this.fogTipsLayout.setVisibility(View.VISIBLE);
            this.tipsText.setText(getString(R.string.tips_print_4));
            return;
        }
        // The device name listed here defaults to the thick density. Every other device that
        // reaches this line defaults to normal.
        if (TextUtils.equals("N202007", this.deviceManager.getName())) {
            this.printGearGroup.check(R.id.rb_print_density_thick);
        } else {
            this.printGearGroup.check(R.id.rb_print_density_normal);
        }
    }

    /**
     * Detaches this activity from BluetoothClient and CallbackManager and cancels pending
     * Bluetooth tasks before the preview file is handled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        this.deviceManager.setDataListener(null);
        CallbackManager.getInstance().unregister(this);
        this.deviceManager.cancelAllTasks();
        this.deviceManager.setListener(null);
        // After a print (isCopyToDestination) the file is copied into printHistoryDir under the
        // name FileUtils.getFileName gives, and the return skips FileUtils.delete. Without a print only FileUtils.delete runs on the
        // path.
        if (this.mFilePath != null) {
            if (this.isCopyToDestination) {
                String destFilePath = AppConstants.printHistoryDir + FileUtils.getFileName(this.mFilePath);
                LogUtils.d("printOne===00", "destFile = " + destFilePath);
                FileCopier.copyFile(new File(this.mFilePath), new File(destFilePath));
                return;
            }
            FileUtils.delete(this.mFilePath);
        }
    }

    /**
     * Saves the view model's device info each time the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.deviceInfoViewModel.saveDeviceInfo();
    }

    /**
     * Starts a single-image preview (type 0) of filePath without size or paper-code extras.
     */
    public static void launchWithId(Context context, Long id, String filePath) {
        Intent intent = new Intent(context, PrintPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(EXTRA_TYPE, 0);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        // Intent.FLAG_ACTIVITY_NEW_TASK is needed when starting an activity
        // from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Also sends the image pixel size and the paper size in millimetres. When both pixel values
     * are non-zero, initData uses them directly as the preview size, and non-wide printers use the
     * millimetre values as the paper size.
     */
    public static void launchWithSize(Context context, Long id, String filePath, int imageWidth, int imageHeight, int paperWidthMM, int paperHeightMM) {
        Intent intent = new Intent(context, PrintPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(EXTRA_TYPE, 0);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra("width", imageWidth);
        intent.putExtra("height", imageHeight);
        intent.putExtra(EXTRA_WIDTH_MM, paperWidthMM);
        intent.putExtra(EXTRA_HEIGHT_MM, paperHeightMM);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Used for wide-paper printers. In initData the A3 flag picks the wide or default paper size
     * and the title prefix, and paperNumber is kept for logging.
     */
    public static void launchWithPaperCode(Context context, Long id, String filePath, boolean isA3Paper, String paperNumber) {
        Intent intent = new Intent(context, PrintPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(EXTRA_TYPE, 0);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_PAPER_CODE, paperNumber);
        intent.putExtra(EXTRA_MHTQ3_ISA3, isA3Paper);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * With type 1, initData loads every path in listBitmapRes as a page. Type 0 loads filePath
     * instead, and any other type loads nothing.
     */
    public static void launchWithBitmaps(Context context, String filePath, Long id, ArrayList<String> listBitmapRes, int type) {
        Intent intent = new Intent(context, PrintPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_BITMAPS, listBitmapRes);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.print_preview_activity;
    }

    /**
     * initData reads drawLayout, which is bound here. The activity registers for connection
     * callbacks and Bluetooth data, creates the view model for the current address and seeds its
     * connected flag. That lets the isConnected observer query the device and configure the
     * options as soon as it is attached, if a connection already exists.
     */
    @Override
    public void initView() {
        this.photoView = findViewById(R.id.iv_preview_image);
        this.ivArrowLast = findViewById(R.id.iv_arrow_last);
        this.ivArrowNext = findViewById(R.id.iv_arrow_next);
        this.counterView = findViewById(R.id.counterView);
        SwitchCompat imageSketchSwitch = findViewById(R.id.imageSketchSwitch);
        this.drawLayout = findViewById(R.id.drawLayout);
        this.fogTipsLayout = findViewById(R.id.fogTipsLayout);
        this.gearLayout = findViewById(R.id.ll_print_gear);
        this.styleLayout = findViewById(R.id.ll_print_style);
        this.modeLayout = findViewById(R.id.ll_print_mode);
        this.imageSketchGroup = findViewById(R.id.rg_image_sketch);
        this.printModeGroup = findViewById(R.id.rg_print_mode);
        this.printStyleGroup = findViewById(R.id.rg_print_style);
        this.printGearGroup = findViewById(R.id.rg_print_gear);
        this.densityFlow = findViewById(R.id.density_flow);
        this.gearSpiritButton = findViewById(R.id.btn_print_gear_spirit);
        this.gearSpiritLayout = findViewById(R.id.ll_print_gear_spirit);
        this.spiritPicker = findViewById(R.id.np_print_gear_spirit);
        this.bottomLayout = findViewById(R.id.ll_bottom);
        this.tipsText = findViewById(R.id.tipsPrint2);
        this.drawLayout.setDrawingCacheEnabled(true);
        this.drawLayout.buildDrawingCache();
        this.photoView.setMaximumScale(MAX_SCALE);
        // Using SCALE_STEP as PhotoView's minimum keeps its zoom range the same as the range
        // applyPreviewScale accepts.
        this.photoView.setMinimumScale(SCALE_STEP);
        this.photoView.setEnabled(false);
        CallbackManager.getInstance().register(this);
        this.deviceManager.setDataListener(this);
        setOnClickListener(R.id.shrinkIv, R.id.enlargeIv, R.id.tv_print, R.id.iv_arrow_last, R.id.iv_arrow_next, R.id.tipsPrintBtn2, R.id.btn_print_gear_spirit, R.id.tv_print_gear_spirit_ok);
        // The view model is keyed by the connected address through its factory.
        this.deviceInfoViewModel = new ViewModelProvider(this, new DeviceInfoViewModel.Factory(this.deviceManager.getAddress())).get(DeviceInfoViewModel.class);
        this.deviceInfoViewModel.setConnected(this.deviceManager.isConnected());
        this.deviceInfoViewModel.getDeviceInfo().observe(this, new Observer<DeviceModel>() {
            @Override
            public void onChanged(DeviceModel deviceModel) {
                // A status with paper present and a power level above 1 only warns when the
                // printer is overheating. Missing paper or a power level of 1 or less opens the
                // status dialog instead, with the overheating flag passed along for its confirm
                // button.
                if (deviceModel != null) {
                    PrintPreviewActivity.this.deviceInfoViewModel.saveDeviceInfo();
                    boolean isPaper = deviceModel.isPaper();
                    boolean isPower = deviceModel.getPower() <= 1;
                    boolean isOverheating = deviceModel.isOverheating();
                    if (isPaper && !isPower) {
                        if (isOverheating) {
                            PrintPreviewActivity.this.hideDialog();
                            TipDialog.Builder builder = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                            builder.iconView.setImageResource(R.drawable.tips_warning_ic);
                            TipDialog.Builder tip = builder.setMessage(R.string.printer_temperature_superheating);
                            tip.duration = 2000;
                            tip.show();
                        }
                    } else {
                        PrintPreviewActivity.this.showPowerStatus(isPower, !isPaper, isOverheating);
                    }
                }
            }
        });
        this.deviceInfoViewModel.isConnected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On each true value, the activity queries all device info, sets the name, reloads
                // the cached model and redoes the option layout, since the connected printer's
                // model flags decide it.
                if (aBoolean) {
                    PrintPreviewActivity.this.queryDeviceInfo(DeviceInfoEnum.ALL);
                    String address = PrintPreviewActivity.this.deviceManager.getAddress();
                    PrintPreviewActivity.this.deviceInfoViewModel.setDeviceName(address);
                    PrintPreviewActivity.this.deviceModel = MMKV.defaultMMKV().decodeParcelable("tattoo_current_device_info" + address, DeviceModel.class);
                    PrintPreviewActivity.this.setupPrintOptions();
                }
            }
        });
        this.deviceInfoViewModel.isBusy().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger.tagged("BlueSppReceivedCallback").log("aBoolean %1s", aBoolean);
                // A true value marks the end of one print. While printSize is below totalPrint -
                // 1, it advances printSize and prints that page once the dialog is dismissed.
                // Example: with 3 pages, printSize goes from 0 to 1 to 2, so pages 0, 1 and 2 are
                // printed, and the completion after page 2 falls through to the result tip.
                if (aBoolean) {
                    PrintPreviewActivity.this.hideDialog();
                    if (PrintPreviewActivity.this.printSize < PrintPreviewActivity.this.totalPrint - 1) {
                        PrintPreviewActivity.this.printSize++;
                        MessageDialog.Builder builder = new MessageDialog.Builder(PrintPreviewActivity.this);
                        StringBuilder sb = new StringBuilder();
                        sb.append(PrintPreviewActivity.this.getString(PrintPreviewActivity.this.printStatus ? R.string.print_dialog_print_success_index : R.string.print_dialog_print_fail_index, PrintPreviewActivity.this.printSize));
                        sb.append("\n");
                        sb.append(PrintPreviewActivity.this.getString(R.string.print_dialog_print_next_one));
                        builder.messageView.setText(sb.toString());
                        builder.dismissListener = baseDialog -> PrintPreviewActivity.this.printBitmapAt(PrintPreviewActivity.this.sourceBitmap, PrintPreviewActivity.this.bitmaps, PrintPreviewActivity.this.printOptions, PrintPreviewActivity.this.printSize);
                        builder.show();
                        return;
                    }
                    // The last page is done, so later done frames are ignored. With more than one
                    // page the final tip always shows success; a single print shows success or
                    // failure from printStatus.
                    PrintPreviewActivity.this.isPrintDone = true;
                    if (PrintPreviewActivity.this.totalPrint > 1) {
                        TipDialog.Builder builder2 = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                        builder2.iconView.setImageResource(R.drawable.tips_finish_ic);
                        TipDialog.Builder tip2 = builder2.setMessage(R.string.print_dialog_print_success);
                        tip2.duration = 1500;
                        tip2.show();
                        return;
                    }
                    TipDialog.Builder builder3 = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                    builder3.iconView.setImageResource(PrintPreviewActivity.this.printStatus ? R.drawable.tips_finish_ic : R.drawable.tips_error_ic);
                    TipDialog.Builder tip3 = builder3.setMessage(PrintPreviewActivity.this.printStatus ? R.string.print_dialog_print_success : R.string.print_dialog_print_fail);
                    tip3.duration = 1500;
                    tip3.show();
                }
            }
        });
        // Turning the switch on checks level 1, which runs the grayscale filter through
        // onImageSketchChecked. Turning it off clears the group, which reports level 0 and
        // restores the original image.
        imageSketchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PrintPreviewActivity.this.imageSketchGroup.setVisibility(View.VISIBLE);
                    PrintPreviewActivity.this.imageSketchGroup.check(R.id.rb_image_sketch_1);
                } else {
                    PrintPreviewActivity.this.imageSketchGroup.setVisibility(View.GONE);
                    PrintPreviewActivity.this.imageSketchGroup.clearCheck();
                }
                PrintPreviewActivity.this.printOptions.setSketch(isChecked);
            }
        });
        setupPrintOptions();
        bindRadioListeners();
    }

    /**
     * Renders the input as PhotoView shows it. The input is first scaled by this.scale, then
     * drawBitmap stretches it into the current display rectangle on a transparent canvas the size
     * of the view. The scale therefore changes only the source resolution, not where or how large
     * the image lands.
     */
    public Bitmap cropToPreview(Bitmap input) {
        float currentScale = this.scale;
        Bitmap scaledInput = ImageUtils.scale(input, currentScale, currentScale, false);
        RectF cropArea = this.photoView.getDisplayRect();
        Bitmap result = Bitmap.createBitmap(this.photoView.getWidth(), this.photoView.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(scaledInput, null, cropArea, null);
        return result;
    }

    /**
     * Updates both arrows for the requested index on the UI thread, even when the index is out of
     * range. For such an index it returns null and leaves currentBitmapIndex unchanged. Example:
     * with 3 pages, index 2 shows the last arrow, hides the next arrow and returns the third page.
     */
    public final Bitmap showBitmapAt(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PrintPreviewActivity.this.ivArrowLast.setVisibility(index <= 0 ? 4 : 0);
                PrintPreviewActivity.this.ivArrowNext.setVisibility(index < PrintPreviewActivity.this.bitmaps.size() - 1 ? 0 : 4);
            }
        });
        if (index > this.bitmaps.size() - 1 || index < 0) {
            return null;
        }
        this.currentBitmapIndex = index;
        return this.bitmaps.get(index);
    }

    /**
     * Level 1 uses the grayscale filter. Levels 2..8 use the sketch filter at edge strength 1.5 with
     * intensity index * 0.1, so level 5 gives 0.5. The filter always works on sourceBitmap.
     */
    public final GPUImage createFilteredBitmap(int index) {
        GPUImage gpuImage = new GPUImage(this);
        GPUImageFilter gpuFilterGroup;
        if (index == 1) {
            gpuFilterGroup = new GpuGrayscaleFilter();
        } else {
            GpuSketchFilter gpuAdjustFilter = new GpuSketchFilter();
            gpuAdjustFilter.setEdgeStrength(1.5f);
            gpuAdjustFilter.setIntensity(index * 0.1f);
            gpuFilterGroup = gpuAdjustFilter;
        }
        gpuImage.setFilter(gpuFilterGroup);
        gpuImage.setImage(this.sourceBitmap);
        return gpuImage;
    }

    /**
     * When StringUtils.isSpace accepts the text, "1" is used instead. Non-numeric text still makes parseInt
     * throw.
     */
    public final int parseEditInt(EditText editText) {
        String text = editText.getText().toString();
        if (StringUtils.isSpace(text)) {
            text = "1";
        }
        return Integer.parseInt(text);
    }

    /**
     * Scales outside 0.05..2.0 are ignored. The enlarge button can raise this.scale above 2.0, and
     * such a value reaches printOptions but does not change the view, which keeps its last applied
     * zoom. Any exception from setScale is printed instead of propagated.
     */
    public final void applyPreviewScale(float scale, boolean animate) {
        if (scale >= SCALE_STEP && scale <= MAX_SCALE) {
            try {
                this.photoView.setScale(scale, animate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prints bitmaps[index] with printSafely, then shows the next page and chains the next index
     * when the dialog is dismissed. It ends with a success tip after the last page, and at index 0
     * the preview is left as it is. The loop bound uses this.bitmaps while the pages come from the
     * bitmaps parameter, so both lists must be the same size.
     */
    public final void printListFrom(final List<Bitmap> bitmaps, final PrintSettingsModel options, final int index) {
        if (bitmaps.isEmpty()) {
            return;
        }
        if (index != 0) {
            this.photoView.setImageBitmap(showBitmapAt(index));
            applyPreviewScale(this.scale, false);
        }
        showDialog(getString(R.string.print_dialog_printing_index, index + 1));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Bitmap src = bitmaps.get(index);
                return PrintPreviewActivity.this.printManager.printSafely(PrintPreviewActivity.this, src, options, null);
            }

            @Override
            public void onSuccess(final Boolean result) {
                PrintPreviewActivity.this.hideDialog();
                if (index < PrintPreviewActivity.this.bitmaps.size() - 1) {
                    int nextIndex = index + 1;
                    final Bitmap mBitmap = bitmaps.get(nextIndex);
                    PrintPreviewActivity.this.ivArrowLast.setVisibility(nextIndex <= 0 ? 4 : 0);
                    PrintPreviewActivity.this.ivArrowNext.setVisibility(nextIndex < PrintPreviewActivity.this.bitmaps.size() - 1 ? 0 : 4);
                    PrintPreviewActivity.this.photoView.setImageBitmap(mBitmap);
                    PrintPreviewActivity.this.applyPreviewScale(PrintPreviewActivity.this.scale, false);
                    MessageDialog.Builder builder = new MessageDialog.Builder(PrintPreviewActivity.this);
                    String str = PrintPreviewActivity.this.getString(result ? R.string.print_dialog_print_success_index : R.string.print_dialog_print_fail_index, nextIndex) + "\n" + PrintPreviewActivity.this.getString(R.string.print_dialog_print_next_one);
                    builder.messageView.setText(str);
                    builder.dismissListener = baseDialog -> PrintPreviewActivity.this.printListFrom(bitmaps, options, nextIndex);
                    builder.show();
                    return;
                }
                TipDialog.Builder builder2 = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                builder2.iconView.setImageResource(R.drawable.tips_finish_ic);
                TipDialog.Builder tip = builder2.setMessage(R.string.print_dialog_print_success);
                tip.duration = 1500;
                tip.show();
            }
        });
    }

    /**
     * Prints one page of a job: the page at index for sourceType 1, otherwise source. printStatus
     * is reset first, so the observer sees false until this print's result arrives. Non-generic
     * printers report completion through setBusy(true) here, while generic printers depend on the
     * done frame handled in onDataReceived.
     */
    public final void printBitmapAt(final Bitmap source, final List<Bitmap> bitmaps, final PrintSettingsModel options, final int index) {
        showDialog(this.totalPrint > 1 ? getString(R.string.print_dialog_printing_index, index + 1) : getString(R.string.print_dialog_printing));
        this.printStatus = false;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Bitmap src = PrintPreviewActivity.this.sourceType == 1 ? bitmaps.get(index) : source;
                return PrintPreviewActivity.this.printManager.printWithSettings(PrintPreviewActivity.this, src, options, null);
            }

            @Override
            public void onSuccess(Boolean result) {
                PrintPreviewActivity.this.printStatus = result;
                if (!ImagePrinter.getInstance().isGenericPrinter()) {
                    LogUtils.d("usePaperNumber===", "setIsPrintComplete1 = " + PrintPreviewActivity.this.paperNumber);
                    PrintPreviewActivity.this.deviceInfoViewModel.setBusy(true);
                }
            }
        });
    }

    /**
     * Starts a job at index. It marks the job as running, so done frames count, and resets busy to
     * false, so the observer's true branch runs only for a completion. Unlike printBitmapAt, it
     * reads sourceBitmap and this.printOptions directly rather than taking them as parameters.
     */
    public final void printPreviewBitmaps(final List<Bitmap> bitmaps, final int index) {
        showDialog(this.totalPrint > 1 ? getString(R.string.print_dialog_printing_index, index + 1) : getString(R.string.print_dialog_printing));
        this.isPrintDone = false;
        this.printStatus = false;
        this.deviceInfoViewModel.setBusy(false);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Bitmap src = PrintPreviewActivity.this.sourceType == 1 ? bitmaps.get(index) : PrintPreviewActivity.this.sourceBitmap;
                return PrintPreviewActivity.this.printManager.printWithSettings(PrintPreviewActivity.this, src, PrintPreviewActivity.this.printOptions, null);
            }

            @Override
            public void onSuccess(Boolean result) {
                PrintPreviewActivity.this.printStatus = result;
                if (!ImagePrinter.getInstance().isGenericPrinter()) {
                    LogUtils.d("usePaperNumber===", "setIsPrintComplete1 = " + PrintPreviewActivity.this.paperNumber);
                    PrintPreviewActivity.this.deviceInfoViewModel.setBusy(true);
                }
            }
        });
    }

    /**
     * Prints the same source options.getPrintCount() times, one copy per call, and chains index +
     * 1 when each dialog is dismissed. Example: a count of 3 runs indices 0, 1 and 2. Dialogs
     * report copies 1 and 2, and after index 2 a success tip appears. A count of 1 shows success
     * or failure from the result.
     */
    public final void printWithProgress(final Bitmap source, final PrintSettingsModel options, final int index) {
        Logger.debugFormat("打印设置：%s", options);
        showDialog(options.getPrintCount() > 1 ? getString(R.string.print_dialog_printing_index, index + 1) : getString(R.string.print_dialog_printing));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return PrintPreviewActivity.this.printManager.printWithSettings(PrintPreviewActivity.this, source, options, null);
            }

            @Override
            public void onSuccess(final Boolean result) {
                PrintPreviewActivity.this.hideDialog();
                if (index < options.getPrintCount() - 1) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(PrintPreviewActivity.this);
                    String str = PrintPreviewActivity.this.getString(result ? R.string.print_dialog_print_success_index : R.string.print_dialog_print_fail_index, index + 1) + "\n" + PrintPreviewActivity.this.getString(R.string.print_dialog_print_next_one);
                    builder.messageView.setText(str);
                    builder.dismissListener = baseDialog -> PrintPreviewActivity.this.printWithProgress(source, options, index + 1);
                    builder.show();
                    return;
                }
                if (options.getPrintCount() > 1) {
                    TipDialog.Builder builder2 = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                    builder2.iconView.setImageResource(R.drawable.tips_finish_ic);
                    TipDialog.Builder tip2 = builder2.setMessage(R.string.print_dialog_print_success);
                    tip2.duration = 1500;
                    tip2.show();
                    return;
                }
                TipDialog.Builder builder3 = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                builder3.iconView.setImageResource(result ? R.drawable.tips_finish_ic : R.drawable.tips_error_ic);
                TipDialog.Builder tip3 = builder3.setMessage(result ? R.string.print_dialog_print_success : R.string.print_dialog_print_fail);
                tip3.duration = 1500;
                tip3.show();
            }
        });
    }

    /**
     * Routes each radio group to its handler. The spirit picker writes straight into printOptions
     * and shows the same value on the spirit button.
     */
    public final void bindRadioListeners() {
        this.imageSketchGroup.setOnCheckedChangeListener((group, checkedId) -> PrintPreviewActivity.this.onImageSketchChecked(group, checkedId));
        this.printModeGroup.setOnCheckedChangeListener((group, checkedId) -> PrintPreviewActivity.this.onPrintModeChecked(group, checkedId));
        this.printStyleGroup.setOnCheckedChangeListener((group, checkedId) -> PrintPreviewActivity.this.onPrintStyleChecked(group, checkedId));
        this.printGearGroup.setOnCheckedChangeListener((group, checkedId) -> PrintPreviewActivity.this.onPrintDensityChecked(group, checkedId));
        this.spiritPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(@Nullable NumberPickerView picker, int oldVal, int newVal) {
                LogUtils.d("NumberPickerView=====", "newVal = " + newVal + "，oldVal = " + oldVal);
                PrintPreviewActivity.this.printOptions.setSpirit(newVal);
                PrintPreviewActivity.this.gearSpiritButton.setText(String.valueOf(newVal));
            }
        });
    }

    /**
     * Connection changes go only to the view model. Its isConnected observer reacts only to true,
     * and that reconfigures the options and queries the device.
     */
    private void enablePrinting() {
        this.deviceInfoViewModel.setConnected(true);
    }

    private void disablePrinting() {
        this.deviceInfoViewModel.setConnected(false);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Fits the image to the preview. The pixel size is divided by 2.8347 and multiplied by preview
     * pixels per paper unit, then capped to the preview width (40 less on UV group printers) and
     * height, keeping the aspect ratio. The result is the smaller fraction of width or height.
     * Example: with width 920, height 1095.2 and paper 210, a 300 x 300 image gives 463.6 each
     * way, so scale = min(0.504, 0.423) = 0.423. A null bitmap gives 1.0.
     */
    public final float computeScale(Bitmap bm) {
        try {
            int bmWidth = bm.getWidth();
            int bmHeight = bm.getHeight();
            float scaleX = this.width / this.paperWidth;
            float w = (bmWidth / 2.8347f) * scaleX;
            float fH = (bmHeight / 2.8347f) * scaleX;
            if (w > this.width) {
                w = ImagePrinter.getInstance().isGroupUV() ? this.width - 40.0f : this.width;
                fH = ((float) bmHeight / bmWidth) * w;
            }
            if (fH > this.height) {
                w = ((float) bmWidth / bmHeight) * this.height;
                fH = this.height;
            }
            Logger.tagged("previewIv===").log("imgW2 = " + w + " ,imgH = " + fH);
            // This is an exact float comparison: only an image whose ratio equals paperWidth / 297
            // to the last bit is stretched to the full preview width.
            if ((float) bmWidth / bmHeight == this.paperWidth / 297.0f) {
                w = this.width;
                fH = ((float) bmHeight / bmWidth) * w;
            }
            float scaleX2 = w / this.width;
            float scaleY = fH / this.height;
            return Math.min(scaleX2, scaleY);
        } catch (Exception e) {
            Logger.error(e);
            return 1.0f;
        }
    }

    public void queryDeviceInfo(DeviceInfoEnum infoType) {
        this.printManager.queryDeviceInfo(infoType, this);
    }

    @Override
    public void onDisconnected() {
        post(this::disablePrinting);
    }

    @Override
    public void onConnected() {
        post(this::enablePrinting);
    }

    /**
     * Opens or refreshes the single status dialog with a battery level and the low-battery and
     * no-paper flags. If the dialog is already showing, it is updated in place and not shown
     * again.
     */
    public final void showPowerStatus(boolean batteryLow, boolean noPaper, final boolean isOverheating) {
        this.lastOverheating = isOverheating;
        if (this.statusDialogBuilder == null) {
            this.statusDialogBuilder = new PrintStatusInfoDialog.Builder(this).setNormalIconRes(R.mipmap.ic_power_status_no, R.mipmap.ic_power_status_have).setOutOfPaperIconRes(R.mipmap.ic_paper_status_no, R.mipmap.ic_paper_status_have).setVisibility(R.id.tv_ui_cancel, 8);
            // The builder and this listener are created once. onConfirm reads the overheating
            // value from the latest call; later calls also refresh battery and paper state.
            this.statusDialogBuilder.mListener = new PrintStatusInfoDialog.Listener() {
                @Override
                public void onConfirm(BluetoothRequest appDialog) {
                    if (PrintPreviewActivity.this.lastOverheating) {
                        PrintPreviewActivity.this.hideDialog();
                        TipDialog.Builder builder = new TipDialog.Builder(PrintPreviewActivity.this.getContext());
                        builder.iconView.setImageResource(R.drawable.tips_warning_ic);
                        TipDialog.Builder tip = builder.setMessage(R.string.printer_temperature_superheating);
                        tip.duration = 2000;
                        tip.show();
                    }
                }

                @Override
                public void onCancel(BluetoothRequest appDialog) {
                }
            };
        }
        // The level comes from printManager.getState().average(), the same state that
        // onDataReceived pushes timed voltage readings into.
        float level = this.printManager.getState().average();
        this.statusDialogBuilder.setBatteryLevel(level).updatePaperStatus(batteryLow, noPaper);
        if (!this.statusDialogBuilder.isShowing()) {
            this.statusDialogBuilder.show();
        }
    }

    /**
     * Reuses one tips dialog builder, refreshing its content on each call and showing it only when
     * it is not already visible.
     */
    public final void showTipsDialog() {
        if (this.tipsDialogBuilder == null) {
            this.tipsDialogBuilder = new PrintTipsDialog.Builder(this);
        }
        this.tipsDialogBuilder.refreshContent();
        if (!this.tipsDialogBuilder.isShowing()) {
            this.tipsDialogBuilder.show();
        }
    }

    /**
     * Handles two kinds of frame: the exact print-done frame, and status frames whose first byte
     * is 2, which FilterFactory.parseResponse turns into JSON with paper, bat, ver and optional t
     * keys. Missing paper or bat values become "0", a missing ver becomes empty, and a missing t
     * leaves the overheating flag as it was. Any parse error is logged and the frame is dropped.
     */
    @Override
    public void onDataReceived(byte[] dataByte) {
        try {
            Logger.tagged("BlueSppReceivedCallback").log("dataByte = %s,isPrintDone = %s", Arrays.toString(dataByte), this.isPrintDone);
            // The done frame counts only while a multi-step job is in progress (isPrintDone
            // false). Once the last job sets isPrintDone true, further done frames are ignored.
            if (Arrays.equals(this.printDoneBytes, dataByte) && !this.isPrintDone) {
                LogUtils.d("usePaperNumber===", "setIsPrintComplete2 = " + this.paperNumber);
                this.deviceInfoViewModel.setBusy(true);
                return;
            }
            if (dataByte != null && dataByte.length > 0 && dataByte[0] == 2) {
                String dataContent = FilterFactory.parseResponse(new String(dataByte, StandardCharsets.UTF_8));
                if (!TextUtils.isEmpty(dataContent)) {
                    Logger.tagged("BlueSppReceivedCallback").log("zBytes %1s = %2s", Arrays.toString(dataByte), dataContent);
                    Map<String, String> dataMap = (Map) GsonUtils.fromJson(dataContent, new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                    }.getType());
                    String paper = dataMap.get("paper");
                    if (TextUtils.isEmpty(paper)) {
                        paper = "0";
                    }
                    // The paper value must fit a signed byte (-128..127), or parseByte throws. The
                    // byte is formatted by VoltageUtils.bytesToHex, and only the result "32" sets
                    // hasPaper to false.
                    byte state = Byte.parseByte(paper);
                    String paperStr = VoltageUtils.bytesToHex(new byte[]{state});
                    String soc = dataMap.get("bat");
                    if (TextUtils.isEmpty(soc)) {
                        soc = "0";
                    }
                    // The bat value is converted to a voltage. That voltage is pushed into the
                    // printer state with a timestamp for showPowerStatus to average, and
                    // voltageToLevel gives the power level, which the deviceInfo observer treats
                    // as low at 1 or less.
                    float voltage = VoltageUtils.convertAdcToVoltage(soc);
                    String name = this.deviceManager.getName();
                    int voltageLev = VoltageUtils.voltageToLevel(voltage);
                    long timestamp = TimeUtils.getNowMills();
                    this.printManager.getState().push(new TimedEntry(timestamp, voltage));
                    String address;
                    // A DeviceModel is created from the connected device when none exists yet.
                    // Only in that case is address filled in; with an existing model it stays
                    // empty before the StringUtils.isEmpty check on the MMKV write.
                    if (this.deviceModel == null) {
                        address = this.deviceManager.getAddress();
                        this.deviceModel = new DeviceModel();
                        this.deviceModel.setName(name);
                        this.deviceModel.setAddress(address);
                    } else {
                        address = "";
                    }
                    this.hasPaper = !StringUtils.equals("32", paperStr);
                    this.deviceModel.setPaper(this.hasPaper);
                    this.deviceModel.setPower(voltageLev);
                    String ver = dataMap.get("ver");
                    if (TextUtils.isEmpty(ver)) {
                        ver = "";
                    }
                    this.deviceModel.setFirmwareVersion(ver);
                    if (dataMap.containsKey("t")) {
                        String overheating = dataMap.get("t");
                        this.deviceModel.setOverheating(TextUtils.equals("1", overheating));
                    }
                    // Posting the model notifies the deviceInfo observer, which chooses between
                    // the overheating tip and the status dialog.
                    this.deviceInfoViewModel.setDeviceInfo(this.deviceModel);
                    if (!StringUtils.isEmpty(address)) {
                        MMKV.defaultMMKV().encode("tattoo_current_device_info" + address, this.deviceModel);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Zoom clicks and page-arrow clicks that find a page end at applyPreviewScale below; every
     * other branch returns first. Shrink only steps while scale is above 0.05. Example: from 0.08,
     * one shrink gives 0.03, which printOptions keeps but the view ignores.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shrinkIv) {
            if (this.scale > SCALE_STEP) {
                this.scale -= SCALE_STEP;
                this.printOptions.setScale(this.scale);
            }
            LogUtils.d("printOne===00", "scale = " + this.scale);
        } else if (id == R.id.enlargeIv) {
            this.scale += SCALE_STEP;
            this.printOptions.setScale(this.scale);
            LogUtils.d("printOne===00", "scale = " + this.scale);
        } else if (id == R.id.iv_arrow_last) {
            Bitmap nextBitmap = showBitmapAt(this.currentBitmapIndex - 1);
            if (nextBitmap == null) {
                return;
            }
            this.photoView.setImageBitmap(nextBitmap);
        } else if (id == R.id.iv_arrow_next) {
            Bitmap bm2 = showBitmapAt(this.currentBitmapIndex + 1);
            if (bm2 == null) {
                return;
            }
            this.photoView.setImageBitmap(bm2);
        } else if (id == R.id.tv_print) {
            // Without a connection, the user is sent to the connect screen. Without paper, only a
            // toast is shown and printing continues.
            if (!this.deviceManager.isConnected()) {
                startActivity(BlueConnectActivity.class);
                return;
            }
            if (!this.hasPaper) {
                toast(getString(R.string.mine_printer_error_no_paper));
            }
            if (this.sourceBitmap == null) {
                return;
            }
            this.printOptions.setScale(this.scale);
            if (this.isWidePaperPrinter) {
                this.printOptions.setA3Paper(this.isA3PaperMode);
            }
            // Once a print starts, onDestroy copies the file to history instead of calling FileUtils.delete.
            this.isCopyToDestination = true;
            this.totalPrint = 1;
            this.printSize = 0;
            // A page job covers all loaded pages, and the isBusy observer counts printSize up to
            // totalPrint - 1.
            if (this.sourceType == 1) {
                this.totalPrint = this.bitmaps.size();
            }
            // Single images and page jobs both start here at index 0. For sourceType 0 the bitmaps
            // list is not read and sourceBitmap is printed.
            printPreviewBitmaps(this.bitmaps, 0);
            return;
        } else {
            if (id == R.id.tipsPrintBtn2) {
                showTipsDialog();
                return;
            }
            // When the picker panel is hidden, the spirit button shows it in place of the bottom
            // bar. When the panel is already visible, the click falls through and closes it just
            // as the OK button does.
            if (id == R.id.btn_print_gear_spirit) {
                if (this.gearSpiritLayout.getVisibility() != 0) {
                    this.gearSpiritLayout.setVisibility(View.VISIBLE);
                    this.bottomLayout.setVisibility(View.GONE);
                    return;
                }
            } else if (id != R.id.tv_print_gear_spirit_ok) {
                return;
            }
            this.gearSpiritLayout.setVisibility(View.GONE);
            this.bottomLayout.setVisibility(View.VISIBLE);
            return;
        }
        applyPreviewScale(this.scale, true);
    }
}
