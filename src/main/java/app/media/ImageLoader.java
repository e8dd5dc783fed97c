/*
 * Declares the image-loading contract in two forms: load a URL straight into an ImageView, or
 * decode a Uri at a requested width and height and deliver the Bitmap through a callback.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {

    interface BitmapCallback<T> {
        void onResult(T result);
    }

    void loadImage(Context context, String imageUrl, ImageView target);

    void loadBitmap(Context context, Uri uri, int width, int height,
                    BitmapCallback<Bitmap> bitmapCallback);

}
