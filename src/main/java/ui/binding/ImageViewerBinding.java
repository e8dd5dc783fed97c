/*
 * Binds the activity_image_viewer layout: a ConstraintLayout root holding an AppCompatImageView
 * with the id avatarIv and a ShapeButton with the id modificationTv. inflate creates the tree and
 * passes its root to bind. bind looks up both children and throws a NullPointerException with the
 * resource name of the first one missing; otherwise it stores them with the root in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  /**
   * A view with this id that is not a ShapeButton makes bind throw a ClassCastException at the
   * lookup, not the missing-view error.
   */
  @NonNull
  public final ShapeButton modificationTv;

  public ImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull ShapeButton modificationTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.modificationTv = modificationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.modificationTv;
      ShapeButton modificationTv = ViewBindings.findChildViewById(rootView, id);
      if (modificationTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ImageViewerBinding((ConstraintLayout) rootView, avatarIv, modificationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
