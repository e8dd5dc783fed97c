/*
 * Receives a cropped image's URI with its offset and size, or the failure.
 */
package app.image.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface ImageCropListener {

    void onCropped(@NonNull Uri path, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onError(@NonNull Throwable e);
}
