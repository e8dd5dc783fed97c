/*
 * Binds ResourcesBottomModel items to a text view that shows each item's name, with its image as
 * the top compound drawable.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.ResourcesBottomModel;
import compat.ContextHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//底部列表
public class ResourcesBottomAdapter extends BaseQuickAdapter<ResourcesBottomModel, QuickViewHolder> {

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_resources_bottom,parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, @Nullable ResourcesBottomModel ResourcesBottom) {
        AppCompatTextView appCompatTextView = viewHolder.getView(R.id.radioButton);
        // A null model leaves the recycled view unchanged.
        if(ResourcesBottom!=null) {
            Drawable drawable = ContextHelper.getDrawable(getContext(),ResourcesBottom.getResImage());
            // The drawable is applied only when the lookup returns one;
            // setCompoundDrawablesWithIntrinsicBounds sizes it to its own intrinsic width and
            // height above the text.
            if(drawable!=null) {
                appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            appCompatTextView.setText(ResourcesBottom.getName());
        }
    }
}
