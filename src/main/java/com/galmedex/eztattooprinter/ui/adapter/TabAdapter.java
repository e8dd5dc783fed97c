/*
 * Shows a row or grid of text tabs and tracks one selected index, which drives the title highlight
 * and the underline in either holder style. The adapter registers itself as its own item click
 * listener. A click selects the tab unless an optional OnTabSelectListener vetoes it, and
 * setSelectedPosition changes the selection from code. In grid mode the span count equals the
 * number of tabs, so a data observer rebuilds the layout manager whenever the count may have
 * changed and shifts the selection when tabs are removed.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.AppAdapter;
import base.BaseAdapter;
import util.ContextUtils;

/**
 *
 * desc   : 适配器类
 */
public final class TabAdapter extends AppAdapter<String>
        implements BaseAdapter.OnItemClickListener{

    /** 选项卡样式类型（设计、滑动） */
    public static final int TYPE_DESIGN = 1;
    public static final int TYPE_SLIDING = 2;

    /** 是否是网格布局 */
    public final boolean gridMode;

    /**
     * Returned as the view type for every position. It must be TYPE_DESIGN or TYPE_SLIDING, or
     * creating a holder throws.
     */
    public final int itemType;

    public interface OnTabSelectListener {

        /**
         * Return false to keep the current tab. This is consulted only for clicks, not for
         * setSelectedPosition.
         */
        boolean canSelectTab(RecyclerView recyclerView, int position);
    }

    @Nullable
    public OnTabSelectListener tabSelectListener;

    /**
     * Index into the tab list. It is not bounded here, and removals adjust it in TabDataObserver.
     */
    public int selectedPosition = 0;

    public TabAdapter(Context context) {
        this(context, TYPE_DESIGN, true);
    }

    public TabAdapter(Context context, int itemType, boolean gridMode) {
        super(context);
        this.itemType = itemType;
        this.gridMode = gridMode;
        setOnItemClickListener( this);
        // Registered once here, so later notify calls reach TabDataObserver.
        registerAdapterDataObserver(new TabDataObserver());
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        // Clicking the selected tab again does nothing, and the listener is not asked.
        if (selectedPosition == position) {
            return;
        }
        if (tabSelectListener == null) {
            // A full refresh redraws both the old and the new tab. It also fires
            // TabDataObserver.onChanged, which in grid mode replaces the layout manager.
            selectedPosition = position;
            // 刷新 RecyclerView 列表
            notifyDataSetChanged();
        } else {
            if (tabSelectListener.canSelectTab(recyclerView, position)) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        }
    }

    public void setTabSelectListener(@Nullable OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Programmatic selection skips the listener and refreshes just the old and new rows, so the
     * layout manager is left alone.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }
        // Both rows rebind after the field changes, so the old one draws as unselected and the new
        // one as selected.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    /**
     * 获取条目类型
     */
    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    /**
     * 获取列表布局管理器
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        if (gridMode) {
            // One column per tab, all in one row: 4 tabs give 4 spans. An empty list is raised to
            // 1 because GridLayoutManager rejects a span count below 1.
            int spanCount = getCount();
            if (spanCount < 1) {
                spanCount = 1;
            }
            return new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        } else {
            return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DESIGN:
                return new DesignTabHolder();
            case TYPE_SLIDING:
                return new SlidingTabHolder();
            default:
                throw new IllegalArgumentException("are you ok?");
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, notifyDataSetChanged and notifyItemChanged redraw tabs at once
        // without cross-fades; the sliding style runs its own text-size animation.
        recyclerView.setItemAnimator(null);
    }

    public final class DesignTabHolder extends ViewHolder {

        public final TextView titleView;
        public final View lineView;
        public DesignTabHolder() {
            super(R.layout.tab_item_design);

            titleView = findViewById(R.id.tv_tab_design_title);
            lineView = findViewById(R.id.v_tab_design_line);

            // 如果是网格模式的情况下
            if (gridMode) {
                // 把条目宽度改成铺满
                View itemView = this.itemView;
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                // In grid mode the row fills its cell, so each tab spans its whole column.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(params);
            }
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));
            titleView.setSelected(selectedPosition == position);
            lineView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final class SlidingTabHolder extends ViewHolder implements ValueAnimator.AnimatorUpdateListener {

        public final TextView titleView;
        public final View lineView;
        /**
         * Dimension values in pixels, truncated to int so they can be compared with the cast
         * getTextSize() in onBindView.
         */
        public final int largeTextSize = (int) ContextUtils.getResources(TabAdapter.this).getDimension(R.dimen.sp_15);
        public final int smallTextSize = (int) ContextUtils.getResources(TabAdapter.this).getDimension(R.dimen.sp_14);

        public SlidingTabHolder() {
            super(R.layout.tab_item_sliding);

            titleView = findViewById(R.id.tv_tab_sliding_title);
            lineView = findViewById(R.id.v_tab_sliding_line);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);

            // 如果是网格模式的情况下
            if (gridMode) {
                // 把条目宽度改成铺满
                View itemView = this.itemView;
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(params);
            }
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));
            titleView.setSelected(selectedPosition == position);
            lineView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);

            // The int cast matches the truncated size fields, so a finished animation counts as
            // equal and is not restarted.
            int textSize = (int) titleView.getTextSize();
            if (selectedPosition == position) {
                // Example: a tab that was just selected still has the small size, so it grows over
                // 100 ms; rebinding it later finds the large size and does nothing.
                if (textSize != largeTextSize) {
                    animateTextSize(smallTextSize, largeTextSize);
                }
            } else {
                if (textSize != smallTextSize) {
                    animateTextSize(largeTextSize, smallTextSize);
                }
            }
        }

        /**
         * Each call starts a new 100 ms animator whose updates set the title size in pixels.
         */
        public final void animateTextSize(int from, int to) {
            ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.addUpdateListener(this);
            animator.setDuration(100);
            animator.start();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) animation.getAnimatedValue());
        }
    }

    public final class TabDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            updateLayoutManager();
        }

        /**
         * Content-only changes keep the tab count, so no rebuild is needed.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateLayoutManager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateLayoutManager();

            // Example with the tabs at 1 and 2 removed (start 1, count 2): a selection at 5 lies
            // after them and moves to 3.
            if (selectedPosition >= positionStart + itemCount) {
                selectedPosition -= itemCount;
            } else if (selectedPosition >= positionStart) {
                // The selected tab was removed, so select the tab now at positionStart, or the
                // last tab if the range was at the end. Removing 1–2 from 10 tabs with 2 selected
                // gives 1; removing all tabs gives 0, and no row is notified because none exists.
                selectedPosition = Math.max(0, Math.min(positionStart, getCount() - 1));
                if (getCount() > 0) {
                    notifyItemChanged(selectedPosition);
                }
            }
        }

        /**
         * Moves leave the selection index unchanged.
         */
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}

        /**
         * Only grid mode depends on the tab count, and a rebuild needs a RecyclerView to set the
         * new layout manager on.
         */
        public final void updateLayoutManager() {
            if (!gridMode) {
                return;
            }
            if (recyclerView == null) {
                return;
            }

            // 更新 RecyclerView 布局管理器
            recyclerView.setLayoutManager(createLayoutManager(context));
        }
    }
}
