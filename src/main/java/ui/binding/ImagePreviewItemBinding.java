/*
 * Binds the image_preview_item layout, whose root is itself a PhotoView with no children to look
 * up; inflate builds it and bind wraps it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  public ImagePreviewItemBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public PhotoView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // The only check made: a null root throws with message rootView instead of producing a binding
    // with a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed is not a PhotoView.
    return new ImagePreviewItemBinding((PhotoView) rootView);
  }
}
