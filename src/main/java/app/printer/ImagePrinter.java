/*
 * Turns bitmaps into printer byte streams and sends them through one shared BluetoothClient. It
 * also provides bitmap helpers (cropping, tiling, mirroring, gamma, grid overlay) and
 * printer-model checks. A print call takes a paper size in millimetres from the connected
 * printer's name and multiplies it by 8 to get a dot canvas. It then scales and filters the image
 * and packs it into one of two layouts: per-row records framed by 0x16, a length byte and padding
 * and closed by 0x15 and a mode byte, or a single GS v 0 block with an 8-byte header. Dithering
 * and threshold routines reduce gray levels to black or white first, and set bits mean printed
 * dots. Every call shares the one printer object, so a listener or write delay set by one call
 * stays in force for later sends.
 */
package app.printer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.galmedex.eztattooprinter.ui.model.DeviceInfoEnum;
import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Semaphore;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import imagefilters.AppConstants;
import imagefilters.FileCopier;
import imagefilters.FilterFactory;
import imagefilters.ImageFilters2;

import bluetooth.BluetoothClient;
import bluetooth.DataListener;

import logging.Logger;

import gpufilters.GpuExposureFilter;
import gpufilters.GpuFilterGroup;
import gpufilters.GpuGrayscaleFilter;
import gpufilters.GpuSharpenFilter;
import gpufilters.GpuSketchFilter;

/**
 * Used as a process-wide singleton through instance and getInstance, so its paper-size arrays,
 * history list and printer reference are shared by every caller.
 */
public class ImagePrinter {

    /**
     * Per-channel tolerance for removeColor: a channel matches only when it is strictly within 50
     * of the target, so a target of 255 accepts 206..255.
     */
    public static final float colorTolerance = 50.0F;
    public static final float defaultStrokeWidth = 3.0F;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers see
     * the same state.
     */
    public static final ImagePrinter instance = new ImagePrinter();
    /**
     * printWithSettings reuses cachedDensity instead of rebuilding the density commands only when
     * this flag is true and the array is non-null.
     */
    public static boolean densityCached = false;
    public static byte[] cachedDensity = null;
    public static long maxBufferSize = 2 * 1024 * 1024;  // 2MB
    /**
     * Paper sizes are width and height in millimetres. Print code multiplies each by 8 to get
     * dots, so 210x297 becomes a 1680x2376 dot canvas.
     */
    public final int[] defaultPaperSize = new int[]{210, 297};
    /**
     * Returned by getPaperSize for printers whose name is in modelGroupSeven.
     */
    public int[] labelPaperSize = new int[]{210, 297};

    /**
     * Returned by getPaperSize when the printer is disconnected or its name is in none of the
     * checked groups: 1680x2000 dots.
     */
    public int[] fallbackPaperSize = new int[]{210, 250};

    /**
     * Used for modelGroupEight printers. Its width also fixes the canvas width at 2376 dots in
     * printWithSettings for those printers.
     */
    public final int[] widePaperSize = new int[]{297, 420};

    /**
     * Returned by getPaperSize for printers whose name is in modelGroupNine.
     */
    public final int[] smallPaperSize = new int[]{100, 290};

    /**
     * The same client object carries every send. A listener or write delay set by any method here
     * changes it for all later sends.
     */
    public final BluetoothClient printer;
    /**
     * loadHistoryItems refills this list in place and returns it directly, so a caller holding the
     * list sees it cleared and rebuilt on the next load.
     */
    public List<ResourceModel> resourceList;
    public ReadingHistory state;

    public ImagePrinter() {
        printer = BluetoothClient.getInstance();
        resourceList = new LinkedList<>();
        state = new ReadingHistory();
    }

    public static ImagePrinter getInstance() {
        return instance;
    }

