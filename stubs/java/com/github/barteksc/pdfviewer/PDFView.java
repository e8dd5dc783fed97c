// Stand-in for AndroidPdfViewer's PDFView (library not served): called members only; reads the file and counts its pages, no rendering.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdffit.PageFitPolicy;
import pdfscroll.PageScrollHandle;

/**
 * Unlike the library's PDFView, which decodes and draws pages, this stub only reads the file and
 * counts its pages, and load() reports to its listeners on the calling thread rather than after a
 * background decode.
 */
public class PDFView extends RelativeLayout {

    /** A page object: "/Type /Page" not followed by "s" (which would be the /Pages tree node). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;
    private int currentPage;
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        recycled = true;
        pageCount = 0;
    }

    /**
     * Counts by scanning the raw bytes for page objects, where the library asks its PDF engine for
     * the page count.
     */
    static int countPages(byte[] data) {
        Matcher m = PAGE.matcher(new String(data, java.nio.charset.StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * This and the other setters here, except defaultPage, ignore their arguments in this
         * stub; the library applies them to display, gestures and decoding, including the
         * password.
         */
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator defaultPage(int page) { this.defaultPage = page; return this; }
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator password(String password) { return this; }
        public Configurator enableAntialiasing(boolean enable) { return this; }
        public Configurator spacing(int spacing) { return this; }
        public Configurator autoSpacing(boolean autoSpacing) { return this; }
        public Configurator pageFitPolicy(PageFitPolicy policy) { return this; }
        public Configurator fitEachPage(boolean fitEachPage) { return this; }
        public Configurator pageSnap(boolean pageSnap) { return this; }
        public Configurator pageFling(boolean pageFling) { return this; }
        public Configurator nightMode(boolean nightMode) { return this; }

        public Configurator scrollHandle(PageScrollHandle handle) {
            if (handle != null && handle.getParent() == null) {
                addView(handle);
            }
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) { this.onLoad = listener; return this; }
        public Configurator onError(OnErrorListener listener) { this.onError = listener; return this; }

        /** Reads the whole file and counts its page objects; reports to onLoad or onError. */
        public void load() {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int r;
                while ((r = in.read(buf)) != -1) {
                    out.write(buf, 0, r);
                }
                byte[] data = out.toByteArray();
                if (data.length < 5 || !new String(data, 0, 5, "ISO-8859-1").equals("%PDF-")) {
                    throw new IOException("File is not a PDF: " + file);
                }
                pageCount = countPages(data);
                currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
                recycled = false;
                if (onLoad != null) {
                    onLoad.loadComplete(pageCount);
                }
            } catch (IOException e) {
                pageCount = 0;
                if (onError != null) {
                    onError.onError(e);
                }
            }
        }
    }
}
