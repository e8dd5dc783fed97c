/*
 * Holds the item list behind a RecyclerView adapter and keeps the view in step with it. Each
 * change to the list is followed by a matching notify call: a single-range insert, change or
 * removal where the position is known, and a full refresh otherwise. The list may be null until
 * data is first set or an item is added, and every read method treats null as empty. setData
 * stores the caller's list reference, so later adds and removes change that same list.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import base.BaseAdapter;

/**
 * An adapter over a list of items.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> data;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void addData(List<T> more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        // An empty list is replaced rather than appended to, so the incoming list becomes the data
        // and one full refresh is sent.
        if (data == null || data.isEmpty()) {
            setData(more);
            return;
        }
        data.addAll(more);
        // The new rows start where the old list ended: with 3 items and 2 added, the size becomes
        // 5 and the insert is reported at position 3 for 2 rows.
        notifyItemRangeInserted(data.size() - more.size(), more.size());
    }

    public void clearData() {
        if (data == null || data.isEmpty()) {
            return;
        }
        data.clear();
        notifyDataSetChanged();
    }

    public boolean containsItem(T item) {
        return data != null && item != null && data.contains(item);
    }

    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    public void setItem(int position, T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(T item) {
        addItem(data == null ? 0 : data.size(), item);
    }

    public void addItem(int position, T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // A position at or past the end appends and reports the real last index, so addItem(10, x)
        // on a 3-item list inserts and notifies at 3.
        if (position < data.size()) {
            data.add(position, item);
        } else {
            data.add(item);
            position = data.size() - 1;
        }
        notifyItemInserted(position);
    }

    public void removeItem(T item) {
        // Only the first equal item is removed; an item that is absent, or a null list, leaves
        // everything unchanged.
        int index = data == null ? -1 : data.indexOf(item);
        if (index != -1) {
            removeItem(index);
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
}
