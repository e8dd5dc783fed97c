// Stand-in for uCrop's UCropActivity (library not served): no crop UI; centre-crops the source to the requested aspect ratio, writes the destination and returns RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null) {
                throw new IllegalArgumentException("Input Uri is missing");
            }
            if (output == null) {
                String dir = intent.getStringExtra(UCrop.EXTRA_CROP_OUTPUT_DIR);
                File outDir = dir != null ? new File(dir) : getCacheDir();
                outDir.mkdirs();
                output = Uri.fromFile(new File(outDir, "CROP_" + System.currentTimeMillis() + ".jpg"));
            }
            Bitmap source = decode(input);
            Bitmap cropped = centreCrop(source,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            Bitmap result = limit(cropped,
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            write(result, output);
            // Only the output Uri and the image width and height are returned; uCrop also returns
            // the crop aspect ratio and the X and Y offsets of the crop.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, result.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, result.getHeight()));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = open(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        if (uri.getScheme() == null) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    /** The largest centred rectangle of ratio x:y; the whole image when no ratio is set. */
    static Bitmap centreCrop(Bitmap src, float x, float y) {
        if (x <= 0 || y <= 0) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        float ratio = x / y;
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        cw = Math.max(1, Math.min(cw, w));
        ch = Math.max(1, Math.min(ch, h));
        if (cw == w && ch == h) {
            return src;
        }
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    static Bitmap limit(Bitmap src, int maxW, int maxH) {
        float scale = 1f;
        if (maxW > 0 && src.getWidth() > maxW) {
            scale = Math.min(scale, maxW / (float) src.getWidth());
        }
        if (maxH > 0 && src.getHeight() > maxH) {
            scale = Math.min(scale, maxH / (float) src.getHeight());
        }
        if (scale >= 1f) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * scale)),
                Math.max(1, Math.round(src.getHeight() * scale)), true);
    }

    private void write(Bitmap bitmap, Uri output) throws IOException {
        String path = String.valueOf(output.getLastPathSegment()).toLowerCase();
        // The format follows the output file's extension, with JPEG when there is none. uCrop
        // instead takes the format from its compression-format option, which defaults to JPEG
        // whatever the extension. The quality of 90 matches uCrop's default.
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : path.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        OutputStream out = "file".equals(output.getScheme()) || output.getScheme() == null
                ? new java.io.FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output);
        try {
            bitmap.compress(format, 90, out);
        } finally {
            out.close();
        }
    }
}
