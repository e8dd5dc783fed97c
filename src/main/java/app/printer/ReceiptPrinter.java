/*
 * Turns a bitmap into raster bytes and sends them a given number of times through one shared
 * BluetoothClient. printBitmap scales the image to fit 1680 pixels wide and 2000 high and converts
 * it to gray. It can then brighten the image with a square-root curve and mirror it, and it
 * centers the result with left padding bytes. toRasterBytes dithers the gray image to one bit per
 * pixel and wraps each row in fixed leading and trailing bytes.
 */
package app.printer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;

import java.util.concurrent.Semaphore;

import bluetooth.BluetoothClient;
import logging.Logger;

/**
 * 打印位图
 */
public class ReceiptPrinter {

    /**
     * 打印宽度
     */
    private static final int MAX_WIDTH = 1680;
    public static final ReceiptPrinter INSTANCE = new ReceiptPrinter();
    public final BluetoothClient printer = BluetoothClient.getInstance();

    /**
     * 打印图片
     *
     * @param img        位图
     * @param times      打印次数
     * @param enhance    是否增强
     * @param isReversed 水平翻转图片
     */
    public boolean printBitmap(Bitmap img, int times, boolean enhance, boolean isReversed) {
        // 缩放图片到宽度1680，保持比例，高度不超过2000
        int newHeight = img.getHeight() * MAX_WIDTH / img.getWidth();
        // The width fills 1680 first, so 840 x 600 becomes 1680 x 1200. When that height would
        // pass 2000, the height is pinned and the width shrinks: 1000 x 2000 first gives 3360, so
        // it becomes 1000 x 2000. A source with zero width or height makes these integer divisions
        // throw.
        int newWidth = MAX_WIDTH;
        int maxHeight = 2000;
        if (newHeight > maxHeight) {
            newHeight = maxHeight;
            newWidth = (img.getWidth() * maxHeight) / img.getHeight();
        }

        // 缩放并转换图片
        Bitmap imgDithered = ImageUtils.toGray(ImageUtils.scale(img, newWidth, newHeight, false), false);
        if (enhance) {
            imgDithered = applyGamma(imgDithered);
        }
        if (isReversed) {
            imgDithered = flipHorizontal(imgDithered);
        }

        // 计算居中的偏移量
        int left = (MAX_WIDTH - newWidth) / 2 / 8;
        // left counts whole padding bytes of eight pixels each. A 1000-pixel image leaves 680
        // pixels; half of that is 340, giving 42 bytes before each row's data.
        Logger.log("打印的图片宽度：%s，高度：%s，left：%s", imgDithered.getWidth(), imgDithered.getHeight(), left);

        // 发送到打印设备
        byte[] bytes = toRasterBytes(imgDithered, left, 128);
        Semaphore semaphore = new Semaphore(1);
        int counter = 0;
        // Each copy sends the raster and then three bytes of value 10. Any exception from acquire
        // or send stops the remaining copies and returns false. When times is zero or less,
        // nothing is sent.
        while (counter < times) {
            try {
                semaphore.acquire();
                printer.send(bytes);
                printer.send(new byte[]{10, 10, 10});
                semaphore.release();
                ++counter;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // After all copies, the result is whether the client still reports a connection.
        return printer.isConnected();
    }

    /**
     * Returns a new ARGB_8888 bitmap whose red, green and blue channels pass through a lookup
     * table; alpha is kept as it is.
     */
    public final Bitmap applyGamma(Bitmap bmp) {
        // 取得彩色图片像素
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        // 创建关联表
        char[] gamTab = new char[256];
        for (int i = 0; i < 256; i++) {
            // Entry i is 256 * sqrt((i + 0.5) / 256), truncated. So 0 maps to 11, 64 to 128 and
            // 255 to 255, which lifts dark and middle tones while keeping every value within
            // 0..255.
            gamTab[i] = (char) (256.0f * (float) Math.pow(((float) i + 0.5f) / 256.0f, 0.5f));
        }

        // 创建新的纹理
        for (int i = 0, k = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int rgb = pixels[k];
                int a = (rgb >> 24) & 0xFF;
                int r = gamTab[(rgb >> 16) & 0xFF];
                int g = gamTab[(rgb >> 8) & 0xFF];
                int b = gamTab[rgb & 0xFF];
                // k walks the pixel array row by row in step with i and j, so each pixel is
                // rewritten in place.
                pixels[k++] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }

        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newbmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newbmp;
    }

    /**
     * Mirrors left to right by scaling x by -1. createBitmap with this matrix returns a filtered
     * bitmap of the same size.
     */
    public final Bitmap flipHorizontal(Bitmap sourceBitmap) {
        float[] flipHorizontalMatrix = new float[]{
                -1, 0, 0,
                0, 1, 0,
                0, 0, 1
        };

        Matrix matrix = new Matrix();
        matrix.setValues(flipHorizontalMatrix);

        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        return Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Only whole bytes of each row are used: qwidth = width / 8, so the last width % 8 pixels are
     * dropped. The row width sent to the device is qwidth + leftPadding, stored in a single byte.
     */
    public static byte[] toRasterBytes(Bitmap bitmap, int leftPadding, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int qwidth = width / 8;
        int newWidth = qwidth + leftPadding;
        byte[] preColor = new byte[8];
        int[] totalColor = new int[width * height];
        int[] gray = new int[width * height];

        int i = 0;
        int index = 0;

        bitmap.getPixels(totalColor, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int grey = totalColor[width * y + x];

                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                // Standard 0.299/0.587/0.114 luminance weights give a gray level of 0..255.
                grey = (int) (red * 0.299 + green * 0.587 + blue * 0.114);
                gray[y * width + x] = grey;
            }
        }

        // 阈值二值化并扩散误差
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int g = gray[y * width + x];

                // Values at or above threshold become 0 (no dot) and carry the error g - 255,
                // which is negative. Darker values become 1 (dot) and carry g. With threshold 128,
                // g = 200 gives an error of -55, so each neighbour gets -55 / 8 = -6 under Java's
                // truncating division; g = 100 gives each neighbour +12.
                if (g >= threshold) {
                    totalColor[y * width + x] = 0;
                    g = g - 255;
                } else {
                    totalColor[y * width + x] = 1;
                }
                int u = 0;
                int v = 0;

                // Away from the edges, one eighth of the error goes to each of six neighbours: one
                // and two pixels to the right, three on the next row, and one two rows down. That
                // spreads 6/8 of it. The later branches handle the last column and the last two
                // rows with a single neighbour each.
                if ((x < width - 1) && (y < height - 2)) {
                    u += g;
                    gray[y * width + x + 1] = gray[y * width + x + 1] + (u / 8);

                    v += g;
                    gray[y * width + x + 2] = gray[y * width + x + 2] + (v / 8);

                    u = g;
                    v = g;
                    gray[(y + 1) * width + x - 1] = gray[(y + 1) * width + x - 1] + (u / 8);

                    gray[(y + 1) * width + x] = gray[(y + 1) * width + x] + (u / 8);

                    gray[(y + 1) * width + x + 1] = gray[(y + 1) * width + x + 1] + (v / 8);

                    v = g;
                    gray[(y + 2) * width + x] = gray[(y + 2) * width + x] + (v / 8);
                } else if ((x == width - 1) && (y < height - 1)) {
                    u = g;
                    gray[(y + 1) * width + x] = gray[(y + 1) * width + x] + (u / 8);
                } else if ((x < width - 1) && (y == height - 1)) {
                    u += g;
                    gray[(y) * width + x + 1] = gray[(y) * width + x + 1] + (u / 8);
                } else if ((x < width - 1) && (y == height - 2)) {
                    u += g;
                    gray[(y) * width + x + 2] = gray[(y) * width + x + 2] + (u / 8);
                }
            }
        }

        byte[] bits = new byte[(newWidth + 4) * height];
        byte[] rowData = new byte[qwidth];

        // 每行：0x16, 行宽, 左侧空白, 像素数据, 0x15, 1
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < qwidth; ++x) {
                for (int z = 0; z < 8; z++) {
                    preColor[z] = (byte) totalColor[y * width + x * 8 + z];
                }
                // Pixel z = 0 is the most significant bit, so pixels 1,0,1,0,0,0,0,1 pack to 128 +
                // 32 + 1 = 161.
                int byteData = 0
                        | preColor[0] * 128
                        | preColor[1] * 64
                        | preColor[2] * 32
                        | preColor[3] * 16
                        | preColor[4] * 8
                        | preColor[5] * 4
                        | preColor[6] * 2
                        | preColor[7];
                rowData[x] = (byte) byteData;
            }
            // Each row takes 2 + leftPadding + qwidth + 2 = newWidth + 4 bytes, matching the size
            // of bits. i keeps running across rows.
            bits[i++] = 0x16;
            index = i++;
            bits[index] = (byte) newWidth;
            for (int z = 0; z < leftPadding; z++) {
                index = i++;
                bits[index] = 0x00;
            }
            for (int x = 0; x < qwidth; ++x) {
                index = i++;
                bits[index] = rowData[x];
            }
            bits[i++] = 0x15;
            index = i++;
            bits[index] = 1;
        }
        return bits;
    }

    /**
     * Returns the instance created when the class loads.
     */
    public static ReceiptPrinter getInstance() {
        return INSTANCE;
    }
}
