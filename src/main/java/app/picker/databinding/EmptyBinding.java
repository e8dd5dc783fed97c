package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import com.galmedex.eztattooprinter.R;

/**
 * Binds ps_empty, a layout with no child views to look up.
 */
public final class EmptyBinding implements b_2 {
  @p0_2
  public final FrameLayout rootLayout;

  public EmptyBinding(@p0_2 FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @p0_2
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootLayout;
  }

  @p0_2
  public static EmptyBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static EmptyBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static EmptyBinding bind(@p0_2 View rootView) {
    // Without this check a null root would pass the cast and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a FrameLayout.
    return new EmptyBinding((FrameLayout) rootView);
  }
}
