package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads a fixed number of equally wide items across a horizontal list: the room the items leave
 * is shared out as equal gaps before, between and after them. When they do not fit, no gap is
 * added.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int itemCount;
    public final int itemWidth;

    public SpaceItemDecoration(int itemCount, int itemWidth) {
        this.itemCount = itemCount;
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int free = available - itemCount * itemWidth;
        if (itemCount <= 0 || free <= 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // itemCount + 1 gaps; each item takes half of the gap on either side, the first and last
        // also take a full gap at their outer side.
        float gap = free / (float) (itemCount + 1);
        outRect.left = Math.round(position == 0 ? gap : gap / 2);
        outRect.right = Math.round(position == itemCount - 1 ? gap : gap / 2);
    }
}
