/*
 * Binds the adjust-render screen: a GPUImage preview and a view switcher under a constraint-layout
 * root. inflate creates the tree, attaches it only when asked, and passes it to bind. bind finds
 * the preview, casts the root, and then finds the switcher. The same root layout fills both
 * rootLayout and containerLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class AdjustRenderActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GPUImageView previewImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ViewSwitcher opSwitcher;

  /**
   * Nothing here ties containerLayout to rootLayout; bind passes the same object for both.
   */
  public AdjustRenderActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull GPUImageView previewImage, @NonNull ConstraintLayout containerLayout,
      @NonNull ViewSwitcher opSwitcher) {
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.containerLayout = containerLayout;
    this.opSwitcher = opSwitcher;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdjustRenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustRenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.adjust_render_activity, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustRenderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.preview_image;
      GPUImageView previewImage = (GPUImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing preview is reported first, but a root
      // that is not a ConstraintLayout throws ClassCastException before a missing switcher can be
      // reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.vs_op;
      ViewSwitcher vsOp = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (vsOp == null) {
        break missingId;
      }

      // layout is passed twice, so rootLayout and containerLayout are one view: a change to its
      // params or children through either field shows through both.
      return new AdjustRenderActivityBinding(layout, previewImage, layout, vsOp);
    }
    String missingId2;
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
