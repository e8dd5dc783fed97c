/*
 * Reserves lineHeight pixels under each item but the last and paints a filled strip of the given
 * colour in that space, across the list's width between its left and right padding. getItemOffsets
 * and onDraw share isLast, so gaps and lines fall on the same items; five items get four lines.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of the given height and colour under every item but the last of a vertical list.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    public final int lineHeight;
    public final Paint paint = new Paint();

    public LineItemDecoration(int lineHeight, int color) {
        this.lineHeight = lineHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Counts an item as last when there is no adapter or the view has no adapter position, as for
     * a view being removed, so such views get neither a gap nor a line.
     */
    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : lineHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The strip starts below the child's bottom margin and fills the lineHeight gap that
            // getItemOffsets added under it.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + lineHeight, paint);
        }
    }
}
