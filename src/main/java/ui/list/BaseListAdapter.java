/*
 * Provides a RecyclerView adapter base over a caller-owned List<T>: subclasses create view holders
 * and fill them in onBindItem, while onBindViewHolder first attaches click and long-click handlers
 * to the item view for the bound position. Those handlers resolve the item through getItem and
 * forward it to the listeners set on the adapter. items must be assigned through setItems before
 * the RecyclerView asks for a count, because getSize dereferences it; addItem and removeItem edit
 * that same list and post the matching change notifications.
 */
package ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // data source
    public List<T> items;

    // click listeners
    public BaseListAdapter.OnItemClickListener<T> onItemClickListener;
    public OnItemLongClickListener<T> onItemLongClickListener;

    public Context context;

    public BaseListAdapter(Context context) {
        this.context = context;
    }


    /**
     * on click item
     */
    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerView.ViewHolder holder, T model, int position);
    }

    /**
     * on long click item
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(RecyclerView.ViewHolder holder, T model, int position);
    }

    /**
     * The handler captures the position at bind time, so later inserts or removals need a rebind
     * to keep it current; removeItem does this with notifyItemRangeChanged.
     */
    public void bindClickListener(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(v -> BaseListAdapter.this.dispatchItemClick(position, holder, v));
    }

    public void bindLongClickListener(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnLongClickListener(v -> BaseListAdapter.this.dispatchItemLongClick(position, holder, v));
    }

    abstract public void onBindItem(final RecyclerView.ViewHolder holder, final int position);

    private void dispatchItemClick(int position, RecyclerView.ViewHolder holder, View v) {
        if (position >= 0 && onItemClickListener != null) {
            onItemClickListener.onItemClick(holder, getItem(position), position);
        }
    }

    /**
     * Returns true to consume the long press, so no ordinary click follows it.
     */
    private boolean dispatchItemLongClick(int position, RecyclerView.ViewHolder holder, View v) {
        if (position >= 0 && onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(holder, getItem(position), position);
        }
        return true;
    }

    public void addItem(T item) {
        if(items.add(item)){
            notifyItemInserted(items.size() - 1);
        }

    }

    /**
     * Keeps the caller's list itself and posts no notification, so the caller must refresh the
     * view.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    /**
     * Returns null for a null or empty list and for an out-of-range position, whose exception is
     * printed rather than thrown.
     */
    public T getItem(int position) {
        if (items == null || items.size() == 0) {
            return null;
        }
        try {
            return items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public View inflateView(ViewGroup container, @LayoutRes final int resLayout) {
        return LayoutInflater.from(container.getContext())
                .inflate(resLayout, container, false);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return getSize();
    }

    public void removeItem(int position) {
        if (getSize() == 0) {
            return;
        }

        // Example: removing position 1 of 5 notifies the removal, then rebinds positions 1 to 3 of
        // the remaining 4 so their captured click positions shift down; removing the last item
        // skips the range update because position equals the new size.
        items.remove(position);
        notifyItemRemoved(position);
        if (position != items.size()) {
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindClickListener(holder, position);
        bindLongClickListener(holder, position);
        onBindItem(holder, position);
    }

    /**
     * The view must already have layout parameters, usually from being added to a parent, or this
     * throws.
     */
    public void setViewHeight(View v, int h) {
        // 获取View上的布局参数
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // 设置控件的高
        lp.height = h;
        // 把设置好的布局参数重新设置给View
        v.setLayoutParams(lp);
    }

    public void setViewWidth(View v, int w) {
        // 获取View上的布局参数
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // 设置控件的宽
        lp.width = w;
        // 把设置好的布局参数重新设置给View
        v.setLayoutParams(lp);
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemClickListener) {
        this.onItemLongClickListener = onItemClickListener;
    }

}
