/*
 * Shows gallery images as a list of shape image views, loading each item's image address through
 * Glide and scaling it to fit inside the view. Every bound row gets the same background drawable,
 * which is taken lazily from the first row's shape settings and then kept in the adapter.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.Tuku600ModelItem;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * desc   : 打印图库 Adapter2
 */
public final class ResourceAdapter2 extends BaseQuickAdapter<Tuku600ModelItem, QuickViewHolder> {
    public Context context;

    /**
     * Filled once from the first bound view's getShapeDrawableBuilder().buildBackgroundDrawable(), then reused as the background of every
     * later row.
     */
    public Drawable placeholderDrawable = null;
    public ResourceAdapter2(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Tuku600ModelItem data) {
        // A null item leaves the row as it was, without starting a new load.
        if(data!=null) {
            Log.v("dev","打印图库图片地址:"+data.getImage());
            ShapeImageView settingsResImage = holder.getView(R.id.res_image);
            if (placeholderDrawable==null){
                placeholderDrawable = settingsResImage.getShapeDrawableBuilder().buildBackgroundDrawable();
            }
            // CENTER_INSIDE here and centerInside() in the request both keep the whole image
            // visible without upscaling it.
            settingsResImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            settingsResImage.setBackground(placeholderDrawable);
            // Uses the base adapter's getContext(), not the context field passed to the
            // constructor.
            Glide.with(getContext())
                    .load(data.getImage())
                    .centerInside()
                    .into(settingsResImage);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.home_resources_item,parent);
    }

}
