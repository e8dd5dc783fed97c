/*
 * Static image helpers for Android. Most methods copy a Bitmap into an OpenCV Mat with
 * Utils.bitmapToMat, run one chain of OpenCV operations, and copy the result into a newly created
 * bitmap, so the caller keeps the input. denoise and applyClaheInPlace instead write into the
 * bitmap they were given. A second group takes and returns Mats directly, and two methods run
 * bitmaps through GPUImage filters. The decode methods pair calculateInSampleSize with a two-pass
 * BitmapFactory decode and, for files, rotateBitmap; the class holds no state, so calls can be
 * made in any order.
 */
package imagefilters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.CLAHE;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import wk.l0_2;

/**
 * Bitmap and Mat filters built on OpenCV and GPUImage.
 */

public class ImageFilters {


    /**
     * Returns a contrast-limited equalization of the bitmap's gray levels, wrapped in a new
     * ARGB_8888 bitmap, without writing the input. Clip limit 4 caps each tile's histogram before
     * redistribution, and the 10 by 10 grid sets how local the equalization is.
     */
    public static Bitmap applyClahe(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        // bitmapToMat yields four RGBA channels, and the alpha is dropped before the gray
        // conversion.
        Imgproc.cvtColor(mat,mat,Imgproc.COLOR_RGBA2RGB);

        Mat dst = new Mat();
        Imgproc.cvtColor(mat,dst, Imgproc.COLOR_RGB2GRAY);

        Mat out = new Mat();


        CLAHE clahe = Imgproc.createCLAHE();
        clahe.setClipLimit(4.0);
        clahe.setTilesGridSize( new Size(10,10));
        clahe.apply(dst,out);

        // The size comes from the result mat, which keeps the input's width and height.
        Bitmap out_bitmap = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, out_bitmap,false);
        return  out_bitmap;
    }


    /**
     * Runs OpenCV detail enhancement with spatial sigma 10 and range sigma 0.1 on the three color
     * channels. The returned object is the same bitmap that was passed in, now holding the
     * enhanced pixels.
     */
    public static Bitmap denoise(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);


        Mat dst = new Mat();
        Imgproc.cvtColor(mat,dst, Imgproc.COLOR_RGBA2RGB);


        Mat out = new Mat();
        Photo.detailEnhance(dst, out,10,0.1f);

        // Writes the result back into the input bitmap
        Utils.matToBitmap(out,bitmap,false);

        return bitmap;

    }



    /**
     * Uses the same CLAHE settings as applyClahe, but copies the gray result back into the input
     * bitmap, which is also the return value.
     */
    public static Bitmap applyClaheInPlace(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Mat dst = new Mat();
        Imgproc.cvtColor(mat,dst, Imgproc.COLOR_RGB2GRAY);

        Mat out = new Mat();
        CLAHE clahe = Imgproc.createCLAHE();
        clahe.setClipLimit(4.0);
        clahe.setTilesGridSize( new Size(10,10));
        clahe.apply(dst,out);


        Utils.matToBitmap(out,bitmap,false);

        return bitmap;
    }



    /**
     * Equalizes each color channel with its own CLAHE instance, then reduces the merged result to
     * gray in a new bitmap. The channel at index 2 gets clip limit 3, index 1 gets 2 and index 0
     * gets 1, all on a 10 by 18 tile grid, so index 2 is stretched hardest.
     */
    public static Bitmap applyChannelClahe(Bitmap bitmap){

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        ArrayList<Mat> rgb_channels = new ArrayList<>();


        Core.split(mat,rgb_channels);

        CLAHE clahe_r = Imgproc.createCLAHE(3.f,new Size(10,18));

        CLAHE clahe_g = Imgproc.createCLAHE(2.f,new Size(10,18));

        CLAHE clahe_b = Imgproc.createCLAHE(1.f,new Size(10,18));


        Mat equalized_r = new Mat();
        Mat equalized_g = new Mat();
        Mat equalized_b = new Mat();


        clahe_r.apply(rgb_channels.get(2),equalized_r);
        clahe_g.apply(rgb_channels.get(1),equalized_g);
        clahe_b.apply(rgb_channels.get(0),equalized_b);




        // The list is built in index order 0, 1, 2 so each equalized channel returns to its
        // original position. The fourth channel from the split is not included, so out has three
        // channels.
        List<Mat> channels = Arrays.asList(equalized_b,equalized_g,equalized_r);


        Mat out = new Mat();
        Core.merge(channels,out);

        Mat rgb_out = new Mat();
        Imgproc.cvtColor(out,rgb_out, Imgproc.COLOR_RGB2GRAY);




        Bitmap bitmap_out = Bitmap.createBitmap(rgb_out.cols(),rgb_out.rows(),Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(rgb_out,bitmap_out,false);

        return bitmap_out;


    }



    /**
     * Produces a black and white map in a new bitmap, comparing each pixel against a threshold
     * computed from its 11 by 11 neighbourhood offset by 2, then cleans the map with a 3 by 3
     * morphological operation.
     */
    public static Bitmap adaptiveThreshold(Bitmap bitmap){

        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,mat,false);

        Imgproc.cvtColor(mat,mat,Imgproc.COLOR_RGB2GRAY);

        Mat m0 = new Mat();


        // Output values are 0 or the maximum 255 passed here, and the block size 11 must stay odd.
        Imgproc.adaptiveThreshold(mat,m0,255, 0, 0,11,2);

        Mat D3 = new Mat();
        Mat kernel = Imgproc.getStructuringElement(0, new Size(3, 3));
        Imgproc.morphologyEx(m0, D3, 2, kernel);


        Bitmap bitmap_out = Bitmap.createBitmap(D3.cols(),D3.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(D3,bitmap_out,false);


        return bitmap_out;


    }



    /**
     * Keeps the original color where a thresholded gray mask is set and paints every other pixel
     * opaque white, in a new bitmap.
     */
    public static Bitmap thresholdMask(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);


        Mat gray = new Mat();
        Imgproc.cvtColor(mat,gray,Imgproc.COLOR_RGB2GRAY);

        Mat m0 = new Mat();
        Imgproc.threshold(gray,m0,0,255,9);

        Mat m1 = Mat.ones(mat.size(),CvType.CV_8UC1);
        Scalar scalar = new Scalar(255);

        Core.multiply(m1,scalar,m1);

        Mat m2 = new Mat();

        // ANDing the image with itself under mask m0 copies only the masked pixels into m2 and
        // leaves the rest zero.
        Core.bitwise_and(mat,mat,m2,m0);

        // m1 is overwritten with the inverted mask, so setTo whitens exactly the pixels m0 left
        // out, with alpha 255.
        Core.bitwise_not(m0,m1);
        m2.setTo(new Scalar(255,255,255,255),m1);


        Bitmap bitmap_out = Bitmap.createBitmap(m2.cols(),m2.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(m2,bitmap_out,false);

        return bitmap_out;
    }

    /**
     * Splits gray levels at the fixed value 120 into 0 and 255, with no adaptation to the image,
     * and returns a new bitmap.
     */
    public static Bitmap thresholdBinary(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);


        Imgproc.cvtColor(mat,mat,Imgproc.COLOR_RGB2GRAY);

        Mat m = new Mat();

        Imgproc.threshold(mat,m,120.0,255.0,0);


        Bitmap bitmap_out = Bitmap.createBitmap(m.cols(),m.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(m,bitmap_out,false);

        return bitmap_out;
    }


    /**
     * Adds c to the three color channels with saturation and leaves alpha alone, because the
     * scalar's fourth value is 0. For example c = 50 turns 100 into 150 and 220 into 255 rather
     * than 270; a negative c darkens and clips at 0.
     */
    public static Bitmap adjustBrightness(Bitmap bitmap,float c){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Core.add(mat, new Scalar(c,c,c) ,mat);


        Bitmap bitmap_out = Bitmap.createBitmap(mat.cols(),mat.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat,bitmap_out,false);


        return bitmap_out;
    }

    /**
     * Clamps hue into [min, max] while saturation and value pass through, and returns an RGB_565
     * bitmap, which bitsPerPixel reports as 16. For 8-bit images OpenCV stores hue as 0 to 179, so
     * bounds belong in that scale; with min 20 and max 40, a hue of 10 becomes 20 and a hue of 90
     * becomes 40.
     */
    public static Bitmap clampChannel(Bitmap bitmap,int min, int max){

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Mat m = new Mat();
        Imgproc.cvtColor(mat,m, Imgproc.COLOR_RGB2HSV);

        ArrayList<Mat> hsv_ = new ArrayList<>();

        Core.split(m,hsv_);

        Mat part_1 = hsv_.get(0);

        Mat out = new Mat();

        // Taking max then min forms a clamp; if min exceeds max, every hue ends up equal to max.
        Core.max(part_1, new Scalar(min), out);
        Core.min(out, new Scalar(max), out);

        ArrayList<Mat> hsv_out = new ArrayList<>();
        hsv_out.add(out);
        hsv_out.add(hsv_.get(1));
        hsv_out.add(hsv_.get(2));
        Mat out_2 = new Mat();

        Core.merge(hsv_out,out_2);
        Mat m2 = new Mat();
        Imgproc.cvtColor(out_2,m2, Imgproc.COLOR_HSV2RGB);



        Bitmap bitmap_out = Bitmap.createBitmap(m2.cols(),m2.rows(),Bitmap.Config.RGB_565);
        Utils.matToBitmap(m2,bitmap_out,false);


        return bitmap_out;
    }


    /**
     * Applies global histogram equalization to the gray image, spreading the used gray levels over
     * the full 0 to 255 range, and returns a new bitmap.
     */
    public static Bitmap equalizeHistogram(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);


        Mat m = new Mat();
        Imgproc.cvtColor(mat,m,Imgproc.COLOR_RGBA2GRAY);

        Imgproc.equalizeHist(m,m);


        Bitmap bitmap_out = Bitmap.createBitmap(m.cols(),m.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(m,bitmap_out,false);

        return bitmap_out;
    }


    /**
     * Returns white edges on black in a new bitmap. The 5 by 5 Gaussian blur with sigma 0 lets
     * OpenCV derive sigma from the kernel size and damps noise before Canny; the low hysteresis
     * thresholds 10 and 50 keep weak edges, so textured areas give many lines.
     */
    public static Bitmap cannyEdges(Bitmap bitmap){
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC3);
        Utils.bitmapToMat(bitmap, mat, false);

        Mat m = new Mat();
        Imgproc.cvtColor(mat,m,Imgproc.COLOR_RGB2GRAY);


        Mat blurred = new Mat();
        Imgproc.GaussianBlur(m,blurred, new Size(5,5),0);


        Mat canny_edges = new Mat();
        Imgproc.Canny(blurred,canny_edges,10,50);

        Mat out = new Mat();
        Imgproc.cvtColor(canny_edges,out,Imgproc.COLOR_GRAY2RGBA);


        Bitmap bitmap_out = Bitmap.createBitmap(out.cols(),out.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out,bitmap_out,false);


        return bitmap_out;
    }


    /**
     * Sharpens all four channels of the RGBA mat with the kernel listed above. Its weights sum to
     * 1, so flat areas keep their value: a flat 100 gives 5*100 - 4*100 = 100, while a centre of
     * 120 among neighbours of 100 becomes 600 - 400 = 200. An opaque alpha of 255 stays 255 for
     * the same reason.
     */
    public static Bitmap sharpenFilter(Bitmap bitmap){

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);


        //[0, -1, 0],
        //[-1, 5, -1],
        //[0, -1, 0]
        Mat kernel = new Mat(3,3, CvType.CV_32FC1);
        kernel.put(0, 0, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});


        Mat filtered = new Mat();
        // Depth -1 keeps the source depth, so results below 0 or above 255 are saturated.
        Imgproc.filter2D(mat,filtered, -1,kernel);


        Bitmap bitmap_out = Bitmap.createBitmap(filtered.cols(),filtered.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(filtered,bitmap_out,false);

        return bitmap_out;
    }


    /**
     * Runs the same detail enhancement as denoise with stronger settings (spatial sigma 15, range
     * sigma 0.2). The three-channel result goes into a new bitmap and the input is not written.
     */
    public static Bitmap denoiseColor(Bitmap bitmap) {

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Mat m = new Mat();

        Imgproc.cvtColor(mat, m, Imgproc.COLOR_RGBA2RGB);


        Mat dst = new Mat();

        Photo.detailEnhance(m,dst,15,0.2f);


        Bitmap bitmap_out = Bitmap.createBitmap(dst.cols(),dst.rows(),Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(dst, bitmap_out,false);
        return bitmap_out;
    }


    /**
     * Finds pixels whose gray value is above 254, widens that mask with a 20 by 20 structuring
     * element, and fills the masked area by inpainting from surrounding pixels within radius 5.
     * The result is a new bitmap in which bright blown-out spots and a margin around them are
     * reconstructed.
     */
    public static Bitmap edgePreservingSmooth(Bitmap bitmap){

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);


        Mat m = new Mat();

        Imgproc.cvtColor(mat, m, Imgproc.COLOR_RGBA2RGB);



        Mat blurred = new Mat();
        Mat converted = new Mat();

        Imgproc.cvtColor(m, blurred, Imgproc.COLOR_RGB2GRAY);
        Imgproc.threshold(blurred,converted,254.0,255.0,0);
        // Dilation grows the mask so the halo around each bright region is repainted too; without
        // it only the saturated core would be replaced.
        Imgproc.dilate(converted,converted, Imgproc.getStructuringElement(0,new Size(20,20)));


        Mat in_painted = new Mat();

        float r = 5.0f;
        Photo.inpaint(m,converted,in_painted, r, 1);


        Bitmap bitmap_out = Bitmap.createBitmap(in_painted.cols(),in_painted.rows(),Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(in_painted, bitmap_out,false);
        return bitmap_out;


    }





    /**
     * Keeps the top edge fixed and pulls the bottom corners inward to 20% and 80% of the width,
     * producing a trapezoid at the input size. For a 1000 by 500 image, corner (1000, 500) maps to
     * (800, 500) and (0, 500) maps to (200, 500). Areas outside the warped shape are filled with
     * zeros by warpPerspective's default border.
     */
    public static Bitmap warpQuad(Bitmap bitmap){

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Point p1 = new Point(0,0);
        Point p2 = new Point(mat.cols(),0);
        Point p3 = new Point(mat.cols(),mat.rows());
        Point p4 = new Point(0,mat.rows());


        // Source and destination corners are listed in the same order, clockwise from top-left, so
        // each pair forms one of the four correspondences getPerspectiveTransform needs.
        MatOfPoint2f src = new MatOfPoint2f(new Point[]{p1,p2,p3,p4});


        Point p1_1 = new Point(0,0);
        Point p2_1 = new Point(mat.cols(),0);
        Point p3_1 = new Point(mat.cols() * .8,mat.rows());
        Point p4_1 = new Point(mat.cols() * .2,mat.rows());



        MatOfPoint2f dst = new MatOfPoint2f(new Point[]{p1_1,p2_1,p3_1,p4_1});


        Mat tr = Imgproc.getPerspectiveTransform(src, dst);


        Mat out = new Mat();
        Imgproc.warpPerspective(mat,out,tr, new Size(mat.cols(),mat.rows()));


        Bitmap bitmap_out = Bitmap.createBitmap(out.cols(),out.rows(),Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(out, bitmap_out,false);
        return bitmap_out;
    }


    /**
     * Applies the same 3 by 3 sharpening as sharpenFilter, but to three channels after alpha is
     * dropped, with the kernel filled one element at a time. filter2D keeps the input depth, so
     * values saturate at 0 and 255.
     */
    public static Bitmap sharpenKernel(Bitmap bitmap){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Imgproc.cvtColor(mat,mat, Imgproc.COLOR_RGBA2RGB);

        Mat kernel = new Mat(3, 3 ,5);



        kernel.put(0,0, 0);
        kernel.put(0,1, -1);
        kernel.put(0,2, 0);
        kernel.put(1,0, -1);
        kernel.put(1,1, 5);
        kernel.put(1,2, -1);
        kernel.put(2,0, 0);
        kernel.put(2,1, -1);
        kernel.put(2,2, 0);


        Mat tmp = new Mat();
        Imgproc.filter2D(mat,tmp, mat.depth(),kernel);


        Bitmap bitmap_out = Bitmap.createBitmap(tmp.cols(),tmp.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(tmp, bitmap_out,false);


        return bitmap_out;
    }


    /**
     * Applies a stronger sharpening kernel to all channels of the RGBA mat and returns a new
     * bitmap. The weights sum to 9 - 8 = 1, so flat regions are unchanged, while a centre of 110
     * among neighbours of 100 becomes 990 - 800 = 190; results saturate at 0 and 255.
     */
    public static Bitmap edgeEnhance(Bitmap bitmap){

        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC3);
        Utils.bitmapToMat(bitmap, mat, false);




        Mat kernel = new Mat(3, 3 ,5);
        // Each put writes three consecutive values starting at column 0 of that row, which fills
        // the row.
        kernel.put(0,0,-1,-1,-1);
        kernel.put(1,0,-1,9,-1);
        kernel.put(2,0,-1,-1,-1);



        // [[-1,-1,-1],[-1,9,-1],[-1,-1,-1]]
        Mat tmp = new Mat();
        Imgproc.filter2D(mat,tmp, -1,kernel);


        Bitmap bitmap_out = Bitmap.createBitmap(tmp.cols(),tmp.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(tmp, bitmap_out,false);

        return bitmap_out;
    }


    /**
     * Returns a gray image with linear gain 1.6 and offset 16, saturated to 8 bits: 100 becomes
     * 176, and 150 becomes 256, stored as 255.
     */
    public static Bitmap boostContrast(Bitmap bitmap){

        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Utils.bitmapToMat(bitmap, mat, false);

        Mat m = new Mat();
        Imgproc.cvtColor(mat, m, Imgproc.COLOR_RGB2GRAY);


        Mat equalized_mat = new Mat();
        Imgproc.equalizeHist(m,equalized_mat);

        Mat tmp = new Mat();
        float alpha = 1.6f;
        // Depth -1 keeps the 8-bit type, which is where the clipping at 255 comes from.
        m.convertTo(tmp, -1, alpha,16);


        Bitmap bitmap_out = Bitmap.createBitmap(tmp.cols(), tmp.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(tmp, bitmap_out,false);
        return bitmap_out;


    }





    /**
     * Doubles both dimensions, sharpens, denoises, then returns an equalized gray image. A 500 by
     * 400 bitmap yields a 1000 by 800 result, so pixel memory grows fourfold.
     */
    public static Bitmap upscaleDenoise(Bitmap bitmap ){


        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, mat, false);


        Mat up_scaled = new Mat();
        // Because no interpolation is given, resize uses OpenCV's default bilinear mode.
        Imgproc.resize(mat, up_scaled, new Size(mat.cols()*2,mat.rows()*2));



        // Unsharp mask: blend the upscaled image with its blurred copy
        Mat pre_processed = new Mat();
        // A kernel size of 0 by 0 makes OpenCV derive the kernel from sigma 3.
        Imgproc.GaussianBlur(up_scaled,pre_processed, new Size(0,0), 3);
        // Taking 1.5 times the image minus 0.5 times the blur keeps flat areas at their level (1.5
        // - 0.5 = 1) while boosting detail that the blur removed.
        Core.addWeighted(up_scaled,1.5,pre_processed, -0.5,0,pre_processed);



        Mat m = new Mat();


        // Uses filter strength 10 for luminance and color, 7 pixel template patches and a 21 pixel
        // search window; larger windows make this step much slower.
        Photo.fastNlMeansDenoisingColored(pre_processed,m,10f,10f,7,21);


        Mat m1 = new Mat();
        Imgproc.cvtColor(m, m1, Imgproc.COLOR_RGB2GRAY);

        Mat eq = new Mat();

        Imgproc.equalizeHist(m1,eq);

        Bitmap bitmap_out = Bitmap.createBitmap(eq.cols(), eq.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(eq, bitmap_out,false);
        return bitmap_out;



    }



    /**
     * Doubles the saturation channel with 8-bit saturation and converts back into a new bitmap, so
     * 100 becomes 200 and 150 stops at 255. Hue and value are untouched.
     */
    public static Bitmap boostSaturation(Bitmap bitmap){

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap,mat,false);

        Mat m = new Mat();
        Imgproc.cvtColor(mat,m,Imgproc.COLOR_BGR2HSV);



        ArrayList<Mat> hsv = new ArrayList<>();

        Core.split(m,hsv);
        Mat saturation = hsv.get(1);
        // Core.split put new mats in the list, so multiplying this element in place changes what
        // merge uses next.
        Core.multiply(saturation, new Scalar(2.0), saturation);


        Core.merge(hsv,m);



        Mat out = new Mat();
        Imgproc.cvtColor(m,out,Imgproc.COLOR_HSV2BGR);

        Bitmap bitmap_out = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(out, bitmap_out,false);
        return bitmap_out;


    }



    /**
     * Scales saturation by scale, keeps hue and value, and returns a new bitmap.
     */
    public static Bitmap scaleSaturation(Bitmap bitmap,float scale){
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC3);
        Utils.bitmapToMat(bitmap, mat, false);


        Mat hsv_mat = new Mat();

        Imgproc.cvtColor(mat,hsv_mat, Imgproc.COLOR_BGR2HSV);


        ArrayList<Mat> hsv_channels = new ArrayList<>();

        Core.split(hsv_mat,hsv_channels);

        Mat saturation = hsv_channels.get(1);

        saturation.convertTo(saturation,5);
        // The divide by 255 and the later scaling by 255 cancel, so the net effect is s times
        // scale. With scale 1.5, a saturation of 100 becomes 150, then 150 / 255 = 0.588, then 150
        // again.
        Core.multiply(saturation, new Scalar(scale), saturation);

        Core.divide(saturation, new Scalar(255),saturation);
        saturation.convertTo(saturation,0,255.0);


        // The converted mat is the same object as the list element, so merge picks up the scaled
        // saturation.
        Core.merge(hsv_channels,hsv_mat);

        Mat rgb_mat = new Mat();
        Imgproc.cvtColor(hsv_mat, rgb_mat, Imgproc.COLOR_HSV2BGR);


        Bitmap bitmap_out = Bitmap.createBitmap(rgb_mat.cols(), rgb_mat.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(rgb_mat, bitmap_out,false);
        return bitmap_out;



    }


    /**
     * Equalizes only the Lab lightness channel, so contrast improves while colors keep their a and
     * b components; the result is a new bitmap.
     */
    public static Bitmap equalizeLuma(Bitmap bitmap){

        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC3);
        Utils.bitmapToMat(bitmap, mat, false);



        Mat lab_mat = new Mat();

        Imgproc.cvtColor(mat,lab_mat, Imgproc.COLOR_BGR2Lab);


        ArrayList<Mat> lab_channels = new ArrayList<>();

        Core.split(lab_mat,lab_channels);

        Mat lum = lab_channels.get(0);
        // equalizeHist writes back into the list's own element, so the merge below picks it up
        // without replacing it.
        Imgproc.equalizeHist(lum, lum);


        Core.merge(lab_channels,lab_mat);

        Mat bgr_mat = new Mat();
        Imgproc.cvtColor( lab_mat,bgr_mat, Imgproc.COLOR_Lab2BGR);


        Bitmap bitmap_out = Bitmap.createBitmap(bgr_mat.cols(), bgr_mat.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(bgr_mat, bitmap_out,false);
        return bitmap_out;

    }


    /**
     * Builds an edge map in four stages and copies it into a new bitmap. The stages are an
     * adaptive threshold over 11 by 11 blocks with offset 2, CLAHE with clip limit 4 on a 10 by 10
     * grid, Canny with thresholds 100 and 200, and a 2 by 2 dilation that thickens the one-pixel
     * edges.
     */
    public static Bitmap extractEdges(Bitmap bitmap){

        Mat mat = new Mat();

        Utils.bitmapToMat(bitmap,mat,false);

        Imgproc.cvtColor(mat,mat, Imgproc.COLOR_RGB2GRAY);

        //Putative edges
        Mat m_0 = new Mat();
        int color_value = 255;

        int adaptive_method = 1;
        int threshold_type = 0;
        int block_size = 11;
        double c = 2.0;

        Imgproc.adaptiveThreshold(mat,m_0,color_value,adaptive_method,threshold_type,block_size,c);




        Mat eq = new Mat();
        CLAHE clahe = Imgproc.createCLAHE();
        clahe.setClipLimit(4.);
        clahe.setTilesGridSize( new Size(10,10));
        clahe.apply(m_0,eq);


        Mat cannied = new Mat();

        int threshold1 = 100;
        int threshold2 = 200;
        // A gradient above 200 starts an edge, and one above 100 can continue it.
        Imgproc.Canny(eq,cannied, threshold1,threshold2);



        Mat dilated = new Mat();

        Mat structure_element = Imgproc.getStructuringElement(0,new Size(2,2));

        Imgproc.dilate(cannied,dilated,structure_element);




        Core.normalize(dilated,dilated,0,255,32);

        Bitmap bitmap_out = Bitmap.createBitmap(dilated.cols(), dilated.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dilated, bitmap_out,false);


        return bitmap_out;
    }

    /**
     * Applies whichever morphological operation code the caller passes in op to the gray image,
     * using a 3 by 3 kernel, and returns a new bitmap.
     */
    public static Bitmap morphFilter(Bitmap bitmap, int op){

        Mat mat = new Mat();

        Utils.bitmapToMat(bitmap,mat,false);

        Mat m = new Mat();
        Imgproc.cvtColor(mat,m,Imgproc.COLOR_RGB2GRAY);

        int kernel_size = 3;
        int kernel_shape = 0;
        Mat kernel = Imgproc.getStructuringElement(kernel_shape, new Size(kernel_size,kernel_size));


        // Anchor (-1, -1) places the anchor at the kernel centre.
        Point anchor = new Point(-1,-1);
        Mat out = new Mat();

        Imgproc.morphologyEx(m,out,op,kernel,anchor);


        Bitmap bitmap_out = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, bitmap_out,false);

        return bitmap_out;


    }



    /**
     * Raises each normalized channel value to the power val, so values below 1 brighten and values
     * above 1 darken. With val 0.5, a pixel of 64 becomes sqrt(64/255) = 0.501, which times 255 is
     * about 128. An opaque alpha of 255 stays 255 for any val, since 1 to any power is 1.
     */
    public static Bitmap adjustGamma(Bitmap bitmap, double val){

        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC3);
        Utils.bitmapToMat(bitmap, mat, false);


        // Normalize to [0,1], raise to the given power, then scale back to 8 bits
        Mat m = new Mat(mat.size(),mat.type());
        mat.convertTo(m,5,(1.0/255.0));
        Core.pow(m,val,m);
        m.convertTo(m,0,255);


        Bitmap bitmap_out = Bitmap.createBitmap(m.cols(), m.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(m, bitmap_out,false);

        return bitmap_out;


    }

    /**
     * Runs applyClahe first, so the GPU stage receives the gray equalized copy and the input
     * bitmap is not written. Contrast and then exposure are applied, in the order they were added
     * to the group, with values from FilterFactory.toValue using the bounds shown.
     */
    public static Bitmap applyGpuChain(Context context, Bitmap bitmap){

        Bitmap bitmap_out = applyClahe(bitmap);


        GPUImageContrastFilter contrast = new GPUImageContrastFilter();
        contrast.setContrast(FilterFactory.toValue(26, 0.0f, 3.0f));

        GPUImageExposureFilter exposure = new GPUImageExposureFilter(0.0f);
        exposure.setExposure(FilterFactory.toValue(87, -4.0f, 4.0f));

        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(contrast);
        group.addFilter(exposure);


        GPUImage gpu_image = new GPUImage(context);
        gpu_image.setImage(bitmap_out);
        gpu_image.setFilter(group);


        return gpu_image.getBitmapWithFilterApplied();
    }


    /**
     * Scales both dimensions by the same factor, truncating toward zero: scale 0.5 on a 101 by 51
     * mat gives 50 by 25.
     */
    public static Mat resizeMat(Mat mat,  double scale){
        int  c = (int) (mat.width() * scale);
        int  r = (int) (mat.height() * scale);


        Mat out = new Mat();

        Imgproc.resize(mat, out, new Size(c,r));

        return out;

    }



    /**
     * Returns a bitmap of the same size and config in which every pixel takes tintColor but keeps
     * the source alpha, because SRC_IN draws the color only where the source has coverage. A null
     * input returns null.
     */
    public static Bitmap tintBitmap(Bitmap inputBitmap, int tintColor) {
        if (inputBitmap == null) {
            return null;
        }
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap
                .getHeight(), inputBitmap.getConfig());
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(inputBitmap, 0, 0, paint);
        return outputBitmap;
    }



    /**
     * Expects a single-channel 8-bit mat, as equalizeHist requires, and returns a new
     * three-channel 8-bit mat. The steps are a light 3 by 3 blur, histogram equalization, an
     * unsharp mask of 1.5 times the image minus 0.5 times a sigma 3 blur, then Reinhard tone
     * mapping.
     */
    public static Mat denoiseMat(Mat mat){
        Mat m = new Mat();


        Imgproc.GaussianBlur(mat,m, new Size(3,3), 0);


        Mat m_1 = new Mat();
        Imgproc.equalizeHist(m,m_1);

        Mat m_2 = new Mat();
        Imgproc.GaussianBlur(m_1,m_2, new Size(0,0), 3);
        Core.addWeighted(m_1, 1.5,m_2, -0.5, 0, m_2);

        Imgproc.cvtColor(m_2,m_2,Imgproc.COLOR_GRAY2RGB);
        // The tonemapper works on floating point images, so values are scaled into 0 to 1 here and
        // multiplied back by 255 afterwards.
        m_2.convertTo(m_2,CvType.CV_32FC3,1.0/255.0);

        Mat m_3 = new Mat();
        Photo.createTonemapReinhard().process(m_2,m_3);
        m_3.convertTo(m_3,CvType.CV_8UC3,255.0);

        return m_3;

    }


    /**
     * Converts a three-channel BGR mat to gray and applies a median blur over 5 by 5 windows,
     * which removes isolated specks while keeping edges. The input mat is only read.
     */
    public static  Mat transformMat(Mat mat){

        Mat mat_converted = new Mat();

        Mat m = new Mat();

        Imgproc.cvtColor(mat,m, Imgproc.COLOR_BGR2GRAY);

        int layers = 5;

        Imgproc.medianBlur(m,mat_converted,layers);


        return mat_converted;
    }

    /**
     * Returns the input itself when its longest side is at most 4096, and otherwise a filtered,
     * proportionally scaled copy whose longest side is 4096. For example, 8192 by 4096 becomes
     * 4096 by 2048, and the input is not recycled here.
     */
    public static Bitmap limitSize(Bitmap bitmap ){

        // Longest side is limited to 4096 pixels

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();


        float maxBitmapSize = 4096;

        float longestSide  = Math.max(w,h);

        if (longestSide <= maxBitmapSize )
            return bitmap;


        // scale is below 1 here because longestSide exceeds the limit.
        float scale = maxBitmapSize/  longestSide ;

        Matrix m = new Matrix();
        m.postScale(scale,scale);

        Bitmap returnBitmap = Bitmap.createBitmap(bitmap,0,0,w,h,m,true);
        return returnBitmap;

    }

    // Recycles the input bitmap when a rotated copy was created
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap){

        Matrix m = new Matrix();
        // A 90 or 270 degree rotation gives a bitmap with width and height swapped.
        m.postRotate((float) rotation);


        Bitmap out_bitmap = null;
        try{
          // An OutOfMemoryError is swallowed, leaving out_bitmap null so the unrotated input is
          // returned instead.
          out_bitmap = Bitmap.createBitmap(bitmap,0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }catch(OutOfMemoryError e){

        }


        if (out_bitmap  == null)
            out_bitmap = bitmap;

        // Comparing identities keeps the input alive when it is the bitmap being returned. Callers
        // must not use the input afterwards if a new bitmap came back.
        if (bitmap != out_bitmap) bitmap.recycle();


        return out_bitmap;

    }


    /**
     * Computes alpha * pixel + beta per channel at the source depth, with saturation. With alpha
     * 1.2 and beta 10, 100 becomes 130, and 220 becomes 274, stored as 255 in an 8-bit mat.
     */
    public static Mat convertMat(Mat mat, double alpha, double beta){
        Mat out = new Mat();

        mat.convertTo(out, -1, alpha, beta);


        return out;
    }


    /**
     * Applies CLAHE with clip limit 4 and the default tile grid to the Lab lightness of a BGR mat,
     * keeps a and b, and returns a new BGR mat; the input is only read.
     */
    public static Mat equalizeLumaMat(Mat in_mat){

        Mat mat =  new Mat();

        Imgproc.cvtColor(in_mat, mat, Imgproc.COLOR_BGR2Lab);

        ArrayList<Mat> lab_channels = new ArrayList<>();
        Core.split(mat,lab_channels);


        CLAHE clahe = Imgproc.createCLAHE();
        double c = 4.0;
        clahe.setClipLimit(c);


        Mat luma = lab_channels.get(0);

        clahe.apply(luma,luma);

        lab_channels.set(0,luma);

        Core.merge(lab_channels,mat);

        Imgproc.cvtColor(mat,mat, Imgproc.COLOR_Lab2BGR);


        return mat;

    }







    /**
     * Picks the largest power-of-two divisor that keeps both halved dimensions at least the
     * requested size. For a 4000 by 3000 image and a request of 1000 by 750, the halves are 2000
     * and 1500; both pass at 1, so the size becomes 2, then 1000 and 750 pass, so it becomes 4,
     * then 500 fails. That gives 4 and a 1000 by 750 decode, while an image already within the
     * request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;


        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            //Calculate the largest inSampleSize value that is a power of 2
            // and keeps both height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth){
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }



    /**
     * Maps a bitmap's config to bits per pixel: ARGB_8888 and a null config give 32, RGB_565 gives
     * 16, ALPHA_8 gives 8, and any other config or a null bitmap gives -1.
     */
    public static int bitsPerPixel(Bitmap b) {
        if (b != null) {
            Bitmap.Config c = b.getConfig();
            if (c == Bitmap.Config.ARGB_8888 || c == null) {
                return 32;
            } else if (c == Bitmap.Config.RGB_565) {
                return 16;
            } else if (c == Bitmap.Config.ALPHA_8) {
                return 8;
            } else // Unknown pixel format.
                return -1;
        }
        return -1;
    }





    /**
     * Decodes a drawable resource in two passes. The first pass only fills outWidth and outHeight,
     * and the second decodes at the sample size from calculateInSampleSize, so the full-size
     * pixels are not loaded.
     */
    public static Bitmap decodeResourceSampled(Context context, int resourceId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // ARGB_8888 is requested for the decoded pixels, which bitsPerPixel reports as 32.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        BitmapFactory.decodeResource(context.getResources(),
                resourceId, options);

        //Set inJustDecodeBounds true, to calculate the value of scale to insample.
        // and inJustDecodeBounds false, to create bitmap again, by scale value.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(context.getResources(),
                resourceId, options);
    }

    /**
     * Performs the same two-pass sampled decode as decodeResourceSampled for a file path, then
     * rotates by the degrees that ei.ExifHelper.getRotationDegrees returns for that file.
     */
    public static Bitmap decodeFileSampled(Context context,String filePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        BitmapFactory.decodeFile(filePath,options);

        //Set inJustDecodeBounds true, to calculate the value of scale to insample.
        // and inJustDecodeBounds false, to create bitmap again, by scale value.
        options.inSampleSize = ImageFilters.calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;


        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        int rotation_degree = ei.ExifHelper.getRotationDegrees(context,filePath);

        // Only positive angles rotate. rotateBitmap recycles the decoded bitmap when it produces a
        // rotated copy, and returns the decoded one if rotation runs out of memory.
        if (rotation_degree > 0)
            return rotateBitmap(rotation_degree,bitmap);

        else
            return bitmap;

    }





    /**
     * Runs the bitmap through GPUImage with a new l0_2 instance as the only filter and returns the
     * rendered result.
     */
    public static Bitmap applyGpuFilter(Context context, Bitmap bitmap){


        GPUImage gpu_image = new GPUImage(context);

        gpu_image.setImage(bitmap);
        gpu_image.setFilter(new l0_2());


        return gpu_image.getBitmapWithFilterApplied();
    }





}
