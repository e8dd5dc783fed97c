/*
 * RecyclerView adapter base where each row holder inflates its own layout and binds itself by
 * position. The adapter remembers the list it is attached to and gives that list a vertical
 * LinearLayoutManager if it has none. Each holder registers itself as the click and long-click
 * listener for its row, and for any child ids registered before the holder was created. Clicks are
 * checked against the current binding position and then forwarded with the list, the view and the
 * position to the listeners stored on the adapter.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.util.SparseArray;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ContextUtils;

/**
 * The app's RecyclerView adapter base: holders inflate their own layout and bind by position;
 * item clicks and long clicks go to the listeners set on the adapter.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH>
        implements ContextUtils.Host {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    /**
     * Used for inflating rows and by the ContextUtils.Host helpers.
     */
    public final Context context;
    /**
     * Set only while attached to a list, and null after detaching.
     */
    protected RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Keyed by child view id and created on the first registration.
     */
    private SparseArray<OnChildClickListener> childClickListeners;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // Final, so subclasses bind inside the holder's onBindView instead of overriding here.
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A layout manager the list already has is kept, and the default one is used only when
        // none is set.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(createLayoutManager(context));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** The layout manager given to a list that has none when the adapter is attached. */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /** Clicks on the child view with this id, in rows made from now on, go to the listener. */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }
        childClickListeners.put(id, listener);
    }

    /** A row: its view, found children, and its binding by position. */
    public abstract class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public ViewHolder(@LayoutRes int id) {
            // The list is passed as the parent so the row's layout_width and layout_height apply,
            // and attachToRoot is false because the RecyclerView adds the row itself.
            this(LayoutInflater.from(context).inflate(id, recyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            if (childClickListeners != null) {
                // Only ids registered before this holder is made are wired; a child id missing
                // from this row's layout is skipped.
                for (int i = 0; i < childClickListeners.size(); i++) {
                    View childView = itemView.findViewById(childClickListeners.keyAt(i));
                    if (childView != null) {
                        childView.setOnClickListener(this);
                    }
                }
            }
        }

        public abstract void onBindView(int position);

        public final View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        /** The holder's position, corrected for any header the adapter is wrapped in. */
        public final int getViewHolderPosition() {
            // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is not bound to
            // a position, for example during a pending removal.
            return getBindingAdapterPosition();
        }

        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            // Clicks on a row with no valid position are ignored, so listeners only receive
            // indices from 0 to getItemCount() - 1.
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            if (view == itemView) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recyclerView, view, position);
                }
                return;
            }
            // Any view other than the row itself is treated as a child and matched by its id.
            OnChildClickListener childClickListener = childClickListeners == null ? null : childClickListeners.get(view.getId());
            if (childClickListener != null) {
                childClickListener.onChildClick(recyclerView, view, position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getViewHolderPosition();
            if (position < 0 || position >= getItemCount()) {
                return false;
            }
            // Returns false when there is no listener or the view is a child, so the long click
            // counts as unhandled.
            return view == itemView && itemLongClickListener != null
                    && itemLongClickListener.onItemLongClick(recyclerView, view, position);
        }
    }

    /** Inflates a layout into the parent, not attached. */
    protected View inflate(@LayoutRes int id, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(id, parent, false);
    }
}
