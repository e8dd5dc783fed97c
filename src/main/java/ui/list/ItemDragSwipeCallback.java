/*
 * Drives drag handling for the image grid. Long-press dragging and swiping are both off, so a drag
 * must be started explicitly through ItemTouchHelper.startDrag. onMove reorders the shared items
 * list and tells ImageGridAdapter, keeping the trailing add tile fixed. Deleting works by dragging
 * far enough down: onChildDraw compares the drag offset with a screen-based threshold, and once
 * the item is released beyond it, the release animation arms isRemoving through
 * getAnimationDuration and the next draw removes the item. clearView and resetDragState clear the
 * state and report each change to the DragSwipeListener.
 */
package ui.list;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galmedex.eztattooprinter.R;

import device.VibratorHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;

public class ItemDragSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Kept across calls: set only for a StaggeredGridLayoutManager and otherwise reused as last
     * set, which is 0 at first.
     */
    public int dragFlags;
    public int swipeFlags;
    public boolean dragEnabled;
    /**
     * Set when ItemTouchHelper asks for an animation duration, which happens once a dragged item
     * is released; cleared by resetDragState.
     */
    public boolean isRemoving;
    /**
     * Must be the same list ImageGridAdapter reads, since moves and removals edit it directly
     * before notifying the adapter.
     */
    public ArrayList<String> items;

    public DragSwipeListener callback;
    public ImageGridAdapter adapter;

    public interface DragSwipeListener {
        void onSwipeEnabledChanged(boolean swipeEnabled);

        void onDragEnabledChanged(boolean dragEnabled);

        void onDragStart();

        void onDragEnd();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Without a listener the method returns before super.onChildDraw, so setCallback must be
        // called for the dragged view to follow the finger.
        if (callback == null) return;
        SizeUtils.getMeasuredHeight(recyclerView);
        int bottomY = recyclerView.getResources().getDimensionPixelSize(R.dimen.dp_50);
        int recyclerItemY = viewHolder.itemView.getBottom();
        int screenHeight = ScreenUtils.getScreenHeight();
        int btnPadding = recyclerView.getResources().getDimensionPixelSize(R.dimen.dp_220);
        // Room left below the item: e.g. a 2000 px screen, dp_220 at 660 px, item bottom at 400 px
        // and dp_50 at 150 px give 2000 - 660 - 400 - 150 = 790, so a downward offset of 790 px or
        // more is in the delete zone.
        int deleteThreshold = screenHeight - btnPadding - recyclerItemY - bottomY;
        LogUtils.d("onChildDraw===", screenHeight + "-" + btnPadding + "-" + recyclerItemY + "-" + bottomY + "=" + deleteThreshold);
        LogUtils.log(Log.DEBUG, "onChildDraw===", "dY = " + dY);
        if (dY >= deleteThreshold) {
            callback.onSwipeEnabledChanged(true);

            // Only after release: the item is removed, the whole list is rebound so position-based
            // handlers refresh, and super.onChildDraw is skipped for this frame.
            if (isRemoving) {
                items.remove(viewHolder.getAdapterPosition());
                callback.onDragStart();
                adapter.notifyDataSetChanged();
                resetDragState();
                return;
            }
        } else {
            callback.onSwipeEnabledChanged(false);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public ItemDragSwipeCallback(boolean dragEnabled, ArrayList<String> items, ImageGridAdapter adapter) {
        this.dragEnabled = dragEnabled;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Refuses any move onto or from position items.size(), which is the add tile in
        // ImageGridAdapter.
        if (CollectionUtils.isEmpty(items)) return false;
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (to == items.size() || items.size() == from) {
            return false;
        }
        // Adjacent swaps shift the items in between by one: [a, b, c, d] moved from 0 to 2 becomes
        // [b, c, a, d].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the selection ends, so vibration and tinting
        // run only while an item is held.
        if (viewHolder == null) return;
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && dragEnabled) {
            VibratorHelper.vibrate(Utils.getApp(), 100L);
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Fades the held item's background from white to a light grey over 300 ms; clearView
            // plays the reverse.
            ValueAnimator valueAnimator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    viewHolder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (callback != null) {
                callback.onDragEnabledChanged(true);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {
        return; // Do nothing but deleted by swipe the card up
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        ValueAnimator valueAnimator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                viewHolder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
        // super.clearView resets the view's translation before the flags are cleared and onDragEnd
        // is reported.
        super.clearView(recyclerView, viewHolder);
        resetDragState();
        if (callback != null) {
            callback.onDragEnd();
        }
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        isRemoving = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT
                    | ItemTouchHelper.UP
                    | ItemTouchHelper.RIGHT
                    | ItemTouchHelper.DOWN;
            swipeFlags = 0;// disable swiping
        }

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Called after a delete and when the interaction ends, so the next drag starts with isRemoving
     * false and both listener flags off.
     */
    public final void resetDragState() {
        if (callback != null) {
            callback.onSwipeEnabledChanged(false);
            callback.onDragEnabledChanged(false);
        }
        isRemoving = false;
    }

    public void setCallback(DragSwipeListener callback) {
        this.callback = callback;
    }

}
