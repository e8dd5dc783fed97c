// Stand-in for AndroidPdfViewer's FitPolicy (library not served, renamed here): called members only.
package pdffit;

public enum PageFitPolicy {
    WIDTH, HEIGHT, BOTH
}
