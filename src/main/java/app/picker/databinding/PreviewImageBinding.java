/*
 * Binds the ps_preview_image layout, a FrameLayout root with one required PhotoView. inflate
 * builds the tree and passes its root to bind, which throws a NullPointerException naming
 * preview_image if that child is absent.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class PreviewImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView previewImage;

  public PreviewImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  /**
   * Same object as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, since it would then return parent instead of the FrameLayout
    // root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ps_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    int id = R.id.preview_image;
    // The lookup searches below rootView and returns null when no descendant has preview_image.
    PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
    if (previewImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new PreviewImageBinding((FrameLayout) rootView, previewImage);
  }
}
