package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import com.galmedex.eztattooprinter.R;

/**
 * Binds ps_alert_dialog, which has no child lookups; both fields refer to the root.
 */
public final class AlertDialogBinding implements b_2 {
  @p0_2
  public final LinearLayout rootLayout;

  @p0_2
  public final LinearLayout rootLayout1;

  public AlertDialogBinding(@p0_2 LinearLayout rootLayout,
      @p0_2 LinearLayout rootLayout1) {
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
  }

  @p0_2
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootLayout;
  }

  @p0_2
  public static AlertDialogBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static AlertDialogBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static AlertDialogBinding bind(@p0_2 View rootView) {
    // Without this check a null root would pass the casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootLayout = (LinearLayout) rootView;

    // rootLayout and rootLayout1 are the same LinearLayout.
    return new AlertDialogBinding((LinearLayout) rootView, rootLayout);
  }
}
