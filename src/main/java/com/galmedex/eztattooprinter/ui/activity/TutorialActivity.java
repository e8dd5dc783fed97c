/*
 * Shows a help screen for the connected printer: a list of question-and-answer rows, a
 * driver-download panel and an embedded PDF manual. initView binds the views, reads the printer
 * model and the app language, and picks a manual file name. It then opens that manual from the app
 * documents folder or downloads it there first, and fills the rows. Taps on answers either start
 * VideoPlayActivity with a model-specific video URL or replace the Q&A layout with the driver
 * panel or the PDF view, setting showingInstructions. The title bar's left button reads that flag
 * to return to the Q&A layout before falling back to BaseActivity's handling.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.Manifest;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.annotation.LogInterval;
import app.log.annotation.LogKeys;
import app.printer.ImagePrinter;
import base.BaseActivity;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;

import imagefilters.AppConstants;

import java.io.File;
import java.util.Locale;

import pdffit.PageFitPolicy;
import pdfscroll.PageScrollHandle;
import toast.ToastUtil;

public class TutorialActivity extends BaseActivity {

    public static final String CLASS_NAME = TutorialActivity.class.getName();

    /**
     * mainLayout holds the question rows; driverLayout and pdfView are the two alternative panels
     * that replace it, switched by onClick and onLeftClick.
     */
    public ConstraintLayout mainLayout;
    public AppCompatTextView answer1Text;
    public AppCompatTextView answer2Text;
    public AppCompatTextView answer3Text;
    public AppCompatTextView answer4Text;
    public AppCompatTextView question1Text;
    public AppCompatTextView question2Text;
    public AppCompatTextView question3Text;
    public AppCompatTextView question4Text;

    public RelativeLayout driverLayout;
    public AppCompatTextView windowsDriverLinkText;
    public ShapeButton windowsCopyLinkButton;
    public ShapeButton windowsWatchVideoButton;
    public AppCompatTextView macDriverLinkText;
    public ShapeButton macCopyLinkButton;
    public ShapeButton macWatchVideoButton;

    public PDFView pdfView;


    /**
     * True while the driver panel or the PDF replaces the question list; onLeftClick uses it to
     * decide whether to go back within this screen.
     */
    public boolean showingInstructions = false;
    /**
     * Set once in initView from isGroupU and read again in onClick, so the video choice follows
     * the model seen when the screen opened.
     */
    public boolean isNewModel = false;

    @Override
    public int getLayoutId() {
        return R.layout.tutorial_activity;
    }

    @Override
    public void initData() {
    }

    @LogKeys({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    @Override
    public void initView() {
        mainLayout = findViewById(R.id.layout1);
        answer1Text = findViewById(R.id.answerTv1);
        answer2Text = findViewById(R.id.answerTv2);
        answer3Text = findViewById(R.id.answerTv3);
        answer4Text = findViewById(R.id.answerTv4);
        question1Text = findViewById(R.id.questionTv1);
        question2Text = findViewById(R.id.questionTv2);
        question3Text = findViewById(R.id.questionTv3);
        question4Text = findViewById(R.id.questionTv4);
        driverLayout = findViewById(R.id.layout2);
        windowsDriverLinkText = findViewById(R.id.windowsDriverLinkTv);
        windowsCopyLinkButton = findViewById(R.id.windowsCopyLinkBtn);
        windowsWatchVideoButton = findViewById(R.id.windowsWatchVideoBtn);
        macDriverLinkText = findViewById(R.id.macDriverLinkTv);
        macCopyLinkButton = findViewById(R.id.macCopyLinkBtn);
        macWatchVideoButton = findViewById(R.id.macWatchVideoBtn);
        pdfView = findViewById(R.id.pdfView);

        // Only the answer rows and the four driver buttons get this listener; question rows are
        // not clickable through it.
        setOnClickListener(answer1Text, answer2Text, answer3Text, answer4Text,
                windowsCopyLinkButton, windowsWatchVideoButton, macCopyLinkButton, macWatchVideoButton);

        isNewModel = ImagePrinter.getInstance().isGroupU();
        ImagePrinter printer = ImagePrinter.instance;
        String printerName = printer.printer.getName();
        // An empty name falls back to the default model text used in the question strings.
        printerName = TextUtils.isEmpty(printerName) ? "P8008" : printerName;

        // Any "unknown" part of the name is replaced as well, so a name of "unknown" shows as
        // "P8008".
        printerName = printerName.replace("unknown", "P8008");

        // An in-app language choice wins over the device language, so the manual matches the UI
        // text.
        Locale locale;
        if (LanguageUtils.isAppliedLanguage()) {
            locale = LanguageUtils.getAppliedLanguage();
        } else {
            locale = LanguageUtils.getSystemLanguage();
        }

        // Pick the manual that fits the printer model and the app language
        String fileName;
        // The Chinese manual needs both language and country to match: zh_CN gets it, while zh_TW
        // gets the other file.
        if (printer.isGroupV() || isNewModel) {
            if (Locale.CHINA.getLanguage().equals(locale.getLanguage())
                    && Locale.CHINA.getCountry().equals(locale.getCountry())) {
                fileName = "8013jiaochengZw.pdf";
            } else {
                fileName = "8013ShuomingshuYinwen.pdf";
            }
        } else {
            // This check uses OR, language es or country ES: es_MX (language match) and ca_ES
            // (country match) both get the Spanish manual.
            Locale localeEs = new Locale("es", "ES");
            if (localeEs.getLanguage().equals(locale.getLanguage())
                    || localeEs.getCountry().equals(locale.getCountry())) {
                fileName = "P8008SpanShuomingshuXIBANYA.pdf";
            } else {
                fileName = "P8008ShuoMingShu.pdf";
            }

        }


        // The manual is cached under the app's documents folder by its file name, and the download
        // writes to this same path, so after one successful download later visits open it without
        // the network.
        File dir = new File(PathUtils.getExternalAppDocumentsPath(), fileName);
        if (FileUtils.isFileExists(dir)) {
            openPdf(dir);
        } else {
            downloadPdf(fileName, dir);
        }

        question1Text.setText(String.format(getString(R.string.tutorial_question_1), printerName));
        question1Text.setVisibility(View.VISIBLE);
        answer1Text.setVisibility(View.VISIBLE);

        // For new-model printers only the first question row stays visible; texts are still set on
        // the hidden rows.
        if (isNewModel) {
            question2Text.setText(getString(R.string.tutorial_question_2));
            question3Text.setText(getString(R.string.tutorial_question_3));
            question4Text.setText(getString(R.string.tutorial_question_4));

            question2Text.setVisibility(View.GONE);
            question3Text.setVisibility(View.GONE);
            question4Text.setVisibility(View.GONE);
            answer2Text.setVisibility(View.GONE);
            answer3Text.setVisibility(View.GONE);
            answer4Text.setVisibility(View.GONE);
        } else {

            // The fourth question and answer embed the printer name through String.format, so
            // those string resources are expected to carry a %s placeholder.
            question4Text.setText(String.format(getString(R.string.tutorial_question_4), printerName));
            setColoredText(answer4Text, String.format(getString(R.string.tutorial_answer_4), printerName));

            question2Text.setVisibility(View.VISIBLE);
            question3Text.setVisibility(View.VISIBLE);
            question4Text.setVisibility(View.VISIBLE);
            answer2Text.setVisibility(View.VISIBLE);
            answer3Text.setVisibility(View.VISIBLE);
            answer4Text.setVisibility(View.VISIBLE);
        }
        ConfigSingleton.getInstance().getAppConfigModel();
        // These answers are set after the visibility branch, so rows 1 and 2 get colored text even
        // when hidden.
        setColoredText(answer1Text, getString(R.string.tutorial_answer_1));
        setColoredText(answer2Text, getString(R.string.tutorial_answer_2));

    }

    /**
     * Wraps msg in a font tag with a fixed blue color and renders it as HTML, so markup already
     * inside msg is rendered too, and a literal < in plain text is parsed as markup.
     */
    public final void setColoredText(AppCompatTextView mTvContext, String msg) {
        String sb = "<font color='" +
                "#2b6eff" +
                "'>" + msg + "</font>";
        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvContext.setText(Html.fromHtml(sb, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvContext.setText(Html.fromHtml(sb));
        }
    }

    @LogInterval
    @Override
    public void onClick(View v) {
        // Views are compared by identity against the fields bound in initView; each branch handles
        // exactly one view.
        if (answer1Text == v) {
            String url;
            // Order matters: new model is checked first, then group V, then label printer, with
            // the default video last; the last two checks query the printer at tap time.
            if (isNewModel) {
                url = AppConstants.ossBaseUrl + "TattooPrinterVideo/P8011%E4%BD%BF%E7%94%A8%E6%95%99%E7%A8%8B.mp4";
            } else if (ImagePrinter.getInstance().isGroupV()) {
                url = AppConstants.ossBaseUrl + "TattooPrinterVideo/8013%EF%BC%88ZY007%EF%BC%89%E4%BD%BF%E7%94%A8%E6%95%99%E7%A8%8B.mp4";
            } else if (ImagePrinter.instance.isLabelPrinter()) {
                url = AppConstants.ossBaseUrl + "TattooPrinterVideo/P19.mp4";
            } else {
                url = AppConstants.ossBaseUrl + "TattooPrinterVideo/8008%E6%94%BE%E7%BA%B8.mp4";
            }
            if (!TextUtils.isEmpty(url)) {
                VideoPlayActivity.Parameters window = new VideoPlayActivity.Parameters();
                window.path = url;
                window.start(getContext());
            }
        } else if (answer2Text == v) {
            VideoPlayActivity.Parameters window2 = new VideoPlayActivity.Parameters();
            window2.path = AppConstants.ossBaseUrl + "TattooPrinterVideo/%E5%AE%89%E5%8D%93%E6%89%8B%E6%9C%BA%E5%9B%BA%E4%BB%B6%E5%8D%87%E7%BA%A7%E8%A7%86%E9%A2%91.mp4";
            window2.start(TutorialActivity.this);

        } else if (answer3Text == v) {
            // Both panels set the same flag, so one back press from either returns to the question
            // list.
            showingInstructions = true;
            mainLayout.setVisibility(View.GONE);
            driverLayout.setVisibility(View.VISIBLE);
            setTitle(R.string.tutorial_driver_download_title);
        } else if (answer4Text == v) {
            showingInstructions = true;
            mainLayout.setVisibility(View.GONE);
            driverLayout.setVisibility(View.GONE);
            // The PDF view is shown even if the download has not finished; it stays empty until
            // openPdf loads the file.
            pdfView.setVisibility(View.VISIBLE);
            setTitle(R.string.tutorial_instructions_title);

        } else if (v == windowsCopyLinkButton) {
            // Copies the driver link text from resources to the clipboard and confirms with a
            // toast; the mac branch below does the same with its own resource.
            String windowsUrl = getString(R.string.tutorial_mht_windows);
            ClipboardUtils.copyText(windowsUrl);
            ToastUtil.show(R.string.tutorial_copy_success);
        } else if (v == windowsWatchVideoButton) {
            VideoPlayActivity.Parameters window = new VideoPlayActivity.Parameters();
            window.path = AppConstants.ossBaseUrl + "TattooPrinterVideo/P8008%E9%A9%B1%E5%8A%A8%E5%AE%89%E8%A3%852.0.mp4";
            window.start(TutorialActivity.this);
        } else if (v == macCopyLinkButton) {
            String macosUrl = getString(R.string.tutorial_mht_macos);
            ClipboardUtils.copyText(macosUrl);
            ToastUtil.show(R.string.tutorial_copy_success);
        } else if (v == macWatchVideoButton) {
            VideoPlayActivity.Parameters window = new VideoPlayActivity.Parameters();
            window.path = AppConstants.ossBaseUrl + "TattooPrinterVideo/%E8%8B%B9%E6%9E%9C%E7%94%B5%E8%84%91-%E5%AE%89%E8%A3%85%E9%A9%B1%E5%8A%A8%E6%89%93%E5%8D%B0%E8%A7%86%E9%A2%91.mp4";
            window.start(TutorialActivity.this);
        }

    }

    private void downloadPdf(String pdfName, File pdfFile) {
        // Downloads from a different base URL than the videos, appending the manual's file name;
        // the file is written to pdfFile, the same path initView checks.
        String url = AppConstants.gzOssBaseUrl + pdfName;
        EasyHttp.download(this)
                .file(pdfFile)
                .method(HttpMethod.GET)
                .url(url)
                .listener(new PdfDownloadListener(this))
                .start();
    }

    /**
     * Loads the file into the single PDFView with vertical scrolling, width-fit pages, no page
     * snapping and a scroll handle. It is called from initView for a cached file or from the
     * download listener.
     */
    public final void openPdf(File pdfFile) {
        pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .enableAntialiasing(true)
                .spacing(0)
                .autoSpacing(false)
                .pageFitPolicy(PageFitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false).scrollHandle(new PageScrollHandle(this, false))
                .load();
    }


    /**
     * Static nested class that holds only an explicit activity reference and forwards download
     * results to it.
     */
    private static class PdfDownloadListener implements OnDownloadListener {

        private final TutorialActivity activity;

        private PdfDownloadListener(TutorialActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadSuccess(File file) {
            // The downloaded file is loaded into the PDF view right away, whether or not the PDF
            // panel is currently showing.
            activity.openPdf(file);
        }

        @Override
        public void onDownloadFail(File file, Throwable throwable) {
            // On failure only a toast is shown and nothing retries; the next visit runs the same
            // file check and download again if no file exists.
            activity.toast(R.string.print_preview_load_fail);
        }

        /**
         * Progress updates are ignored, so the screen shows no download progress.
         */
        @Override
        public void onDownloadProgressChange(File file, int progress) {

        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        if (showingInstructions) {
            showingInstructions = false;
            pdfView.setVisibility(View.GONE);
            driverLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            setTitle(R.string.home_top_help);
        } else {
            super.onLeftClick(titleBar);
        }
    }
}
