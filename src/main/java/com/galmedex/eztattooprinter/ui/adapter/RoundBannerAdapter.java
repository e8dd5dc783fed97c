/*
 * Feeds Banner600ModelItem entries to a Banner carousel. Each page is a rounded RoundImageView
 * created in code and filled from the item's drawable resource id.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alguojian.view.RoundImageView;
import com.blankj.utilcode.util.SizeUtils;
import com.galmedex.eztattooprinter.ui.model.Banner600ModelItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RoundBannerAdapter extends BannerAdapter<Banner600ModelItem, RoundBannerAdapter.RoundBannerHolder> {
    public Context context;

    public RoundBannerAdapter(Context context, List<Banner600ModelItem> list) {
        super(list);
        this.context = context;
    }

    @Override
    public RoundBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is used; the view is built directly, with a 3 dp corner radius converted
        // to pixels by SizeUtils so the rounding matches across screen densities.
        RoundImageView imageView = new RoundImageView(parent.getContext());
        imageView.setRadius(SizeUtils.dp2px(3.0F));
        imageView.setType(RoundImageView.TYPE_ROUND);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); //图片充满布局
        // CENTER_INSIDE scales the image down to fit the page without cropping and never enlarges
        // it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new RoundBannerHolder(imageView);
    }

    @Override
    public void onBindView(RoundBannerHolder holder, Banner600ModelItem data, int position, int size) {
        // A null item is skipped, so the view keeps whatever image it showed before.
        if (data != null) {
            holder.view.setImageResource(data.getImage());
        }
    }

    /**
     * Keeps a typed reference to the RoundImageView so onBindView needs no lookup.
     */
    public static class RoundBannerHolder extends RecyclerView.ViewHolder {
        public RoundImageView view;

        public RoundBannerHolder(RoundImageView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

}
