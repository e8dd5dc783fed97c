/*
 * Binds R.layout.widget_status_layout, whose root is a NestedLinearLayout holding a
 * LottieAnimationView, a ShapeButton and a SmartTextView. inflate builds the tree, and bind
 * resolves the three ids in order, either returning the holder or throwing with the first absent
 * id's name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.layout.NestedLinearLayout;
import com.galmedex.widget.view.SmartTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetStatusLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedLinearLayout, not ConstraintLayout; bind casts the root to this class, so the
   * layout's top element must be one.
   */
  @NonNull
  public final NestedLinearLayout rootView;

  @NonNull
  public final LottieAnimationView statusIcon;

  @NonNull
  public final ShapeButton statusRetryBtn;

  @NonNull
  public final SmartTextView statusText;

  public WidgetStatusLayoutBinding(@NonNull NestedLinearLayout rootView,
      @NonNull LottieAnimationView statusIcon, @NonNull ShapeButton statusRetryBtn,
      @NonNull SmartTextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusRetryBtn = statusRetryBtn;
    this.statusText = statusText;
  }

  @NonNull
  public NestedLinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The value returned is the inflated view itself, since attachToRoot is false; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is cast to its field's class, so the layout must declare matching classes, and the
    // first null lookup breaks to the throw below.
    missingId: {
      id = R.id.iv_status_icon;
      LottieAnimationView statusIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton statusRetryBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (statusRetryBtn == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView statusText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast comes last, after all three children are found.
      return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, statusIcon, statusRetryBtn,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
