/*
 * Expandable list that acts as a nested-scrolling child and measures itself at the full height of
 * its rows, so a scrolling parent such as NestedScrollView scrolls it as part of its own content.
 * Every NestedScrollingChild method forwards to one NestedScrollingChildHelper, which holds the
 * nested-scroll state.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * An ExpandableListView that can be placed within a NestedScrollView.
 */
public class NestedExpandableListView extends ExpandableListView implements NestedScrollingChild {

   public final NestedScrollingChildHelper nestedHelper = new NestedScrollingChildHelper(this);

   public NestedExpandableListView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Goes through the override below, so the enabled flag is stored in nestedHelper.
      setNestedScrollingEnabled(true);
   }

   @Override
   public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
      return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
   }

   @Override
   public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
      return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
   }

   @Override
   public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
      return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
   }

   @Override
   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
   }

   @Override
   public boolean hasNestedScrollingParent() {
      return nestedHelper.hasNestedScrollingParent();
   }

   @Override
   public boolean isNestedScrollingEnabled() {
      return nestedHelper.isNestedScrollingEnabled();
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Ignores the given height spec and measures with AT_MOST 536870911 (Integer.MAX_VALUE >>
      // 2), a size that fits in MeasureSpec's size bits; the list then sizes itself to the total
      // height of its current rows instead of the height offered by the parent.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
   }

   @Override
   public void setNestedScrollingEnabled(boolean enabled) {
      nestedHelper.setNestedScrollingEnabled(enabled);
   }

   @Override
   public boolean startNestedScroll(int axes) {
      return nestedHelper.startNestedScroll(axes);
   }

   @Override
   public void stopNestedScroll() {
      nestedHelper.stopNestedScroll();
   }
}
