package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns: spacing between the columns and between the rows, and
 * edgeOffset at the grid's left and right edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final int edgeOffset;

    public GridSpacingDecoration(int spanCount, int spacing, int edgeOffset) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeOffset = edgeOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // The two edge offsets and the spanCount - 1 gaps are shared out equally, so every cell
        // keeps the same width: each takes perCell in all, column c on its left
        // edgeOffset + c * (spacing - perCell), which gives edgeOffset at both edges and spacing
        // between neighbours.
        int total = 2 * edgeOffset + (spanCount - 1) * spacing;
        int perCell = total / spanCount;
        outRect.left = edgeOffset + column * (spacing - perCell);
        outRect.right = perCell - outRect.left;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
