// Stand-in for AndroidPdfViewer's DefaultScrollHandle (library not served, renamed here): a plain view, no scrolling.
package pdfscroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class PageScrollHandle extends RelativeLayout {

    public final boolean inverted;

    public PageScrollHandle(Context context, boolean inverted) {
        super(context);
        this.inverted = inverted;
    }
}
