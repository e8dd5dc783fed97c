/*
 * Provides the header row of a RecyclerView: a carousel of two bundled images plus three tap
 * targets for photo, gallery and history that report to a HeadActionListener. Each bind wires the
 * three layouts to the listener and calls initBanner. initBanner rebuilds the item list, the
 * RoundBannerAdapter and the BannerIndicator from scratch, then addBanners fills the list and
 * refreshes the carousel. The indicator, bannerAdapter and items fields therefore always belong to
 * the most recent bind.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2;
import com.galmedex.eztattooprinter.ui.model.Banner600ModelItem;
import com.galmedex.eztattooprinter.ui.model.BannerModel;
import com.youth.banner.Banner;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.fullspan.FullSpanAdapterType;
import widget.BannerIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HeadBannerAdapter extends BaseSingleItemAdapter<List<BannerModel>,HeadBannerAdapter.HeadViewHolder> implements FullSpanAdapterType {

    /**
     * Constant type for the single header row; getItemViewType returns it for every position.
     */
    public static int viewType = 268436822;
    public ResourcesFragment2 fragment;
    /**
     * Receives the tap events from the three header layouts wired in onBindViewHolder.
     */
    public HeadActionListener listener;
    //指示柱
    public BannerIndicator indicator;
    public RoundBannerAdapter bannerAdapter;
    /**
     * Backing list shared with bannerAdapter; addBanners appends to it and hands the same list
     * back through setDatas.
     */
    public List<Banner600ModelItem> items;


    //回调接口
    public interface HeadActionListener {
        //点击去拍照
        void onPhotoClick();

        //点击去图库
        void onGalleryClick();

        //点击去历史
        void onHistoryClick();
    }

    public HeadBannerAdapter(ResourcesFragment2 fragment, HeadActionListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Static accessor for the listener held by a given adapter.
     */
    public static HeadActionListener getListener(HeadBannerAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemViewType(int position, @NonNull List<?> modelsBanners) {
        return viewType;
    }

    @Override
    @NonNull
    public HeadViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new HeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_head_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeadViewHolder viewHolder, @Nullable List<BannerModel> bannerModels) {
        // Listeners are reassigned on every bind, which replaces any set on a recycled header
        // view.
        HeadViewHolder.getPhotoLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onPhotoClick();
                }
            }
        });

        viewHolder.galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGalleryClick();
            }
        });
        viewHolder.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHistoryClick();
            }
        });

        // Called after the listeners are wired, so every bind also rebuilds the carousel content.
        initBanner( viewHolder.banner);
    }

    /**
     * 初始化banner轮播控件
     */
    public final void initBanner(Banner banner) {
        // A new list on each call, so repeated binds start empty instead of stacking duplicate
        // pages; the loop time set next is in milliseconds, one second per page.
        items = new ArrayList<>();
        //可选样式设置
        banner.setLoopTime(1000);

        //设置banner数据
        bannerAdapter = new RoundBannerAdapter(fragment.getContext(), items);
        // The indicator and adapter both take the fragment's context, and the indicator is set
        // before the adapter.
        indicator = new BannerIndicator(fragment.getContext());
        banner.setIndicator(indicator);
        banner.setAdapter(bannerAdapter);

        // Double-brace initialiser: an anonymous ArrayList subclass whose instance block adds the
        // two bundled banner drawable ids.
        ArrayList<Integer> images = new ArrayList<Integer>() {
			{
				add(R.mipmap.ic_ez_banner_one);
				add(R.mipmap.ic_ez_banner_two);
			}
		};
        if(images.size()>0){
            ArrayList<Banner600ModelItem> modelsBanners = new ArrayList<>();
            // Each drawable id becomes one Banner600ModelItem, so the two ids give two carousel
            // pages.
            for (Integer drawableResId : images) {
                Banner600ModelItem modelsBanner = new Banner600ModelItem();
                modelsBanner.setImage(drawableResId);
                modelsBanners.add(modelsBanner);
            }
            addBanners(modelsBanners);
        }
    }
    /**
     * 刷新banners
     */
    public void addBanners(List<Banner600ModelItem> banners) {
        // Does nothing until initBanner has created items; after that it appends, passes the same
        // list to the adapter and redraws all pages. For example, adding one item after initBanner
        // gives three pages.
        if (items != null) {
            items.addAll(banners);
            bannerAdapter.setDatas(items);
            bannerAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Looks up the banner and the three tap layouts once for each inflated header.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder{
        public Banner banner;
        public RelativeLayout photoLayout;
        public RelativeLayout galleryLayout;
        public RelativeLayout historyLayout;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner_home);
            photoLayout = itemView.findViewById(R.id.re_home_photo);
            galleryLayout = itemView.findViewById(R.id.re_home_tuku);
            historyLayout = itemView.findViewById(R.id.re_home_history);
        }

        /**
         * Static accessors for the holder's views; onBindViewHolder uses the photo one.
         */
        public static RelativeLayout getPhotoLayout(HeadBannerAdapter.HeadViewHolder headViewHolder){
            return headViewHolder.photoLayout;
        }
        public static RelativeLayout getGalleryLayout(HeadBannerAdapter.HeadViewHolder headViewHolder){
            return headViewHolder.galleryLayout;
        }
        public static RelativeLayout getHistoryLayout(HeadBannerAdapter.HeadViewHolder headViewHolder){
            return headViewHolder.historyLayout;
        }

        public static Banner getBanner(HeadBannerAdapter.HeadViewHolder headViewHolder){
            return headViewHolder.banner;
        }

    }
}
