/*
 * Builds a list-selection dialog on MaterialTable.Builder whose RecyclerView is backed by a
 * SelectAdapter that records chosen positions. Items arrive through setItems. Each call attaches a
 * one-shot layout listener, which after the next layout posts run() to cap the list at three
 * quarters of the screen height or return it to wrap_content. Row taps go to the adapter, which
 * enforces maxCount as they happen. The confirm button checks minCount before dismissing and
 * passing the adapter's selected map to the listener. Cancel dismisses and calls onCancel.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import toast.ToastUtil;

import base.BaseAdapter;
import base.BluetoothRequest;

import util.ContextUtils;

import app.log.annotation.LogInterval;

import adapter.AppAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class SelectDialogs {
    public interface SelectListener<T> {

        void onConfirm(BluetoothRequest dialog, HashMap<Integer,T> data);

        void onCancel(BluetoothRequest dialog);
    }


    /**
     * 选择框：当max=1\min=1时只能点击每一项自动选中，不能取消选中
     */
    public final static class SelectDialog extends MaterialTable.Builder<SelectDialog>
            implements View.OnLayoutChangeListener, Runnable {

        /**
         * When null, confirm and cancel still dismiss the dialog; they just report nothing.
         */
        @Nullable
        public SelectListener listener;
        /**
         * 列表
         */
        public final RecyclerView listView;
        public final SelectAdapter adapter;

        public SelectDialog(Context context) {
            super(context);
            setCustomView(R.layout.select_dialog);

            listView = findViewById(R.id.rv_select_list);
            // Item animations are off, so notifyItemChanged redraws a toggled checkbox without a
            // change animation.
            listView.setItemAnimator(null);
            adapter = new SelectAdapter(this.context);
            //点击事件由SelectAdapter内部处理
            listView.setAdapter(adapter);
        }


        /**
         * Every call adds the layout listener again; onLayoutChange removes it on the first
         * layout, so the height check runs once per call after the new rows are laid out.
         */
        public SelectDialog setItems(List items) {
            adapter.setData(items);
            listView.addOnLayoutChangeListener(this);
            return this;
        }

        /**
         * Each id is resolved in order, so the item at position i comes from ids[i].
         */
        public SelectDialog setItemsByResId(int... ids) {
            List<CharSequence> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(ContextUtils.getString(this, id));
            }
            return setItems(data);
        }

        public SelectDialog setItems(String... items) {
            return setItems(Arrays.asList(items));
        }

        public SelectDialog setListener(SelectListener listener) {
            this.listener = listener;
            return this;
        }

        public SelectDialog setMaxCount(int count) {
            adapter.setMaxCount(count);
            return this;
        }

        public SelectDialog setMinCount(int count) {
            adapter.setMinCount(count);
            return this;
        }

        /**
         * The given positions are stored with their items as they are, without being checked
         * against maxCount.
         */
        public SelectDialog selectPositions(int... positions) {
            adapter.selectPositions(positions);
            return this;
        }

        /**
         * Setting both limits to 1 puts the adapter into single mode. A tap replaces any earlier
         * choice, and tapping the chosen row does not clear it.
         */
        public SelectDialog resetLimits(){
            adapter.resetLimits();
            return this;
        }

        public final int getScreenHeight() {
            return ContextUtils.getResources(this).getDisplayMetrics().heightPixels;
        }


        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing the listener first makes this a one-shot check. The resize is posted so it
            // runs after the current layout pass rather than inside it.
            listView.removeOnLayoutChangeListener(this);
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            int screenHeight = getScreenHeight();
            // Division comes before multiplication: a 2340-pixel screen gives 2340 / 4 * 3 = 1755
            // pixels.
            int maxLimitHeight = screenHeight / 4 * 3;
            if (listView.getHeight() > maxLimitHeight) {
                // Returning when the height already matches avoids a setLayoutParams call that
                // would request another layout.
                if (layoutParams.height == maxLimitHeight) return;
                layoutParams.height = maxLimitHeight;
            } else {
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) return;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            listView.setLayoutParams(layoutParams);
        }

        @LogInterval
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                HashMap<Integer, Object> selected = adapter.getSelected();
                // With minCount 2 and one row selected, 1 < 2, so the dialog stays open and
                // select_min_hint is formatted with 2.
                if (selected.size() >= adapter.getMinCount()) {
                    // Dismiss runs before the listener call, so the listener sees an already
                    // dismissed dialog.
                    dismiss();
                    if (listener == null) return;
                    listener.onConfirm(dialog, selected);
                } else {
                    ToastUtil.show(String.format(ContextUtils.getString(this, R.string.select_min_hint), adapter.getMinCount()));
                }
            } else if (id == R.id.tv_ui_cancel) {
                dismiss();
                if (listener == null) return;
                listener.onCancel(dialog);
            }
        }


    }

    /**
     * 支持单选与多选
     */
    public final static class SelectAdapter extends AppAdapter implements BaseAdapter.OnItemClickListener {

        /**
         * Maps each selected position to its item at the moment of selection. Confirm hands this
         * same map object to the listener.
         */
        @SuppressLint("UseSparseArrays")
        public final HashMap<Integer, Object> selected = new HashMap<>();
        /**
         * The defaults require at least one selection and set no practical upper bound.
         */
        public int minCount = 1, maxCount = Integer.MAX_VALUE;

        public final HashMap<Integer, Object> getSelected() {
            return selected;
        }

        public final int getMinCount() {
            return minCount;
        }

        public SelectAdapter(Context context) {
            super(context);
            setOnItemClickListener(this);
        }


        //允许最大选中数目
        public final void setMaxCount(int count) {
            this.maxCount = count;
        }

        //允许最小选中数目
        public final void setMinCount(int count) {
            this.minCount = count;
        }

        public final void selectPositions(int... positions) {
            for (int pos : positions) {
                selected.put(pos, getItem(pos));
            }
            notifyDataSetChanged();
        }


        @Override
        public final void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Tapping a selected row deselects it, except in single mode, where the only choice
            // cannot be cleared.
            if (selected.containsKey(position)) {
                if (isSingleMode()) return;
                selected.remove(position);
            } else {
                // With maxCount 1 the old choice is dropped first, so the tap replaces it instead
                // of hitting the limit check below.
                if (maxCount == 1) {
                    selected.clear();
                    notifyDataSetChanged();
                }
                // Example: with maxCount 3 and three rows chosen, select_max_hint is shown
                // formatted with 3 and the selection is left unchanged.
                if (selected.size() >= maxCount) {
                    ToastUtil.show(String.format(ContextUtils.getString(this, R.string.select_max_hint), maxCount));
                    return;
                }
                selected.put(position, getItem(position));
            }
            notifyItemChanged(position);
        }

        public final boolean isSingleMode() {
            // Both limits must be 1. With maxCount 1 and minCount 0, tapping the chosen row still
            // clears it.
            return maxCount == 1 && minCount == 1;
        }

        public final void resetLimits() {
            maxCount = minCount = 1;
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectItemHolder();
        }

        @NonNull
        public SelectItemHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectItemHolder();
        }

        public final class SelectItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            public final TextView textView;
            public final CheckBox checkBox;

            public SelectItemHolder() {
                super(R.layout.select_item);
                textView = findViewById(R.id.tv_select_text);
                checkBox = findViewById(R.id.tv_select_checkbox);
            }


            @Override
            public void onBindView(int position) {
                textView.setText(SelectAdapter.this.getItem(position).toString());
                // The checkbox only mirrors the selected map; selection changes come from the row
                // click in onItemClick.
                checkBox.setChecked(selected.containsKey(position));
                // With one choice allowed the checkbox is made non-clickable, otherwise it is
                // disabled; either way it does not handle taps itself.
                if (maxCount == 1) {  //单个选择
                    checkBox.setClickable(false);
                } else {
                    checkBox.setEnabled(false);
                }
            }
        }


    }


}
