/*
 * Builds a dialog that lists items as text rows and reports which one the user taps. The Builder
 * creates a RecyclerView and a PickerAdapter, registers itself as the adapter's click listener,
 * and styles the list with an ArrowDrawable that has a top, centred arrow. The setItemIds,
 * setItemNames and setItems methods each pass a list to the adapter's setData. On a tap, the
 * Builder first dismisses the dialog if closeOnSelect is set, then passes the dialog, the position
 * and the item to the OnItemSelectedListener.
 */
package app.picker;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;

import adapter.AppAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import base.BaseAdapter;
import base.BluetoothRequest;
import drawable.ArrowDrawable;
import util.AnimStyles;
import util.ContextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListPicker {

    /**
     * Receives the dialog, the tapped position, and the adapter's item at that position.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(BluetoothRequest dialog, int index, T item);
    }

    /**
     * Adapter in which every row is a plain TextView built in code, so viewType is ignored.
     */
    public static final class PickerAdapter extends AppAdapter {

        public PickerAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder();
        }

        /**
         * Colour and text size are set once, when the holder is created; padding depends on the
         * position, so it is set on each bind.
         */
        public final class ItemViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            public final TextView label;

            public ItemViewHolder() {
                super(new TextView(PickerAdapter.this.context));
                label = (TextView) itemView;
                label.setTextColor(ContextUtils.getColor(PickerAdapter.this, R.color.black50));
                // getDimension already returns pixels, so the size is applied as PX to avoid
                // scaling it a second time.
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextUtils.getResources(PickerAdapter.this).getDimension(R.dimen.sp_16));
            }

            @Override
            public void onBindView(int position) {
                // Any item type works here, because each row shows its item's toString().
                label.setText(PickerAdapter.this.getItem(position).toString());
                // Only the first item gets top padding
                label.setPaddingRelative((int) ContextUtils.getResources(PickerAdapter.this).getDimension(R.dimen.dp_12),
                        position == 0 ? (int) ContextUtils.getResources(PickerAdapter.this).getDimension(R.dimen.dp_12) : 0, (int) ContextUtils.getResources(PickerAdapter.this).getDimension(R.dimen.dp_12),
                        (int) ContextUtils.getResources(PickerAdapter.this).getDimension(R.dimen.dp_10));
            }
        }

    }

    /**
     * Because the Builder is also the adapter's click listener, every row tap comes back to
     * onItemClick in this class.
     */
    public static final class Builder extends BluetoothRequest.Builder<Builder> implements BaseAdapter.OnItemClickListener {

        public final PickerAdapter adapter;
        /**
         * Optional; when it is null, a tap still closes the dialog if closeOnSelect is true, but
         * nothing is reported.
         */
        @Nullable
        public OnItemSelectedListener listener;
        /**
         * Defaults to true, so a picker closes on selection unless setCloseOnSelect(false) is
         * called.
         */
        public boolean closeOnSelect = true;

        public Builder(@NonNull Context context) {
            super(context);
            RecyclerView list = new RecyclerView(context);
            // The list wraps its content in both directions instead of filling the dialog.
            list.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(list);

            // The adapter gets its listener before the RecyclerView receives it, so no row can be
            // tapped without the listener in place.
            adapter = new PickerAdapter(this.context);
            adapter.setOnItemClickListener(this);
            list.setAdapter(adapter);

            ArrowDrawable.Builder arrow = new ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.CENTER);
            arrow.radius = (int) ContextUtils.getResources(this).getDimension(R.dimen.dp_10);
            // The value -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            arrow.backgroundColor = -1;
            arrow.apply(list);
        }

        @Override
        public void onItemClick(@NonNull RecyclerView adapter, @NonNull View view, int position) {
            // The dialog is dismissed before the listener runs. The item is read through
            // this.adapter, because the RecyclerView parameter named adapter shadows the field.
            if (closeOnSelect) {
                dismiss();
            }
            if (listener == null) return;
            listener.onItemSelected(dialog, position, this.adapter.getItem(position));
        }

        @Override
        public Builder setGravity(int gravity) {
            // Only an exact match with CENTER_VERTICAL or CENTER switches to the centre animation.
            // For example, Gravity.BOTTOM, or CENTER_VERTICAL combined with START, keeps whatever
            // animation was set before.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                    setAnimStyle(AnimStyles.CENTER_ANIM);
            }
            return super.setGravity(gravity);
        }

        public Builder setItemIds(int... itemTextIds) {
            // Each string resource id is resolved in the order given, so row i shows the text of
            // the i-th id; passing no ids gives an empty list.
            ArrayList<String> texts = new ArrayList<>(itemTextIds.length);
            for (int id : itemTextIds)
                texts.add(ContextUtils.getString(this, id));
            adapter.setData(texts);
            return this;
        }

        public Builder setItemNames(@NonNull String... itemNames) {
            adapter.setData(Arrays.asList(itemNames));
            return this;
        }

        /**
         * Takes a raw List; each row displays its element's toString().
         */
        public Builder setItems(@NonNull List itemTexts) {
            adapter.setData(itemTexts);
            return this;
        }

        public Builder setListener(@Nullable OnItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Determines whether the picker should be closed when an item is selected. Kindly note that
         * by default, it is closed on item selection. But if a picker is built with this setting
         * false, the picker will not be close automatically on item selection.
         *
         * @return the builder
         */
        public Builder setCloseOnSelect(boolean enabled) {
            this.closeOnSelect = enabled;
            return this;
        }
    }

}
