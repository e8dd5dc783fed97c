/*
 * Supplies one full-span RecyclerView row that holds a Banner carousel built from a list of
 * BannerModel items. Each bind creates a fresh image adapter that maps an item's type code to a
 * bundled image, and a click listener that maps the same code to a video URL. Type "1" links open
 * through the host fragment in an external viewer, and any other non-blank URL goes to
 * VideoPlayActivity. For type "103", both the image and the video depend on which printer family
 * ImagePrinter reports, so the picture and its video stay matched.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.VideoPlayActivity;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment;
import com.galmedex.eztattooprinter.ui.model.BannerModel;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import app.printer.ImagePrinter;
import imagefilters.AppConstants;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.fullspan.FullSpanAdapterType;
import logging.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class BannerModelAdapter extends BaseSingleItemAdapter<List<BannerModel>, BannerModelAdapter.BannerModelHolder> implements FullSpanAdapterType {


    /**
     * The fixed view type returned for every position, so the adapter's single row always gets a
     * BannerModelHolder.
     */
    public static int viewType = 268436822;
    public ResourcesFragment fragment;
    public BannerModelAdapter(ResourcesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static accessor that the click listener uses to reach the host fragment when it starts the
     * external viewer intent.
     */
    public static ResourcesFragment getFragment(BannerModelAdapter adapter) {
        return adapter.fragment;
    }

    @Override
    public int getItemViewType(int position, @NonNull List<?> bannerModels) {
        return viewType;
    }

    @Override
    @NonNull
    public BannerModelAdapter.BannerModelHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so banner_item's layout params apply, but it is
        // not attached; the RecyclerView attaches it itself.
        return new BannerModelHolder(LayoutInflater.from(parent.getContext())
                                                   .inflate(R.layout.banner_item, parent, false));
    }

    /**
     * Runs on every bind, so each rebind replaces both the carousel adapter and its click listener
     * with new ones over the current list.
     */
    @Override
    public void onBindViewHolder(@NonNull BannerModelAdapter.BannerModelHolder bannerHolder, @Nullable List<BannerModel> bannerModels) {
        // 创建Adapter
        BannerImageAdapter<BannerModel> adapter = new BannerImageAdapter<BannerModel>(bannerModels) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                // TextUtils.equals treats a null type as unequal to every code, so an item without
                // a type falls through to the last branch.
                final String type = data.getType();
                int resId = 0;
                // 100 安卓手机固件升级 101 安卓手机打印方式  102 windows的USB打印  其他  App安装
                if (TextUtils.equals("100", type)) {
                    resId = R.mipmap.ic_firmware_upgrade;
                } else if (TextUtils.equals("101", type)) {
                    resId = R.mipmap.ic_phoneble_printer;
                } else if (TextUtils.equals("102", type)) {
                    resId = R.mipmap.ic_windosusb_printer;
                } else if (TextUtils.equals("103", type)) {
                    // The printer checks run in order: a group V device takes the first image even
                    // if it also reports a label printer, and every other device gets the third
                    // image.
                    if(ImagePrinter.getInstance().isGroupV()){
                        resId = R.mipmap.ic_phoneble_printer_mhtp8013;
                    }else if (ImagePrinter.instance.isLabelPrinter()) {
                        resId = R.mipmap.ic_phoneble_printer_mhtp19;
                    }else{
                        resId = R.mipmap.ic_phoneble_printer_p8011;
                    }
                }else{
                    resId = R.mipmap.ic_app_install;
                }
                // FIT_XY stretches each image to fill the page in both directions, ignoring its
                // aspect ratio.
                holder.imageView.setAdjustViewBounds(true);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                // Glide accepts either an Integer resource id or a String URL as its load model,
                // so one call covers both cases.
                Object obj = ((resId == 0) ? data.getImageUrl() : resId);
                Glide.with(BannerModelAdapter.this.getContext()).load(obj).into(holder.imageView);
            }
        };

        // Registers the fragment as the banner's lifecycle owner, then installs the new adapter
        // and a circle indicator built from the adapter's context.
        BannerModelHolder.getBanner(bannerHolder)
                    .addBannerLifecycleObserver(fragment)
                    .setAdapter(adapter)
                    .setIndicator(new CircleIndicator(getContext()));
        // The click handler repeats the type chain of onBindView, so each page plays the video
        // that belongs to the image it shows.
        bannerHolder.banner.setOnBannerListener(new OnBannerListener<BannerModel>() {
            @Override
            public void OnBannerClick(BannerModel data, int position) {
                String type = data.getType();
                String httpUrl;
                if (TextUtils.equals("100", type)) {
                    // 手机固件
                    httpUrl = AppConstants.ossBaseUrl + "TattooPrinterVideo/%E5%AE%89%E5%8D%93%E6%89%8B%E6%9C%BA%E5%9B%BA%E4%BB%B6%E5%8D%87%E7%BA%A7%E8%A7%86%E9%A2%91.mp4";
                } else if (TextUtils.equals("101", type)) {
                    // 手机BLE
                    httpUrl = AppConstants.ossBaseUrl + "TattooPrinterVideo/8008%E6%94%BE%E7%BA%B8.mp4";
                } else if (TextUtils.equals("102", type)) {
                    // windows的USB打印
                    httpUrl = AppConstants.ossBaseUrl + "TattooPrinterVideo/P8008%E9%A9%B1%E5%8A%A8%E5%AE%89%E8%A3%852.0.mp4";
                } else if (TextUtils.equals("103", type)) {
                    // Same printer check order as in the image branch, so a group V device gets
                    // the first video even when it also reports a label printer.
                    if(ImagePrinter.getInstance().isGroupV()){
                        httpUrl = AppConstants.ossBaseUrl + "TattooPrinterVideo/8013%EF%BC%88ZY007%EF%BC%89%E4%BD%BF%E7%94%A8%E6%95%99%E7%A8%8B.mp4";
                    }else if (ImagePrinter.instance.isLabelPrinter()) {
                        httpUrl = AppConstants.ossBaseUrl + "TattooPrinterVideo/P19.mp4";
                    }else{
                        httpUrl = AppConstants.ossBaseUrl + "TattooPrinterVideo/P8011%E4%BD%BF%E7%94%A8%E6%95%99%E7%A8%8B.mp4";
                    }
                } else {
                    // Types outside 100 to 103, including "1", use the URL stored on the item, and
                    // that URL may be empty.
                    httpUrl = data.getHttpUrl();
                }
                // Logging happens before the blank check, so empty URLs still appear in the log;
                // StringUtils.isTrimEmpty then stops null, empty or whitespace-only URLs before
                // anything is launched.
                Logger.info("banner type = %1s, httpUrl = %2s", type, httpUrl);
                //点击事件
                if(StringUtils.isTrimEmpty(httpUrl))
                    return;
                if (TextUtils.equals("1",type)) {//互联网资源，如官网
                    // ACTION_VIEW with the parsed URI lets the system choose an app to open the
                    // link, and the fragment starts it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(httpUrl));
                    getFragment(BannerModelAdapter.this).startActivity(intent,null);
                } else{//video 文件
                    // Every other type, including the fixed 100 to 103 videos, goes to
                    // VideoPlayActivity with the URL as its path.
                    VideoPlayActivity.Parameters parameters = new VideoPlayActivity.Parameters();
                    parameters.path = httpUrl;
                    parameters.start(getContext());
                }
            }
        });
    }
    /**
     * Looks up the Banner view once for each inflated row, so binds reuse the reference.
     */
    public class BannerModelHolder extends RecyclerView.ViewHolder {
        public final Banner<BannerModel, BannerImageAdapter<BannerModel>> banner;
        public BannerModelHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }

        /**
         * Returns the raw Banner type so onBindViewHolder can chain its setup calls.
         */
        public static Banner getBanner(BannerModelAdapter.BannerModelHolder bannerModelHolder) {
            return bannerModelHolder.banner;
        }

    }
}
