/*
 * Shows one preview per RenderModel, each made by running the adapter's source bitmap through the
 * filter chosen by the model's IMAGEMode. A model without a cached bitmap is rendered by
 * processImage on a new background thread. The result is posted back to the item view: it is shown
 * if the view still carries that model as its tag, and otherwise only stored on the model for its
 * next bind. setBitmap has to be called before any item binds, because processImage copies that
 * bitmap. The item at selectedPosition gets a frame drawable, and setSelectedPosition rebinds the
 * old and new items to move it.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.IMAGEMode;
import com.galmedex.eztattooprinter.ui.model.RenderModel;
import compat.ContextHelper;
import gpufilters.GpuGrayscaleFilter;
import gpufilters.GpuSketchFilter;
import imagefilters.FilterFactory;
import imagefilters.ImageFilters;
import logging.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class RenderAdapter extends BaseQuickAdapter<RenderModel, QuickViewHolder> {

    /**
     * Width in pixels forced onto every item's layout params at bind time.
     */
    public int width;
    /**
     * Source image shared by all items; each render works on its own copy of it.
     */
    public Bitmap bitmap;

    //选中的位置
    public int selectedPosition=0;

    public RenderAdapter(int width) {
        super();
        this.width = width;
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.render_select_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, @Nullable RenderModel rendering) {
        // Changes the width on the existing params before layout, which resizes the item without
        // creating new LayoutParams.
        viewHolder.itemView.getLayoutParams().width = width;
        final AppCompatImageView imageView = viewHolder.getView(R.id.iv_rendering);
        final AppCompatTextView tvRendering = viewHolder.getView(R.id.tv_rendering);
        final ProgressBar  progressBar = viewHolder.getView(R.id.progressbar);
        // The image stays hidden until a bitmap is ready, so a recycled view does not flash the
        // previous item's picture.
        imageView.setVisibility(View.INVISIBLE);
        // The tag records which model this view currently shows; renderAsync compares it to detect
        // a view that was recycled while the render ran.
        viewHolder.itemView.setTag(R.id.iv_rendering, rendering);
        if (rendering.getBitmap() == null) {
            progressBar.setVisibility(View.VISIBLE);
            // Kick off a background thread for slow rendering (or caching result if already computed)
            new Thread(() -> renderAsync(rendering, viewHolder,progressBar,imageView,tvRendering)).start();
        } else {
            // Use cached bitmap
            viewHolder.itemView.post(() -> showCachedView(progressBar,imageView,tvRendering,rendering));

        }
        //获取项目的发布位置
        int layoutPosition = viewHolder.getLayoutPosition();

        //指定位置背景设置某个图
        imageView.setBackgroundDrawable(selectedPosition == layoutPosition
                ? ContextHelper.getDrawable(getContext(), R.drawable.pe_select_box)
                :null);
    }

    /**
     * Only the final view update is posted back to the view's thread. If the tag no longer
     * matches, the view now shows another model, so the result is just cached on this one. For
     * example, if item 2 scrolls away and its view is reused for item 7, model 2 keeps the bitmap
     * and item 7's view is left alone.
     */
    private void renderAsync(RenderModel rendering, QuickViewHolder viewHolder, ProgressBar progressBar, AppCompatImageView imageView,AppCompatTextView tvRendering) {
        Bitmap result = processImage(rendering.getMode());
        viewHolder.itemView.post(() -> {
            if (viewHolder.itemView.getTag(R.id.iv_rendering) == rendering) {
                showRenderedView(progressBar,imageView,rendering,result,tvRendering);
            } else {
                rendering.setBitmap(result);
            }
        });
    }

    /**
     * Each branch replaces outBmp with the result of one helper or GPUImage filter, and an
     * unmatched mode returns the plain copy. If a helper throws, the exception is logged and
     * outBmp is returned as the failing branch left it, since every branch assigns it only after
     * its call returns.
     */
    public final Bitmap processImage(IMAGEMode mode) {
        // Makes a mutable ARGB_8888 copy, so every filter and the OpenCV path start from a fixed
        // four-channel format and the shared source bitmap is not changed.
        Bitmap outBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true); // 创建临时Bitmap
        try {
            if (mode == IMAGEMode.FIX_HD) {
                outBmp= ImageFilters.edgePreservingSmooth(outBmp);
            } else if (mode == IMAGEMode.DETAIL_ENHANCE) {
                outBmp = ImageFilters.denoiseColor(outBmp);
            } else if (mode == IMAGEMode.GRAY) {
                GpuGrayscaleFilter gpuImageGrayscaleFilter = new GpuGrayscaleFilter();
                // Each GPU branch builds a new GPUImage with the adapter context, sets the image
                // and then the filter, and reads back a filtered bitmap.
                GPUImage gpuImage = new GPUImage(getContext());
                gpuImage.setImage(outBmp);
                gpuImage.setFilter(gpuImageGrayscaleFilter);
                outBmp = gpuImage.getBitmapWithFilterApplied();

            }else if(mode == IMAGEMode.SKETCH){
                GpuSketchFilter sketchFilter = new GpuSketchFilter();
                GPUImage gpuImage = new GPUImage(getContext());
                gpuImage.setImage(outBmp);
                gpuImage.setFilter(sketchFilter);
                outBmp = gpuImage.getBitmapWithFilterApplied();

            } else if (mode == IMAGEMode.HISTOGRAM) {
                outBmp = ImageFilters.applyClahe(outBmp);
            } else if (mode == IMAGEMode.THRESHOLD) {
                // 二值化
                outBmp = ImageFilters.thresholdBinary(outBmp);

            } else if (mode == IMAGEMode.REMOVE_SHADOW) {
                outBmp = ImageFilters.adaptiveThreshold(outBmp);
            } else if(mode == IMAGEMode.ENHANCE_SHADOW){
                outBmp = ImageFilters.equalizeLuma(outBmp);
            } else if(mode == IMAGEMode.ENHANCE_SHADOW2){
                GPUImageHighlightShadowFilter gpuGrayscaleFilter = new GPUImageHighlightShadowFilter();
                gpuGrayscaleFilter.setShadows(FilterFactory.toValue(60,0,1));
                gpuGrayscaleFilter.setHighlights(FilterFactory.toValue(60,0,1));

                GPUImage gpuImage = new GPUImage(getContext());
                gpuImage.setImage(outBmp);
                gpuImage.setFilter(gpuGrayscaleFilter);
                outBmp = gpuImage.getBitmapWithFilterApplied();

            }
            else if(mode == IMAGEMode.ENHANCE_SATURATION){
                outBmp =ImageFilters.boostSaturation(outBmp);
            }
            else if(mode == IMAGEMode.ENHANCE_CONTRAST){ //增强对比度
                outBmp =ImageFilters.sharpenKernel(outBmp);
            }
            else if(mode == IMAGEMode.GAMMA_CORRECTION){ // 伽马矫正
                outBmp =ImageFilters.adjustGamma(outBmp,0.8);
            }
            else if(mode == IMAGEMode.ENHANCE_CONTRAST2){
                //增强对比度
                outBmp = ImageFilters.edgeEnhance(outBmp);
            }
            else if(mode == IMAGEMode.WARP_PERSPECTIVE){
                //透视变换
                outBmp = ImageFilters.warpQuad(outBmp);
            }else if(mode == IMAGEMode.TEST_EFFECT){
                LogUtils.d("getAdjustImage===","TEST_EFFECT");
                outBmp = ImageFilters.applyChannelClahe(outBmp);
            }else if (mode == IMAGEMode.HISTOGRAM2) {
                // The only branch that returns its own bitmap. The applyClaheInPlace result is
                // converted to a Mat, reduced to grayscale, eroded with a cross-shaped element and
                // written back into that same bitmap.
                Bitmap bmp = ImageFilters.applyClaheInPlace(outBmp);
                Mat inMat = new Mat();
                Mat gray = new Mat();
                // Passing false means the alpha is not unpremultiplied during the conversion.
                Utils.bitmapToMat(bmp, inMat,false);
                Imgproc.cvtColor(inMat, gray, Imgproc.COLOR_RGBA2GRAY);
                Mat sharpenKernel = Imgproc.getStructuringElement(Imgproc.MORPH_CROSS, new Size(1.8f, 1.8f));
                Mat sharpenedImage = new Mat();
                Imgproc.erode(gray, sharpenedImage, sharpenKernel);

                // matToBitmap expands the single-channel result into the RGBA bitmap, so the
                // colour channels all hold the gray value.
                Utils.matToBitmap(sharpenedImage,bmp,false);
                // Mats own native memory outside the Java heap, so each one is released explicitly
                // once the bitmap holds the result.
                inMat.release();
                gray.release();
                sharpenKernel.release();
                sharpenedImage.release();

                return bmp;
            }

        } catch (Exception e) {
            LogUtils.d("getAdjustImage===",e.getMessage());
            Logger.error(e);
        }
        return outBmp;
    }

    /**
     * Used after a fresh render: it stores the bitmap on the model so later binds take the cached
     * path, then swaps the spinner for the image and label.
     */
    public static void showRenderedView(ProgressBar progressBar,AppCompatImageView imageView,RenderModel rendering,Bitmap bitmap ,AppCompatTextView tvRendering) {
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        rendering.setBitmap(bitmap);
        tvRendering.setText(rendering.getRenderName());
        imageView.setImageBitmap(bitmap);

    }
    /**
     * Same display steps as showRenderedView but stores nothing, for a model that already holds
     * its bitmap.
     */
    public static void showCachedView(ProgressBar progressBar,AppCompatImageView imageView,AppCompatTextView tvRendering,RenderModel rendering) {
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        tvRendering.setText(rendering.getRenderName());
        imageView.setImageBitmap(rendering.getBitmap());
    }

    /**
     * Has to be set before binding; bitmaps already cached on models are not cleared by this call.
     */
    public void setBitmap(Bitmap bitmap1) {
        this.bitmap = bitmap1;
    }

    /**
     * Notifies the old position and then the new one, so both rebind and the frame moves. For
     * example, moving from 0 to 3 refreshes only items 0 and 3, and choosing the current position
     * does nothing.
     */
    public void setSelectedPosition(int position) {
        int lastSelectedPosition = selectedPosition;
        if (lastSelectedPosition!=position) {
            notifyItemChanged(lastSelectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);
        }

    }
}
