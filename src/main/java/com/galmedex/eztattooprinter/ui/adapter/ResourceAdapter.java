/*
 * Binds ResourceModel items into image cells that Glide loads. An item whose image URL equals the
 * marker text AddImage shows the bundled add icon with no background. Any other item loads its own
 * URL over a placeholder background, which the adapter builds once from the first bound view's
 * shape settings and then reuses.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceAdapter extends BaseQuickAdapter<ResourceModel, QuickViewHolder> {

    /**
     * Built lazily on the first bind with a non-null item and shared by every later cell.
     */
    public Drawable placeholderBackground = null;

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.home_resources_item,  parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, @Nullable ResourceModel resource) {
        //赋值给对应的ui
        if(resource!=null) {
            ShapeImageView imageView = viewHolder.getView(R.id.res_image);
            if(placeholderBackground == null){
                placeholderBackground = imageView.getShapeDrawableBuilder().buildBackgroundDrawable();
            }
            Log.v("dbg","addImage:"+"AddImage---"+"resource:"+resource.getImageUrl());
            // Both branches set the scale type and background, because a recycled view keeps
            // whatever the previous item set.
            if(TextUtils.equals("AddImage",resource.getImageUrl())){
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setBackground(null);
                Glide.with(getContext()).load(R.mipmap.ic_photo_tianjia).into(imageView);
            }else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setBackground(placeholderBackground);
                // Loads into the same res_image view held as imageView.
                Glide.with(getContext()).load(resource.getImageUrl()).into((ImageView) viewHolder.getView(R.id.res_image));
            }


        }else{
        // A null item is only logged and leaves the view as it was.
        Log.v("dbg","---"+"resource"+"空:"+(resource==null));
        }
    }
}
