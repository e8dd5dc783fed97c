package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galmedex.eztattooprinter.R;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import l4.c_2;

/**
 * Holds the views of R.layout.render_select_item. The rootView and parentContainer fields always
 * refer to the same object.
 */
public final class RenderSelectItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout parentContainer;

  @p0_2
  public final AppCompatImageView renderingIv;

  @p0_2
  public final ProgressBar progressbar;

  @p0_2
  public final AppCompatTextView renderingText;

  public RenderSelectItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout parentContainer, @p0_2 AppCompatImageView renderingIv,
      @p0_2 ProgressBar progressbar, @p0_2 AppCompatTextView renderingText) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
    this.renderingIv = renderingIv;
    this.progressbar = progressbar;
    this.renderingText = renderingText;
  }

  @p0_2
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootView;
  }

  @p0_2
  public static RenderSelectItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static RenderSelectItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.render_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static RenderSelectItemBinding bind(@p0_2 View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when child views are also missing.
    missingId: {
      // The root view itself serves as the parent container
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      // The exception names the first id whose lookup came back null, in the order iv_rendering,
      // progressbar, tv_rendering.
      id = R.id.iv_rendering;
      AppCompatImageView renderingIv = (AppCompatImageView) c_2.a(rootView, id);
      if (renderingIv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) c_2.a(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_rendering;
      AppCompatTextView renderingText = (AppCompatTextView) c_2.a(rootView, id);
      if (renderingText == null) {
        break missingId;
      }

      // The same object is passed twice, once as the root and once as parentContainer.
      return new RenderSelectItemBinding(parentContainer, parentContainer, renderingIv,
          progressbar, renderingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
