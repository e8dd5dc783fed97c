/*
 * Binds a list of ARGB colours to round swatches. selectedPosition picks the single ringed swatch,
 * and setSelectedPosition redraws the old and new items.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import compat.ContextHelper;
import util.DensityUtils;

/**
 * Row of colour swatches (ARGB ints) for the 3D preview's skin tone. Each swatch is a filled
 * circle; the selected one gets a ring.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, QuickViewHolder> {

    /**
     * Starts at 0, so the first swatch is ringed before any choice. It is not checked against the
     * item count.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // The old position is redrawn as well, so its ring is removed. Choosing the same position
        // notifies that item twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        QuickViewHolder holder = new QuickViewHolder(R.layout.color_view, parent);
        // Each swatch is a 36dp square plus 6dp margin on every side, 48dp per swatch.
        int size = DensityUtils.dp2px(context, 36f);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        int margin = DensityUtils.dp2px(context, 6f);
        params.setMargins(margin, margin, margin, margin);
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Integer color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // A null item draws as colour 0, which is fully transparent.
        drawable.setColor(color == null ? 0 : color);
        if (position == selectedPosition) {
            drawable.setStroke(DensityUtils.dp2px(getContext(), 2f), ContextHelper.getColor(getContext(), R.color.common_icon_color));
        }
        holder.itemView.setBackground(drawable);
    }
}
