/*
 * Receives the result of loading a bitmap: the decoded image with its crop info and input and
 * optional output URIs, or the failure.
 */
package app.image.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.model.CropInfo;

public interface BitmapLoadCallback {

    void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull CropInfo cropInfo, @NonNull Uri inputImageUri, @Nullable Uri outputImageUri);

    void onError(@NonNull Exception e);

}
