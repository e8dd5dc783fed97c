/*
 * Wraps the root LinearLayout of ps_alert_dialog, which has no child views to look up, so bind
 * only checks for null and casts. rootLayout and rootLayout1 end up referring to the same view
 * instance, which getRoot returns. inflate builds the layout and, when asked, adds it to the
 * parent before binding.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galmedex.eztattooprinter.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootLayout1;

  public AlertDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootLayout1) {
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently and would store null in both fields, so the null is rejected
    // here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootLayout = (LinearLayout) rootView;

    return new AlertDialogBinding((LinearLayout) rootView, rootLayout);
  }
}
