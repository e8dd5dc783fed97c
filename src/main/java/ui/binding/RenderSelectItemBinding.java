/*
 * Holds the views of R.layout.render_select_item: an image view, a ProgressBar and a text view
 * under a ConstraintLayout root that is also exposed as parentContainer. inflate creates the tree,
 * and bind resolves the children, throwing with the resource name of the first one not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RenderSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final AppCompatImageView renderingIv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView renderingText;

  public RenderSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentContainer, @NonNull AppCompatImageView renderingIv,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView renderingText) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
    this.renderingIv = renderingIv;
    this.progressbar = progressbar;
    this.renderingText = renderingText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so the new root is what bind receives; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.render_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other binders, the root cast runs first here, so a root that is not a
    // ConstraintLayout throws ClassCastException before any missing child is reported. id is
    // assigned only after the cast, and every break follows an assignment.
    missingId: {
      // The root view itself serves as the parent container
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.iv_rendering;
      AppCompatImageView renderingIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (renderingIv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_rendering;
      AppCompatTextView renderingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (renderingText == null) {
        break missingId;
      }

      // parentContainer is passed for both rootView and parentContainer, keeping the two fields
      // identical.
      return new RenderSelectItemBinding(parentContainer, parentContainer, renderingIv,
          progressbar, renderingText);
    }
    // id holds whichever of iv_rendering, progressbar or tv_rendering was being looked up when the
    // break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
