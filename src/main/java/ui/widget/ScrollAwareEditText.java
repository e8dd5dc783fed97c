package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that scrolls its own content while it can, then lets the parent take over the gesture
 * once the content reaches its top or bottom.
 */
public class ScrollAwareEditText extends AppCompatEditText {
    public int textHeight;
    public boolean atEdge = false;
    public boolean needsInterception;

    public ScrollAwareEditText(Context context) {
        super(context, null);
        init();
    }

    public ScrollAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollAwareEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Cleared at the start of each gesture, so an edge reached earlier does not block the next
        // touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
        }

        if (atEdge) {
            // Disable scrolling of the TextView
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(event);
    }

    public final boolean canScroll() {
        int scrollY = getScrollY();
        int viewHeight = getHeight();
        int viewTop = getCompoundPaddingTop();
        int viewBottom = getCompoundPaddingBottom();
        int viewContentHeight = viewHeight - viewTop - viewBottom;
        // The scroll range is the layout height minus the visible content height; for example, 600
        // px of text in a 400 px area gives 200. It needs getLayout(), which onMeasure provides by
        // calling this after super.onMeasure.
        int calcHeight = getLayout().getHeight() - viewContentHeight;

        // Update textHeight in case there was an external modification to the text
        textHeight = calcHeight;

        // If the text fits the view exactly, textHeight will be 0
        if (textHeight == 0) {
            return false;
        }

        // Return true if the textfield is scrollable.
        //noinspection RedundantIfStatement
        if (scrollY > 0 || scrollY < textHeight - 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Recalculate needsInterception on measure
        needsInterception = canScroll();
    }

    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);

        // If we're at the bottom or top of the textField, enable parent's scrolling again and disable local scrolling.
        if ((vert == textHeight) || vert == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        if (needsInterception) {
            // Only allow scrolling on the EditText view when we're not at the top or bottom.
            if (!atEdge) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // When the content cannot scroll, the parent is always allowed to intercept.
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return result;
    }
}