    /**
     * 将图片抖动后转换为逐行位图打印数据
     * @param bitmap 需要转换的图片
     * @param xLeft 左侧填充字节数(每个字节为8像素)
     * @return 生成的打印数据
     */
    public static byte[] toAtkinsonRaster(Bitmap bitmap, int xLeft) {

        int width = bitmap.getWidth();  // 图片宽度(像素)
        int height = bitmap.getHeight(); // 图片高度(像素)

        // 获取所有像素颜色值
        int[] pixels = new int[width * height];
        // pixels first holds the ARGB colours and is later reused to hold the 0/1 dot values, so
        // the colours are gone after the dithering loop.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grayPixels = new int[width * height];
        // 灰度转换
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pos = y * width + x;

                int f = pixels[pos];
                int b = f & 0x000000FF;
                int g = (f & 0x0000FF00) >> 8;
                int r = (f & 0x00FF0000) >> 16;

                // Weights 0.299/0.587/0.114 give a luma value in 0..255; pure red 255 gives 76.
                grayPixels[pos] = (int) (b * 0.114 + (g * 0.587 + r * 0.299)); // 灰度化.
            }
        }
        // 应用Atkinson抖动算法，像素转换为0/1二值
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pos = y * width + x;

                int oldPixel = grayPixels[pos];
                // Values of 127 and above become 0 (no dot) and darker ones become 1 (dot). The
                // error is the gray value minus the level chosen: gray 100 gives a dot with error
                // +100, and gray 200 gives no dot with error -55.
                int newPixel = oldPixel >= 127 ? 0 : 1;
                int quantError = newPixel == 0 ? (oldPixel - 255) : oldPixel;

                pixels[pos] = newPixel;

                // Each of six neighbours gets error / 8 with integer division, so error 100 adds
                // 12 to each and error -55 subtracts 6; the remaining share is dropped. Near the
                // right and bottom edges only the neighbours in the matching branch receive error,
                // and the last pixel of the image passes on none.
                if (x < width-1 && y < height-2) {
                    grayPixels[y * width + x + 1] += quantError / 8;
                    grayPixels[y * width + x + 2] += quantError / 8;
                    grayPixels[(y + 1) * width + x - 1] += quantError / 8;
                    grayPixels[(y + 1) * width + x] += quantError / 8;
                    grayPixels[(y + 1) * width + x + 1] += quantError / 8;
                    grayPixels[(y + 2) * width + x] += quantError / 8;
                } else if (x == width-1 && y < height-1) {
                    grayPixels[(y + 1) * width + x] += quantError / 8;
                } else if (x < width-1 && y == height-1) {
                    grayPixels[y * width + x + 1] += quantError / 8;
                } else if (x < width-1 && y == height-2) {
                    grayPixels[y * width + x + 2]  += quantError / 8;
                }
            }
        }

        // Integer division drops the last width % 8 pixels of each row; a 1683-pixel width packs
        // 210 bytes and loses 3 pixels.
        int lineByteSize = width / 8;  // 每行的字节数
        int lineSize = lineByteSize + xLeft;  // 每行的字节数(含左侧填充)

        // Each row takes 2 leading bytes, xLeft padding bytes, lineByteSize data bytes and 2
        // trailing bytes, which is lineSize + 4. Width 1680 with xLeft 21 gives 210 + 21 + 4 = 235
        // bytes per row.
        byte[] rollRasterBuffer = new byte[(lineSize + 4) * height];
        byte[] rasterBuffer = new byte[lineByteSize]; // 数据
        int graphMode = 1;
        int count = 0;
        int[] data = new int [8];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < lineByteSize; col++) {
                // Copies the 8 dot values for byte col. The first pixel becomes the most
                // significant bit, so values 1,0,0,0,0,0,0,1 pack to 0x81.
                System.arraycopy(pixels, width * row + col * 8, data, 0, data.length);

                // 将8个位点合成一字节
                rasterBuffer[col] = (byte) (
                        data[0] * 128 +
                                data[1] * 64 +
                                data[2] * 32 +
                                data[3] * 16 +
                                data[4] * 8 +
                                data[5] * 4 +
                                data[6] * 2 +
                                data[7]);
            }
            // 每行开头写入行长度与左侧填充字节
            rollRasterBuffer[count++] = (byte)0x16;
            // The cast keeps only the low 8 bits of lineSize: 235 is written as is, while 300
            // would be written as 44.
            rollRasterBuffer[count++] = (byte)lineSize;
            for (int i=0; i < xLeft; i++) {
                rollRasterBuffer[count++] = (byte)0;
            }
            // 写入图像数据
            for(byte b : rasterBuffer) {
                rollRasterBuffer[count++] = b;
            }
            // 每行结尾指令
            rollRasterBuffer[count++] = (byte)0x15;
            rollRasterBuffer[count++] = (byte)graphMode;
        }

        return rollRasterBuffer;

    }



    /**
     * Builds the same per-row record layout as toAtkinsonRaster from an OpenCV Mat, with no error
     * diffusion. Each pixel is decided on its own sampled value alone.
     */
    public static byte[] toThresholdRaster(Bitmap bitmap, int xLeft) {

        Mat matSrc = new Mat();

        Utils.bitmapToMat(bitmap, matSrc, false);

        Imgproc.cvtColor(matSrc, matSrc, Imgproc.COLOR_RGBA2GRAY);

        Imgproc.threshold(matSrc, matSrc, 128, 255, Imgproc.THRESH_BINARY);

        int width = matSrc.cols();
        int height = matSrc.rows();

        // As in toAtkinsonRaster, the last width % 8 columns are never packed.
        int lineByteSize = width / 8;  // 每行的字节数
        int lineSize = lineByteSize + xLeft;  // 每行的字节数(含左侧填充)

        // The same row size as toAtkinsonRaster: lineSize plus 2 leading and 2 trailing bytes per
        // row.
        byte[] rollRasterBuffer = new byte[(lineSize + 4) * height];
        byte[] rasterBuffer = new byte[lineByteSize]; // 数据
        int graphMode = 1;
        int count = 0;

        for (int row = 0; row < height; row++) {
            for (int col = 0; col < lineByteSize; col++) {
                int bitByte = 0;
                for (int bit = 0; bit < 8; bit++) {
                    // retrieves the pixel color
                    double color = matSrc.get(row, col * 8 + bit)[0];

                    // Only a sampled value of exactly 0.0 becomes a dot; any non-zero value stays
                    // blank. Bit 0 maps to 0x80 and bit 7 to 0x01.
                    if (color == 0.0) {
                        bitByte |= (1 << (7 - bit));
                    }
                }
                // Write the byte into the buffer
                rasterBuffer[col] = (byte) bitByte;
            }
            // The row framing matches toAtkinsonRaster byte for byte, so either output goes to the
            // printer in the same form.
            rollRasterBuffer[count++] = (byte)0x16;
            rollRasterBuffer[count++] = (byte)lineSize;
            for (int i=0; i < xLeft; i++) {
                rollRasterBuffer[count++] = (byte)0;
            }
            // 写入图像数据
            for(byte b : rasterBuffer) {
                rollRasterBuffer[count++] = b;
            }
            // 每行结尾指令
            rollRasterBuffer[count++] = (byte)0x15;
            rollRasterBuffer[count++] = (byte)graphMode;
        }

        return rollRasterBuffer;
    }


    /**
     * Converts a bitmap image to an error-diffusion dithered byte array for printing.
     *
     * @param bitmap The input bitmap image.
     * @param xLeft Extra leading bytes per line.
     * @return Byte array of dithered raster data.
     */
    public static byte[] toFloydRaster(Bitmap bitmap, int xLeft) {
        // Convert bitmap to 8-bit grayscale
        Mat matSrc = new Mat();
        // Error diffusion here goes through ditherStucki's 12-neighbour weights, not ditherFloyd.
        Utils.bitmapToMat(bitmap, matSrc, false);
        Mat matGray = new Mat();
        Imgproc.cvtColor(matSrc, matGray, Imgproc.COLOR_RGBA2GRAY);

        // Get image dimensions
        int width = matGray.cols();
        int height = matGray.rows();

        // Extract pixel data
        byte[] pixels = new byte[width * height];
        // pixels holds one byte per position in row-major order. ditherStucki changes this array
        // in place and returns it, so pixels and dithered are the same array afterwards.
        matGray.get(0, 0, pixels);

        // Apply error-diffusion dithering
        byte[] dithered = ditherStucki(pixels, width, height);

        // Convert dithered pixels to printer-friendly format
        int lineByteSize = width / 8;  // Bytes per line
        int lineSize = lineByteSize + xLeft;  // Bytes per line including left padding
        byte[] rollRasterBuffer = new byte[(lineSize + 4) * height];
        byte[] rasterBuffer = new byte[lineByteSize];
        int graphMode = 1;
        int count = 0;

        // Process each row and convert to 1-bit format
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < lineByteSize; col++) {
                int bitByte = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int index = row * width + col * 8 + bit;
                    // ditherStucki leaves only 0 or 255 in the array, so this is a black or white
                    // choice, and 0 becomes a set bit.
                    int colorValue = dithered[index] & 0xFF;
                    if (colorValue == 0) {
                        bitByte |= (1 << (7 - bit));
                    }
                }
                rasterBuffer[col] = (byte) bitByte;
            }
            // Add left padding to each row
            rollRasterBuffer[count++] = 0x16;
            rollRasterBuffer[count++] = (byte) lineSize;
            for (int i = 0; i < xLeft; i++) {
                rollRasterBuffer[count++] = 0;
            }
            // Write dithered pixel data
            for (byte b : rasterBuffer) {
                rollRasterBuffer[count++] = b;
            }
            // End-of-row command
            rollRasterBuffer[count++] = 0x15;
            rollRasterBuffer[count++] = (byte) graphMode;
        }

        return rollRasterBuffer;
    }


    /**
     * Produces one GS v 0 block: an 8-byte header followed by every row packed back to back with
     * no per-row framing. xLeft has nowhere to go, and the whole image is one command.
     */
    public static byte[] toGsvRaster(Bitmap bitmap, int xLeft) {
        // xLeft is not used in GSV

        // Convert bitmap to Mat and grayscale
        Mat matSrc = new Mat();
        Utils.bitmapToMat(bitmap, matSrc, false);

        // Convert RGBA to BGR color space
        Imgproc.cvtColor(matSrc, matSrc, Imgproc.COLOR_RGBA2BGR);

        Mat matGray = new Mat();
        Imgproc.cvtColor(matSrc, matGray, Imgproc.COLOR_BGR2GRAY);

        int width = matGray.cols();
        int height = matGray.rows();

        // Get pixel data and apply dithering
        byte[] pixels = new byte[width * height];
        matGray.get(0, 0, pixels);

        // The same in-place diffusion as toFloydRaster; values come back as 0 or 255.
        byte[] dithered = ditherStucki(pixels, width, height);

        // GSV format calculations
        int bytesPerLine = width / 8;
        // rasterSize counts whole bytes only: width 2376 gives 297 bytes per line, times the
        // height.
        int rasterSize = bytesPerLine * height;

        // GSV header (8 bytes) + raster data
        byte[] gsvBuffer = new byte[8 + rasterSize];

        // Write GSV header
        gsvBuffer[0] = 0x1D;                    // GS
        gsvBuffer[1] = 0x76;                    // v
        gsvBuffer[2] = 0x30;                    // 0
        gsvBuffer[3] = 0x00;                    // m (normal mode)
        // The width in bytes and the height in dots are each split into a low and a high byte. 297
        // bytes per line gives xL 41 and xH 1, and a height of 3360 gives yL 32 and yH 13.
        gsvBuffer[4] = (byte)(bytesPerLine % 256);      // xL (width % 256)
        gsvBuffer[5] = (byte)(bytesPerLine / 256);      // xH (width / 256)
        gsvBuffer[6] = (byte)(height % 256);            // yL (height % 256)
        gsvBuffer[7] = (byte)(height / 256);            // yH (height / 256)

        // Pack pixels into raster format
        int bufferIndex = 8;  // Start after header

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < bytesPerLine; x++) {
                int bitByte = 0;

                // Pack 8 horizontal pixels into one byte
                for (int bit = 0; bit < 8; bit++) {
                    int pixelIndex = y * width + x * 8 + bit;
                    int colorValue = dithered[pixelIndex] & 0xFF;

                    // Pixel is black if value is 0 (after dithering)
                    if (colorValue == 0) {
                        bitByte |= (1 << (7 - bit));
                    }
                }

                // bufferIndex ends at 8 + rasterSize, which fills gsvBuffer exactly.
                gsvBuffer[bufferIndex++] = (byte)bitByte;
            }
        }

        return gsvBuffer;
    }

    // 将图片转换为抖动后的像素数据
    public static byte[] toPixelBytes(Bitmap bitmap) {

        Mat matSrc = new Mat();

        Utils.bitmapToMat(bitmap, matSrc, false);
        Imgproc.cvtColor(matSrc, matSrc, Imgproc.COLOR_RGBA2GRAY);

        int width = matSrc.cols();
        int height = matSrc.rows();

        byte[] pixels = new byte[width * height];
        matSrc.get(0, 0, pixels);

        // The result holds 0 or 255 per position from ditherFloyd. It is an unpacked array, not
        // printer commands.
        byte[] pix = ditherFloyd(width, height, pixels);

        return pix;
    }


    /**
     * Prints a bitmap image the given number of times if connected to the printer.
     *
     * @param inputBitmap The image to print
     * @param factor Number of copies
     * @param bright Gamma value, applied when greater than 0
     * @param xPos Whether to mirror the image horizontally
     * @return Printer connection state after sending
     */
    public boolean printBitmap(Bitmap inputBitmap, int factor, int bright, boolean xPos) {
        // Paper sizes are millimetres at 8 dots per mm; with the fallback 210x250 the limit is
        // 1680x2000 dots.
        int[] paperSize = getPaperSize();
        int maxWidth = paperSize[0] * 8;
        int maxHeight = paperSize[1] * 8;
        int newWidth = maxWidth;
        // Fits the width first, then the height if needed, keeping the aspect ratio. A 1000x1500
        // image would become 1680x2520, which exceeds 2000, so it becomes 1333x2000 with integer
        // division.
        int newHeight = inputBitmap.getHeight() * maxWidth / inputBitmap.getWidth();
        if (newHeight > maxHeight) {
            newHeight = maxHeight;
            newWidth = inputBitmap.getWidth() * newHeight / inputBitmap.getHeight();
        }
        Bitmap scaledBitmap = ImageUtils.toGray(ImageUtils.scale(inputBitmap, newWidth, newHeight, false), false);

        // bright is used as the gamma exponent: 1 leaves levels unchanged, and 2 darkens mid-tones
        // (128 maps to 64).
        if (bright > 0) {
            scaledBitmap = applyGamma(scaledBitmap, bright);
        }
        // 主动翻转
        if (xPos) {
            scaledBitmap = flipHorizontal(scaledBitmap);
        }

        // Calculate the left margin in bytes (8 pixels per byte)
        int marginLeft = (maxWidth-newWidth) / 2 / 8;

        Logger.d("打印的图片宽度：%s，高度：%s，left：%s",scaledBitmap.getWidth(), scaledBitmap.getHeight(), marginLeft);
        // The margin is centred by padding each row with whole bytes: (1680 - 1333) / 2 / 8 = 21
        // bytes, or 168 dots on the left. These Atkinson rows carry that padding themselves, so
        // this path needs no canvas. Their one-byte row length cannot hold a wide printer's 297
        // bytes, so wide printers get a single GS v 0 block, as in printWithSettings.
        byte[] imageBytes = isWidePaperPrinter() ? toGsvRaster(scaledBitmap, marginLeft) : toAtkinsonRaster(scaledBitmap, marginLeft);

        try {

            final Semaphore semaphore = new Semaphore(1);
            // Each copy sends the same encoded bytes followed by three line feeds. A factor of 0
            // or less sends nothing and just returns the connection state.
            for (int i = 0; i < factor; ++i) {
                semaphore.acquire();
                printer.send(imageBytes);
                printer.send("\n\n\n".getBytes());
                semaphore.release();
            }

        } catch (Exception e) {
            // Any failure while sending ends the loop and reports false, even if some copies were
            // already sent.
            e.printStackTrace();
            return false;
        }

        // The send results are not checked; the result is only whether the printer is still
        // connected afterwards.
        return printer.isConnected();
    }



    /**
     * Sends an image to be printed now if connected to the printer.
     *
     * @param activity The calling activity
     * @param inputBitmap The image to print
     * @param model Print settings
     * @param paramListener Listener for printer data, may be null
     * @return True if all commands were sent and the printer is still connected
     */
    public boolean printWithSettings(Activity activity, Bitmap inputBitmap, PrintSettingsModel model, DataListener paramListener) {
        // The whole pipeline runs inside one try, so any exception, whether from filters, encoding
        // or sending, yields false.
        try {
            int[] paperSize;
            // Wide-paper printers choose between A3 (297x420 mm) and 210x297 from the settings.
            // Other printers take the size from the printer name through getPaperSize.
            if (isWidePaperPrinter()) {
                if (model.isA3Paper()) {
                    paperSize = instance.widePaperSize;
                } else {
                    paperSize = instance.defaultPaperSize;
                }
            } else {
                paperSize = getPaperSize();
            }

            // A custom print size replaces both dimensions before the dot size is computed, so it
            // also sets the canvas size used below (for this print only: the shared sizes stay).
            if (model.getPrintSize().isCustom()) {
                paperSize = new int[]{model.getPrintSize().getW(), model.getPrintSize().getH()};
            }
            /**
             * 尺寸计算
             * paperSize 打印纸张的实际毫米尺寸，如210*203
             * maxWidth 打印纸张的实际dot宽度，如1680
             * maxHeight 打印纸张的实际dot高度，如1624
             */
            int maxWidth = paperSize[0] * 8;
            int maxHeight = paperSize[1] * 8;

            // Works on a mutable copy, so later steps leave the caller's bitmap untouched.
            Bitmap bitmap = inputBitmap.copy(inputBitmap.getConfig(), true);

            // 按比例缩放
            int newWidth = maxWidth;
            // The same width-first fit as printBitmap. On A3 (2376x3360 dots), a 2000x1000 image
            // becomes 2376x1188.
            int newHeight = bitmap.getHeight() * maxWidth / bitmap.getWidth();
            if (newHeight > maxHeight) {
                newHeight = maxHeight;
                newWidth = bitmap.getWidth() * newHeight / bitmap.getHeight();
            }
            Bitmap scaledBitmap = ImageUtils.scale(bitmap, newWidth, newHeight, false);

            // 滤镜效果
            GPUImage gpuImage = new GPUImage(activity);
            GpuFilterGroup filterGroup = new GpuFilterGroup();
            Logger.d("打印的图片isSketch：%s", model.isSketch());
            // Sketch level 1 adds a plain grayscale filter. Any other level adds a sketch filter
            // with edge strength 1.5 and intensity level x 0.1, so level 5 gives 0.5.
            if (model.isSketch()) {
                int sketchLv = model.getSketchLv();
                if (sketchLv == 1) {
                    // 黑白
                    GpuGrayscaleFilter grayscaleFilter = new GpuGrayscaleFilter();
                    filterGroup.addFilter(grayscaleFilter);
                } else {
                    // 素描
                    GpuSketchFilter sketchFilter = new GpuSketchFilter();
                    sketchFilter.setEdgeStrength(1.5f);
                    sketchFilter.setIntensity(sketchLv*0.1f);
                    filterGroup.addFilter(sketchFilter);
                }
            }

            // 针对N202007滤镜效果
            if (TextUtils.equals("N202007", printer.getName())) {
                // These exposure and sharpen filters are added only when the connected printer's
                // name is exactly N202007. They stack after any sketch filter already in the
                // group.
                GpuExposureFilter exposureFilter = new GpuExposureFilter(0);
                exposureFilter.addFilter(FilterFactory.toValue(60, -4, 4));
                filterGroup.addFilter(exposureFilter);
                GpuSharpenFilter sharpenFilter = new GpuSharpenFilter();
                sharpenFilter.addFilter(FilterFactory.toValue(35, 0, 2));
                filterGroup.addFilter(sharpenFilter);
            }

            Logger.d("打印的图片filterGroup：%s", filterGroup.filters.isEmpty());
            // The filter pass runs only when at least one filter was added; otherwise scaledBitmap
            // goes on unchanged.
            if (!filterGroup.filters.isEmpty()) {
                gpuImage.setFilter(filterGroup);
                gpuImage.setImage(scaledBitmap);
                scaledBitmap = gpuImage.getBitmapWithFilterApplied();
            }

            // 缩放
            float scale = model.getScale();
            Logger.d("打印的图片scale：%s", scale);
            // Only a scale of exactly 1 skips this step; because the compare is on floats, 0.9999
            // still takes it.
            if (scale!=1) {
                scaledBitmap = ImageUtils.scale(scaledBitmap, scale, scale, false);
            }


            // 计算缩放后的图片左右居中位置
            Bitmap printBitmap;
            int marginLeft;
            // Wide printers always use a canvas as wide as wide paper (2376 dots), even on 210 mm
            // paper; other printers use the paper's own dot width. If scaling made the image
            // larger than the canvas, fitOnCanvas cuts it off evenly on both sides.
            if (isWidePaperPrinter()) {
                maxWidth = widePaperSize[0] * 8;
                printBitmap = fitOnCanvas(maxWidth, maxHeight, scaledBitmap, false);
                marginLeft = 0;
            } else {
                printBitmap = fitOnCanvas(maxWidth, maxHeight, scaledBitmap, false);
                marginLeft = (maxWidth-newWidth) / 2 / 8;
            }

            // 打印机密度指定
            byte[] density;
            // Density commands are rebuilt from the settings on every call unless a cached array
            // has been flagged for reuse.
            if (!densityCached || null == cachedDensity) {
                density = PrintCommands.Companion.getInstance().buildCommands(model);
            } else {
                density = cachedDensity;
            }
            // 风格设计
            Logger.d("打印的图片getPrintStyle 000=：%s",  model.getPrintStyle());
            // Style 1 picks applyStyleOne, and every other value, including 0, picks
            // applyStyleTwo, so one of the two styles always runs.
            if (model.getPrintStyle()==1) {
                printBitmap = ImageFilters2.applyStyleOne(printBitmap);
            } else {
                printBitmap = ImageFilters2.applyStyleTwo(printBitmap);
            }
            // Wide printers receive a single GS v 0 block. Other printers receive framed rows with
            // no left padding, because fitOnCanvas has already centred the image.
            byte[] imageBytes = isWidePaperPrinter() ? toGsvRaster(printBitmap, marginLeft) : toFloydRaster(printBitmap, 0);
            Logger.d("打印的图片宽度：%s，高度：%s，left：%s",printBitmap.getWidth(), printBitmap.getHeight(), marginLeft);

            // A null listener leaves the one set by an earlier call in place.
            if (null != paramListener)
                printer.setDataListener(paramListener);

            // This write delay stays set on the shared client for later sends such as
            // queryDeviceInfo and sendBytes.
            printer.setWriteDelay(100);

            Logger.d("打印的图片Name：%s", printer.getName());
            Logger.d("打印的图片density：%s", Arrays.toString(density));

            // Order on the wire: density commands, then an optional blank-line feed (4 for group T
            // printers, 6 for wide printers), the image, three line feeds, and finally a closing
            // 3-byte command.
            boolean isDensity = printer.send(density);
            if (isGroupT()) {
                printer.send(("\n\n\n\n").getBytes());
            } else if (isWidePaperPrinter()) {
                printer.send(("\n\n\n\n\n\n").getBytes());
            }
            boolean isImage = printer.send(imageBytes);
            boolean isLineFeed = printer.send(("\n\n\n").getBytes());
            boolean isPostCommand = printer.send(new byte[]{31, (byte) 1, 6});

            // The result of the leading feed is not part of this check. Every other send must
            // succeed, and the link must still be up.
            return printer.isConnected() && isDensity && isImage && isLineFeed && isPostCommand;
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * 获取实际纸张尺寸
     */
    public int[] getPaperSize() {
        // Groups are checked in the order wide, label, small, so a name listed in more than one
        // group gets the first match. The arrays themselves are returned, not copies, so a caller
        // that writes into the result changes what later calls return.
        if (printer.isConnected()) {
            String name = printer.getName();
            Logger.i("打印机器名称："+name);
            if (AppConstants.modelGroupEight.contains(name)) {
                return widePaperSize;
            } else if (AppConstants.modelGroupSeven.contains(name)) {
                return labelPaperSize;
            } else if (AppConstants.modelGroupNine.contains(name)) {
                return smallPaperSize;
            } else {
                return fallbackPaperSize;
            }
        }

        return fallbackPaperSize;
    }

    /**
     * Rebuilds the history from the files in printHistoryDir. It first copies any image paths from
     * the legacy key-value record into that folder, then deletes the record.
     */
    public List<ResourceModel> loadHistoryItems() {
        resourceList.clear();

        MMKV kv = MMKV.defaultMMKV();
        String json = kv.decodeString("tattoo_print_image_history_","");
        if (!TextUtils.isEmpty(json)) {
            // 将旧版本记录中的图片迁移到历史目录
            ArrayList<ResourceModel> modelList = (ArrayList<ResourceModel>) GsonUtils.fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<ResourceModel>>(){}.getType());
            for (ResourceModel resourceModel : modelList) {
                String path = resourceModel.getImageUrl();
                // Entries with an empty image path are skipped; the rest are copied into the
                // history folder.
                if (!TextUtils.isEmpty(path)) {
                    String dirPath = AppConstants.printHistoryDir + FileUtils.getFileName(path);
                    FileCopier.copyFile(new File(path), new File(dirPath));
                }
            }
            // Removing the key after copying keeps the migration from running again on the next
            // load.
            MMKV.defaultMMKV().remove("tattoo_print_image_history_");
        }

        File[] files = FileCopier.listFiles(AppConstants.printHistoryDir);
        if (files != null) {
            for (File file : files) {
                // Subfolders are ignored. Each file becomes a model with id "-1", an empty md5 and
                // its absolute path.
                if (file.isFile()) {
                    ResourceModel model = new ResourceModel();
                    model.setId("-1");
                    model.setTimestamp(FileUtils.getFileLastModified(file));
                    model.setMd5("");
                    model.setImageUrl(file.getAbsolutePath());
                    resourceList.add(model);
                }
            }
        }

        // Sorts by ResourceModel's natural ordering.
        Collections.sort(resourceList);

        return resourceList;
    }

    /**
     * Returns the ReadingHistory created with this instance; every call returns the same object.
     */
    public ReadingHistory getState() {
        return state;
    }

    /**
     * Sends a 3-byte query whose last byte is the enum's command code, keeping only its low byte.
     * When disconnected, nothing is sent and the listener is left unchanged. The listener is set
     * before sending so that the reply reaches it.
     */
    public void queryDeviceInfo(DeviceInfoEnum deviceInfoEnum, DataListener paramListener) {
        if (!printer.isConnected())
            return;

        byte[] bytes = new byte[3];
        bytes[0] = (byte)16;
        bytes[1] = 4;
        bytes[2] = (byte)deviceInfoEnum.getCommand();
        printer.setDataListener(paramListener);
        printer.send(bytes);
    }


    // 在 Floyd-Steinberg 算法中添加白色区域检测
    // 辅助函数：判断像素是否在白色区域，块中白色像素超过90%时，则认定为白色区域，阈值200
    public static boolean isWhiteArea(byte[] pixels, int width, int height, int x, int y) {
        // Counts pixels above 200 in the 7x7 window centred on (x, y), clipped to the image. At a
        // corner only 16 pixels exist, so at least 15 must be bright to pass 90%.
        int whiteCount = 0;
        int totalCount = 0;
        // 检查周围 7x7 区域
        for (int ny = y - 3; ny <= y + 3; ny++) {
            for (int nx = x - 3; nx <= x + 3; nx++) {
                if (nx >= 0 && nx < width && ny >= 0 && ny < height) {
                    int idx = ny * width + nx;
                    int pixel = pixels[idx] & 0xFF;
                    if (pixel > 200) {
                        whiteCount++;
                    }
                    totalCount++;
                }
            }
        }
        // The test is strictly greater than 0.9: a full window needs 45 of 49 pixels, since 44/49
        // is about 0.898.
        return (double) whiteCount / totalCount > 0.9; // 90% 以上为白色
    }

    // Floyd-Steinberg 抖动算法
    public static byte[] ditherFloyd(int width, int height, byte[] pixels) {
        // Dithers a copy, so the caller's pixels stay unchanged. isWhiteArea reads that untouched
        // input, so the white-area test always sees original values, never diffused ones.
        byte[] result = new byte[pixels.length];
        System.arraycopy(pixels, 0, result, 0, pixels.length);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int idx = y * width + x;
                byte oldPixel = result[idx];
                int value = oldPixel & 0xFF;
                // Values above 127 become 255 and others 0: value 100 gives 0 with error +100, and
                // value 200 gives 255 with error -55.
                byte newPixel = value > 127 ? (byte) 255 : (byte) 0;
                result[idx] = newPixel;
                int error = value - (newPixel & 0xFF);

                // 跳过白色区域，不传播误差
                if (isWhiteArea(pixels, width, height, x, y)) {
                    // In a white area the pixel is still quantised, but its error is discarded,
                    // which keeps stray dots out of near-white regions.
                    continue;
                }

                // The error shares are 7, 3, 5 and 1 sixteenths with integer division. Error +100
                // adds 43 to the right, 18 below-left, 31 below and 6 below-right. Negative errors
                // truncate toward zero, so error -55 gives -24 to the right; each result is
                // clamped.
                if (x + 1 < width) {
                    int idxRight = idx + 1;
                    result[idxRight] = clampToByte((result[idxRight] & 0xFF) + error * 7 / 16);
                }
                if (x - 1 >= 0 && y + 1 < height) {
                    int idxBottomLeft = idx + width - 1;
                    result[idxBottomLeft] = clampToByte((result[idxBottomLeft] & 0xFF) + error * 3 / 16);
                }
                if (y + 1 < height) {
                    int idxBottom = idx + width;
                    result[idxBottom] = clampToByte((result[idxBottom] & 0xFF) + error * 5 / 16);
                }
                if (x + 1 < width && y + 1 < height) {
                    int idxBottomRight = idx + width + 1;
                    result[idxBottomRight] = clampToByte((result[idxBottomRight] & 0xFF) + error * 1 / 16);
                }
            }
        }
        return result;
    }


    /**
     * Clamps to 0..255 before narrowing, so 300 stores 255 and -5 stores 0. Values 128..255 are
     * negative as Java bytes and must be read back with & 0xFF, as the callers do.
     */
    public static byte clampToByte(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }


    /**
     * Dithers in place: each pixel is set to 0 or 255 (above 128 means white) and its error is
     * pushed to up to 12 later neighbours. The returned array is the one passed in.
     */
    public static byte[] ditherStucki(byte[] pixels, int width, int height) {
        // Error diffusion weights (different from Floyd-Steinberg)
        double[] weights = {
                7.0/48, 5.0/48, 3.0/48,
                5.0/48, 7.0/48, 5.0/48, 3.0/48,
                1.0/48, 3.0/48, 5.0/48, 3.0/48, 1.0/48
        };

        // offsetsX and offsetsY pair with weights by index: two neighbours to the right on this
        // row, then five on each of the next two rows, from x-2 to x+2. The weights add up to
        // 48/48; for example, error -55 moves (int)(7/48 x -55) = -8 to the right neighbour.
        int[] offsetsX = {1, 2, -2, -1, 0, 1, 2, -2, -1, 0, 1, 2};
        int[] offsetsY = {0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2};

        // Process each pixel
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int oldPixel = pixels[index] & 0xFF;

                // Threshold to black or white
                int newPixel = oldPixel > 128 ? 255 : 0;
                // Writing back before diffusion is safe, because every offset points right on this
                // row or to a later row, never to a pixel already processed.
                pixels[index] = (byte) newPixel;

                // Calculate quantization error
                int error = oldPixel - newPixel;

                // Distribute error to neighbors
                diffuseError(pixels, x, y, width, height, error, weights, offsetsX, offsetsY);
            }
        }

        return pixels;
    }

    /**
     * The same in-place procedure and neighbour layout as ditherStucki, with weights in 42nds;
     * only the share each neighbour receives differs.
     */
    public static byte[] ditherSierra(byte[] pixels, int width, int height) {
        // Error diffusion weights (different from Floyd-Steinberg)
        double[] weights = {
                8.0/42, 4.0/42, 2.0/42,
                4.0/42, 8.0/42, 4.0/42, 2.0/42,
                1.0/42, 2.0/42, 4.0/42, 2.0/42, 1.0/42
        };

        int[] offsetsX = {1, 2, -2, -1, 0, 1, 2, -2, -1, 0, 1, 2};
        int[] offsetsY = {0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2};

        // Process each pixel
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int oldPixel = pixels[index] & 0xFF;

                // Threshold to black or white
                int newPixel = oldPixel > 128 ? 255 : 0;
                pixels[index] = (byte) newPixel;

                // Calculate quantization error
                int error = oldPixel - newPixel;

                // Distribute error to neighbors
                diffuseError(pixels, x, y, width, height, error, weights, offsetsX, offsetsY);
            }
        }

        return pixels;
    }

    // Helper method to distribute error based on weights and offsets
    public static void diffuseError(byte[] pixels, int x, int y, int width, int height, double error,
                                    double[] weights, int[] offsetsX, int[] offsetsY) {
        // Neighbours outside the image lose their share. Each share is truncated toward zero and
        // the result clamped to 0..255, so a pixel at 250 that receives +10 stays at 255.
        for (int i = 0; i < weights.length; i++) {
            int nx = x + offsetsX[i];
            int ny = y + offsetsY[i];

            // Check bounds
            if (nx >= 0 && nx < width && ny >= 0 && ny < height) {
                int nidx = ny * width + nx;
                int nval = pixels[nidx] & 0xFF;
                nval += (int) (weights[i] * error);

                // Clamp to valid range
                nval = Math.max(0, Math.min(255, nval));
                pixels[nidx] = (byte) nval;
            }
        }
    }


    // Helper method to apply ordered dithering to a grayscale image
    public static void applyOrderedDither(Mat mat) {
        // 4x4 Bayer matrix for ordered dithering
        int[][] dither = {
                {15,  7, 13,  5},
                { 3, 11,  1,  9},
                {12,  4, 14,  6},
                { 0,  8,  2, 10}
        };

        // The thresholds tile the image every 4 pixels in both directions. Each matrix entry times
        // 255 / 16, with integer division, gives a cutoff from 0 to 239. Entry 8 gives 127, so a
        // pixel of 127 turns black there and 128 turns white.
        for (int y = 0; y < mat.rows(); y++) {
            for (int x = 0; x < mat.cols(); x++) {
                double pixel = mat.get(y, x)[0];
                // Apply threshold based on dither matrix position
                pixel = pixel > (dither[y % 4][x % 4] * 255 / 16) ? 255 : 0;
                mat.put(y, x, pixel);
            }
        }
    }

    /**
     * Creates a dithered GSV raster image without left padding.
     *
     * @param bitmap The input bitmap image
     * @param xLeft Unused parameter
     * @return Byte array of the dithered GSV image
     */
    public static byte[] toDitherGsvRaster(Bitmap bitmap, int xLeft) {
        // Apply Atkinson-style dithering
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        // Luma uses the same weights as toAtkinsonRaster, walking each row with a running index.
        int[] data = new int[w * h];
        for (int y = 0; y < h; y++) {
            int index = y * w;
            for (int x = 0; x < w; x++) {
                int red = (pix[index] & 0x00ff0000) >> 16;
                int green = (pix[index] & 0x0000ff00) >> 8;
                int blue = pix[index] & 0x000000ff;
                data[index] = (int) (blue * 0.114 + (green * 0.587 + red * 0.299));
                index++;
            }
        }

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = x + w * y;
                int oldPixelValue = data[index];
                // Differs from toAtkinsonRaster in the cutoff (128 rather than 127) and in the
                // error sign: here error is old minus 0 or 255. So gray 100 gives a dot with +100,
                // and gray 200 gives no dot with -55. pix is reused to hold 1 for a dot and 0 for
                // none.
                int newPixelValue = (oldPixelValue >= 128) ? 255 : 0;
                pix[index] = (newPixelValue == 0) ? 1 : 0;

                int quantizationError = oldPixelValue - newPixelValue;

                // The same six-neighbour, one-eighth spread and edge branches as toAtkinsonRaster.
                if (x < w - 1 && y < h - 2) {
                    data[index + 1] += (quantizationError / 8);
                    data[index + 2] += (quantizationError / 8);
                    int nextRowIndex = index + w;
                    data[nextRowIndex] += (quantizationError / 8);
                    data[nextRowIndex - 1] += (quantizationError / 8);
                    data[nextRowIndex + 1] += (quantizationError / 8);
                    data[index + 2 * w] += (quantizationError / 8);
                } else if (x == w - 1 && y < h - 1) {
                    int nextRowIndex = index + w;
                    data[nextRowIndex] += (quantizationError / 8);
                } else if (x < w - 1 && y == h - 1) {
                    data[index + 1] += (quantizationError / 8);
                } else if (x < w - 1 && y == h - 2) {
                    data[index + 2] += (quantizationError / 8);
                }
            }
        }

        // 计算新的数组大小
        int lineByteSize = w / 8;
        // One 8-byte GS v 0 header plus w / 8 bytes per row, with no per-row framing; for w 1680
        // and h 2000 that is 8 + 420000 bytes.
        byte[] rollRasterBuffer = new byte[lineByteSize * h + 8];
        // 添加 GSV 头部数据
        rollRasterBuffer[0] = (byte) 0x1D;
        rollRasterBuffer[1] = (byte) 0x76;
        rollRasterBuffer[2] = (byte) 0x30;
        rollRasterBuffer[3] = (byte) 0x00;
        rollRasterBuffer[4] = (byte) (lineByteSize % 256);
        rollRasterBuffer[5] = (byte) (lineByteSize / 256);
        rollRasterBuffer[6] = (byte) (h % 256);
        rollRasterBuffer[7] = (byte) (h / 256);

        // 将生成的矩阵转换为字节流
        int index = 8;
        int[] rasterBuffer = new int[8];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < lineByteSize; col++) {

                // Bits are packed most significant first, as in the row encoders.
                int rasterIndex = col * 8 + w * row;
                System.arraycopy(pix, rasterIndex, rasterBuffer, 0, rasterBuffer.length);

                int bitByte = rasterBuffer[0] * 128 +
                        rasterBuffer[1] * 64 +
                        rasterBuffer[2] * 32 +
                        rasterBuffer[3] * 16 +
                        rasterBuffer[4] * 8 +
                        rasterBuffer[5] * 4 +
                        rasterBuffer[6] * 2 +
                        rasterBuffer[7];

                rollRasterBuffer[index++] = (byte) (bitByte);
            }
        }

        return rollRasterBuffer;
    }


    /**
     * Draws red dividing lines on a copy of the bitmap, splitting it into
     * the rows and columns given by the print settings.
     *
     * @param bitmap The input bitmap image
     * @param model The print settings, or null to return the bitmap unchanged
     * @return The bitmap with the grid drawn
     */
    public Bitmap drawGrid(Bitmap bitmap, PrintSettingsModel model) {
        if (model == null) return bitmap;
        // 行
        int crosscutPage = model.getCrosscutPageValue();
        // 列
        int verticalCutPage = model.getVerticalCutPageValue();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Cell sizes use integer division: 900 pixels wide with 3 columns puts lines at x 300 and
        // 600. A row or column count of 0 throws ArithmeticException here.
        int newWidth = width/verticalCutPage;
        int newHeight = height/crosscutPage;

        // Draws on a mutable ARGB_8888 copy. The input bitmap itself comes back only when model is
        // null.
        Bitmap modifiedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(modifiedBitmap);

        // 创建画笔
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // The 5-pixel stroke is centred on each line, covering about 2.5 pixels on each side.
        paint.setStrokeWidth(5);

        // 绘制每行的垂直分割线
        for (int i = 0; i < crosscutPage; i++) {
            // Vertical lines are redrawn once per row at the same positions, which gives the same
            // result as drawing them once. Lines at x 0 and y 0 are skipped, leaving the outer
            // edge clear.
            int y = i * newHeight;
            for (int j = 0; j < verticalCutPage; j++) {
                int x = j * newWidth;
                if (j != 0) canvas.drawLine(x, 0, x, height, paint);
            }
            // 绘制水平分割线（除了第一行）
            if (i != 0) canvas.drawLine(0, y, width, y, paint);
        }

        return modifiedBitmap;
    }

    // 将 ImageView 的 Drawable 按视图大小绘制为图片
    public Bitmap drawableToBitmap(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Uses the view's laid-out size, so the view must already have been measured and laid out;
        // a width or height of 0 makes createBitmap throw. The drawable is stretched to fill that
        // size whatever the view's scale type.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    // 居中裁切为指定比例
    public static Bitmap cropToAspect(Bitmap src, int w, int h) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        float srcRatio = (float) srcWidth / srcHeight;
        float tarRatio = (float) w / h;
        // Returns src itself, not a copy, when the two ratios are exactly equal as floats.
        if (srcRatio == tarRatio) {
            return src;
        }

        // A wider source keeps its full height and is cropped centred horizontally: a 4000x3000
        // source cut to 1:1 gives width 3000 starting at x 500. Otherwise the full width is kept
        // and the crop is centred vertically.
        if (srcRatio > tarRatio) {
            // 以高度为基准
            int cropWidth = (int) (srcHeight * tarRatio);
            int x = (srcWidth - cropWidth) / 2;
            return Bitmap.createBitmap(src, x, 0, cropWidth, srcHeight);
        } else {
            // 以宽度为基准
            int cropHeight = (int) (srcWidth / tarRatio);
            int y = (srcHeight - cropHeight) / 2;
            return Bitmap.createBitmap(src, 0, y, srcWidth, cropHeight);
        }
    }

    // 拉普拉斯锐化算子（3x3）
    public static int[] sharpenPixels(int[] pixels, int w, int h) {
        // The kernel weights add to 1, so flat regions keep their value (100 stays 100). A 120
        // pixel among 100s becomes 9 x 120 - 8 x 100 = 280, which is clamped to 255.
        int[][] kernel = {
                {-1, -1, -1},
                {-1, 9, -1},
                {-1, -1, -1}
        };
        // The outermost rows and columns are never written, so they stay 0 in the result.
        int[] result = new int[pixels.length];
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int sum = 0;
                for (int ky = 0; ky < 3; ky++) {
                    for (int kx = 0; kx < 3; kx++) {
                        int pixel = pixels[(y + ky - 1) * w + (x + kx - 1)];
                        sum += pixel * kernel[ky][kx];
                    }
                }
                int idx = y * w + x;
                result[idx] = Math.min(Math.max(sum, 0), 255);
            }
        }
        return result;
    }

    /**
     * Crops src to a 150:126 shape, with 5 extra pixels on the side it computes, by passing the
     * target size to cropToAspect. A 1000x1000 source is narrower than 150:126, so h becomes 1000
     * x 126 / 150 + 5 = 845, and about 77 pixels come off the top and bottom.
     */
    public static Bitmap cropToPaper(Bitmap src) {
        int h = src.getHeight();
        int w = src.getWidth();
        float srcRatio = (float) w / h;

        // 增加边框白边后比例
        if (srcRatio > 150f / 126f) {
            w = h * 150 / 126 + 3 + 2;
        } else {
            h = w * 126 / 150 + 3 + 2;
        }
        return cropToAspect(src, w, h);
    }


    // 辅助函数：合并两个字节数组
    public static byte[] concatBytes(byte[] a, byte[] b) {
        // a comes first and b right after; either may be empty.
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }


    // 克隆视图，转换为图片
    public static Bitmap captureView(ImageView v) {
        if (v == null)
            return null;

        // Both cache settings are saved here and restored before returning, so the view's caching
        // behaviour is unchanged afterwards.
        boolean cacheEnabled = v.isDrawingCacheEnabled();
        boolean willNotCacheDrawing = v.willNotCacheDrawing();
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheEnabled(true);
        v.setWillNotCacheDrawing(false);

        Bitmap bitmap = v.getDrawingCache();

        Bitmap bmp;

        // When no usable cache exists, the view is measured at its unconstrained size and laid out
        // at the origin, which replaces its current layout bounds. If the cache still fails, the
        // view is drawn directly onto a new ARGB_8888 bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            // 缓存不可用时重新测量布局并生成
            v.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.buildDrawingCache();

            Bitmap cacheBitmap = v.getDrawingCache();
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                bmp = Bitmap.createBitmap(cacheBitmap);
            } else {

                bmp = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                v.draw(canvas);
            }
        } else {

            bmp = Bitmap.createBitmap(bitmap);
        }

        v.setWillNotCacheDrawing(willNotCacheDrawing);
        v.setDrawingCacheEnabled(cacheEnabled);

        return bmp;
    }

    /**
     * Returns the largest rect with the source's aspect ratio that fits inside dst, centred on the
     * axis that has room to spare. For 400x200 into 300x300 the source is wider, so width 300,
     * height 150 and offset 75 give Rect(0, 75, 300, 225).
     */
    public final Rect fitRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        float srcAspectRatio = (float) srcWidth / srcHeight;
        float dstAspectRatio = (float) dstWidth / dstHeight;

        if (srcAspectRatio > dstAspectRatio) {

            int width = dstWidth;
            int height = (int) (dstWidth / srcAspectRatio);
            int offset = (dstHeight - height) / 2;
            return new Rect(0, offset, width, offset + height);
        } else {

            int width = (int) (dstHeight * srcAspectRatio);
            int height = dstHeight;
            int offset = (dstWidth - width) / 2;

            return new Rect(offset, 0, offset + width, height);
        }
    }

    // 删除指定色块（根据ARGB各分量范围判断，容差50，可能误删）
    public Bitmap removeColor(Bitmap src, int color) {
        int width = src.getWidth();
        int height = src.getHeight();

        int[] rawPixels = new int[width * height];
        src.getPixels(rawPixels, 0, width, 0, 0, width, height);

        // The target channels come from the color int. Alpha is compared too, so a fully opaque
        // target only matches pixels with alpha of 206 or more.
        int RED = (color >> 16) & 0xff;
        int GREEN = (color >> 8) & 0xff;
        int BLUE = color & 0xff;
        int COL = (color >> 24) & 0xff;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int pos = y * width + x;
                int col = rawPixels[pos];
                int col1 = Color.alpha(col);
                int col2 = Color.red(col);
                int col3 = Color.green(col);
                int col4 = Color.blue(col);

                // All four channels must be strictly within colorTolerance. White 0xFFFFFFFF
                // matches channels 206..255, so light grays are cleared along with pure white.
                if (((COL - colorTolerance) < col1 &&  col1 < (COL + colorTolerance))
                        && ((RED - colorTolerance) < col2 && col2 < (RED + colorTolerance))
                        && ((GREEN - colorTolerance) < col3 && col3 < (GREEN + colorTolerance))
                        && ((BLUE - colorTolerance) < col4 && col4 < (BLUE + colorTolerance))) {
                    // The value 0 is fully transparent black.
                    rawPixels[pos] = 0;  // 设置为透明色
                }
            }
        }

        // create new bitmap with the modified raw pixels
        Bitmap modifiedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        modifiedBitmap.setPixels(rawPixels, 0, width, 0, 0, width, height);
        return modifiedBitmap;
    }

    // 按行数与列数分割图片
    public Bitmap[] splitIntoTiles(Bitmap bitmap, int crosscutPage, int verticalCutPage) {
        if (null == bitmap) return null;

        // Tiles are stored row by row at index = row x columns + column, so in a 2x3 split the
        // bottom-left tile is index 3.
        Bitmap[] result = new Bitmap[crosscutPage * verticalCutPage];

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Integer division drops the leftover pixels at the right and bottom: 1000 pixels wide in
        // 3 columns gives 333-pixel tiles, and the last pixel column is never used. A count of 0
        // throws ArithmeticException.
        int newWidth = width/verticalCutPage;
        int newHeight = height/crosscutPage;

        Matrix matrix = new Matrix(); // 创建一个 Matrix 对象，用于存储图片变换信息

        for (int i = 0; i < crosscutPage; i++) {
            for (int j = 0; j < verticalCutPage; j++) {
                int x = j * newWidth;
                int y = i * newHeight;
                int index = i * verticalCutPage + j; // 计算当前对象所在的位置
                // The identity matrix leaves each tile unscaled.
                result[index] = Bitmap.createBitmap(bitmap, x, y, newWidth, newHeight, matrix, true);
            }
        }
        return result;
    }


    /**
     * Reads to the end of the stream into memory and returns all the bytes. The input stream is
     * left open for the caller to close, and closing the ByteArrayOutputStream does not affect the
     * collected bytes.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 1024];
        int readCount = 0;
        while((readCount = inStream.read(buffer)) != -1){
            outStream.write(buffer,0,readCount);
        }

        outStream.close();

        return outStream.toByteArray();

    }

    // 分包发送 assets 中的文件
    public boolean printAsset(Context appContext, String asset, DataListener paramListener) {

        // When disconnected, returns false without touching the listener or the write delay.
        if (!printer.isConnected())
            return false;

        boolean state1 = false;
        boolean state2 = false;

        try {
            // The write delay of 300 stays set on the shared client after this call.
            printer.setDataListener(paramListener);
            printer.setWriteDelay(300);

            InputStream inStream = appContext.getResources().getAssets().open(asset);

            byte[] bytes = readStream(inStream);

            inStream.close();

            if (bytes == null || bytes.length <= 0) {
                return false;
            }

            // The header carries the total length as four little-endian bytes after a fixed 4-byte
            // prefix; 10000 bytes gives 0x10, 0x27, 0x00, 0x00.
            int cnt = bytes.length;
            byte[] cmd1 = new byte[8];

            cmd1[0] = 0x1f;
            cmd1[1] = 0x1e;
            cmd1[2] = 0x55;
            cmd1[3] = 0x31;
            cmd1[4] = (byte) (cnt & 0xff);
            cmd1[5] = (byte) ((cnt >> 8) & 0xff);
            cmd1[6] = (byte) ((cnt >> 16) & 0xff);
            cmd1[7] = (byte) ((cnt >> 24) & 0xff);

            state1 = printer.send(cmd1);
            // Blocks the calling thread for 5 seconds before any data is sent, which is long
            // enough to freeze a UI thread.
            sleepMillis(5000);

            int chunkSize = 4096;

            int chunkCount;

            // The chunk count rounds up: 10000 bytes give 3 chunks of 4096, 4096 and 1808 bytes.
            if (bytes.length % chunkSize == 0) {
                chunkCount = bytes.length / chunkSize;
            } else {
                chunkCount = bytes.length / chunkSize + 1;
            }

            ByteBuffer bb = ByteBuffer.wrap(bytes);

            for (int i = 0; i < chunkCount; i++) {
                byte[] chunk;
                if (i + 1 == chunkCount) {
                    chunk = new byte[bytes.length - (chunkCount - 1) * chunkSize];
                } else {
                    chunk = new byte[chunkSize];
                }
                bb.get(chunk, 0, chunk.length);
                // state2 is overwritten on each pass, so only the last chunk's result reaches the
                // return value.
                state2 = printer.send(chunk);
            }

        } catch (Exception exception) {
            // Checked I/O errors are rethrown unchecked, so callers get an exception rather than
            // false.
            throw new RuntimeException(exception);
        }

        return state1 && state2;
    }

    // 分包发送文件
    public boolean printFile(Context appContext, File file, DataListener paramListener) {

        // Uses the same header, 5-second pause and 4096-byte chunking as printAsset, but reads the
        // bytes from a file instead of the app's assets.
        if (!printer.isConnected())
            return false;

        boolean state1 = false;
        boolean state2 = false;

        try {
            printer.setDataListener(paramListener);
            printer.setWriteDelay(300);

            FileInputStream inStream = new FileInputStream(file);

            byte[] bytes = readStream(inStream);

            inStream.close();

            if (bytes == null || bytes.length <= 0) {
                return false;
            }

            int cnt = bytes.length;
            byte[] cmd1 = new byte[8];

            cmd1[0] = 0x1f;
            cmd1[1] = 0x1e;
            cmd1[2] = 0x55;
            cmd1[3] = 0x31;
            cmd1[4] = (byte) (cnt & 0xff);
            cmd1[5] = (byte) ((cnt >> 8) & 0xff);
            cmd1[6] = (byte) ((cnt >> 16) & 0xff);
            cmd1[7] = (byte) ((cnt >> 24) & 0xff);

            state1 = printer.send(cmd1);
            sleepMillis(5000);

            int chunkSize = 4096;

            int chunkCount;

            if (bytes.length % chunkSize == 0) {
                chunkCount = bytes.length / chunkSize;
            } else {
                chunkCount = bytes.length / chunkSize + 1;
            }

            ByteBuffer bb = ByteBuffer.wrap(bytes);

            for (int i = 0; i < chunkCount; i++) {
                byte[] chunk;
                if (i + 1 == chunkCount) {
                    chunk = new byte[bytes.length - (chunkCount - 1) * chunkSize];
                } else {
                    chunk = new byte[chunkSize];
                }
                bb.get(chunk, 0, chunk.length);
                // As in printAsset, only the last chunk's send result is kept.
                state2 = printer.send(chunk);
            }

        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        return state1 && state2;
    }


    /**
     * An interrupt ends the wait early and is only printed, so callers continue as if the full
     * time had passed.
     */
    public void sleepMillis(int timeout) {
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 设备型号判断方法

    public boolean isWidePaperPrinter() {
        // Every model check from here on returns false while disconnected, and otherwise tests the
        // printer name against one AppConstants group.
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupEight.contains(name);
        }
        return false;
    }

    public boolean isRollPrinter() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupOne.contains(name);
        }
        return false;
    }
    /**
     * True for any connected printer whose name is in neither modelGroupTwo nor modelGroupThree,
     * that is, neither isGroupS nor isGroupT.
     */
    public boolean isGenericPrinter() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return !AppConstants.modelGroupTwo.contains(name)
                    && !AppConstants.modelGroupThree.contains(name);
        }
        return false;
    }
    public boolean isSmallPaperPrinter() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupNine.contains(name);
        }
        return false;
    }
    public boolean usesAlternateMode() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupTen.contains(name);
        }
        return false;
    }
    public boolean isLabelPrinter() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupSeven.contains(name);
        }
        return false;
    }

    public boolean isGroupSix() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupSix.contains(name);
        }
        return false;
    }

    public boolean isGroupS() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupTwo.contains(name);
        }
        return false;
    }

    public boolean isGroupT() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupThree.contains(name);
        }
        return false;
    }
    public boolean isGroupU() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupFour.contains(name);
        }
        return false;
    }
    /**
     * True whenever either isGroupU or isGroupV would be true.
     */
    public boolean isGroupUV() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupFour.contains(name)
                    || AppConstants.modelGroupFive.contains(name);
        }
        return false;
    }
    public boolean isGroupV() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupFive.contains(name);
        }
        return false;
    }

    public boolean isGroupB0() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupEleven.contains(name);
        }
        return false;
    }

    public boolean isGroupE0() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupFourteen.contains(name);
        }
        return false;
    }

    public boolean isSpecialPrinter() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupTwelve.contains(name);
        }
        return false;
    }


    /**
     * Any exception from printWithSettings yields false.
     */
    public boolean printSafely(Activity activity, Bitmap bitmap, PrintSettingsModel settings, DataListener listener) {
        try {
            return printWithSettings(activity, bitmap, settings, listener);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Centers an image on a white canvas of the given size.
     *
     * @param targetWidth  Output canvas width
     * @param targetHeight Output canvas height
     * @param srcBitmap    Bitmap to center
     * @param fillWhite    Unused
     * @return Centered bitmap on white canvas
     */
    public final Bitmap fitOnCanvas(int targetWidth, int targetHeight, Bitmap srcBitmap, boolean fillWhite) {
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        // Calculate offset to center the image
        int leftMm = (targetWidth - srcWidth) / 2;
        // The offsets are in pixels despite their names: a 1680-wide image on a 2376-wide canvas
        // starts at x 348. A source larger than the target gives negative offsets, and the parts
        // outside the canvas are cut off evenly.
        int topMm = (targetHeight - srcHeight) / 2;

        Logger.d("打印的图片leftMm：%s，topMm：%s", leftMm, topMm);
        Logger.d("打印的图片宽度：%s，高度：%s，maxWidth：%s，maxHeight：%s", srcWidth, srcHeight, targetWidth, targetHeight);


        // Create white bitmap of target size
        Bitmap outputBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // Starting from white means areas outside the image print blank and transparent source
        // pixels show as white.
        Canvas canvas = new Canvas(outputBitmap);

        // Fill with white background
        canvas.drawColor(Color.WHITE);

        // Draw source image centered
        canvas.drawBitmap(srcBitmap, leftMm, topMm, null);


        return outputBitmap;
    }


    /**
     * Sets the listener even when it is null, replacing any earlier one, then returns the send
     * result.
     */
    public boolean sendBytes(byte[] bytes, DataListener paramListener) {
        if (!printer.isConnected()) {
            return false;
        }
        printer.setDataListener(paramListener);
        return printer.send(bytes);
    }

    /**
     * Builds the ESC \ command with the given parameter.
     *
     * @param n Command parameter (0–255)
     * @return The command bytes
     */
    public final byte[] buildSpacingCommand(int n) {
        // n is narrowed to a byte, so only 0..255 pass unchanged; 300 would be sent as 44.
        return new byte[]{0x1B, 0x5C, (byte) n};
    }

    /**
     * Flips bitmap horizontally.
     */
    public Bitmap mirrorBitmap(Bitmap src) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix matrix = new Matrix();
        // Scaling x by -1 moves pixels to negative x, and translating by the width brings them
        // back, so x becomes width - x.
        matrix.setScale(-1, 1);
        matrix.postTranslate(src.getWidth(), 0);
        canvas.drawBitmap(src, matrix, null);
        return output;
    }

    /**
     * Returns the given column when the bitmap is split into equal-width columns.
     */
    public final Bitmap cropColumn(Bitmap src, int totalColumns, int column) {
        // The column width is an integer: 1000 pixels wide in 3 columns gives 333, and column 2
        // starts at 666. A column index of totalColumns or more makes createBitmap throw, and a
        // totalColumns of 0 throws ArithmeticException.
        int columnWidth = src.getWidth() / totalColumns;
        int imageWidth = columnWidth;
        int imageHeight = src.getHeight();
        int x = column * columnWidth;

        return Bitmap.createBitmap(src, x, 0, imageWidth, imageHeight);
    }

    /**
     * True only for connected printers whose name is in modelGroupThirteen.
     */
    public boolean needsCutting() {
        if (printer.isConnected()) {
            String name = printer.getName();
            return AppConstants.modelGroupThirteen.contains(name);
        }
        return false;
    }

    /**
     * Scales the image so that its longer side equals maxDimension.
     */
    public final Bitmap scaleToMaxSide(Bitmap bitmap, int maxDimension) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Scales up as well as down: 3000x2000 with a maximum of 1500 gives scale 0.5 and
        // 1500x1000, while 300x200 with the same maximum gives 1500x1000.
        float scale = (float) maxDimension / Math.max(w, h);
        int scaledWidth = Math.round(w * scale);
        int scaledHeight = Math.round(h * scale);

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    /**
     * Applies white background to bitmap.
     */
    public Bitmap withWhiteBackground(Bitmap source) {
        // Flattens transparency onto white at the source's size, so fully transparent pixels
        // become white.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAlpha(255);
        canvas.drawBitmap(source, 0, 0, paint);

        return result;
    }

    /**
     * Builds a 256-entry lookup from gamma, applies it to the red, green and blue of every pixel,
     * and keeps alpha. Each entry is ((i + 0.5) / 256)^gamma x 256, truncated: with gamma 1 that
     * is i itself, and with gamma 2 entry 128 becomes 64. For any gamma above 0 the base is below
     * 1, so no entry reaches 256.
     */
    public Bitmap applyGamma(Bitmap src, float gamma) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);

        char[] table = new char[256];
        for (int i = 0; i < 256; i++) {
            float norm = (i + 0.5f) / 256f;
            table[i] = (char) (int) ((float) Math.pow(norm, gamma) * 256f);
        }

        for (int y = 0; y < h; y++) {
            int pos = y * w;
            for (int x = 0; x < w; x++) {
                int color = pixels[pos];
                int a = (color >> 24) & 0xff;
                int r = table[(color >> 16) & 0xff] & 0xff;
                int g = table[(color >> 8) & 0xff] & 0xff;
                int b = table[(color) & 0xff] & 0xff;
                // Recombines the channels with the original alpha; & 0xff keeps each table value
                // within one byte.
                pixels[pos] = (a << 24) | (r << 16) | (g << 8) | b;
                pos++;
            }
        }

        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, w, 0, 0, w, h);
        return output;
    }

    // 水平翻转
    public Bitmap flipHorizontal(Bitmap src) {
        // createBitmap moves the transformed bounds back to the origin, so the -1 x-scale alone
        // yields a mirrored bitmap of the same size, with filtering on.
        Matrix matrix = new Matrix();
        matrix.setValues(new float[] {
                -1f, 0f, 0f,
                0f, 1f, 0f,
                0f, 0f, 1f
        });
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

}
