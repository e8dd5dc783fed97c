/*
 * Binds the ps_item_grid_camera layout, a SquareRelativeLayout root with a single required
 * tvCamera label. inflate builds the tree and hands its root to bind, which throws a
 * NullPointerException naming tvCamera when that child is absent.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.picture_selector.widget.MediumBoldTextView;
import com.lib.picture_selector.widget.SquareRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ItemGridCameraBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCamera;

  public ItemGridCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull MediumBoldTextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @NonNull
  public SquareRelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root, not parent, for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCameraBinding bind(@NonNull View rootView) {
    int id = R.id.tvCamera;
    // findChildViewById searches only below rootView and yields null when no descendant carries
    // this id.
    MediumBoldTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
    if (tvCamera == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // With one child there is no labelled block; the cast throws ClassCastException unless the
    // root is a SquareRelativeLayout.
    return new ItemGridCameraBinding((SquareRelativeLayout) rootView, tvCamera);
  }
}
