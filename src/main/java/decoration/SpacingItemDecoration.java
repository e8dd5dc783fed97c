package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts spacing between the items of a list or grid laid out in rows of spanCount items: between
 * the columns of a row and between rows, not at the outer edges. With spanCount Integer.MAX_VALUE
 * (one endless row, as for a horizontal list) only the gaps between items are added.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /** Items per row; 0 takes the span count of the list's GridLayoutManager (1 otherwise). */
    public final int spanCount;
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this(0, spacing);
    }

    public SpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = spanCount;
        if (columns <= 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            columns = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        int column = position % columns;
        // Each column gives up the same total width: column c takes c/n of the spacing on its left
        // and (n - c - 1)/n on its right, so the gaps between columns all equal spacing.
        if (columns == Integer.MAX_VALUE) {
            outRect.left = position == 0 ? 0 : spacing;
        } else {
            outRect.left = column * spacing / columns;
            outRect.right = spacing - (column + 1) * spacing / columns;
            if (position >= columns) {
                outRect.top = spacing;
            }
        }
    }
}
