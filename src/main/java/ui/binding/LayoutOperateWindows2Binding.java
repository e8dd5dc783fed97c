/*
 * Binds layout_operate_windows2: a ConstraintLayout root with a triangle image, a LinearLayout,
 * and copy and select-all text views. inflate builds the view and bind resolves the four children
 * by id, returning a binding only when all exist and otherwise throwing a NullPointerException
 * naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galmedex.eztattooprinter.R;

public final class LayoutOperateWindows2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView copyText;

  @NonNull
  public final MaterialTextView selectAllText;

  @NonNull
  public final AppCompatImageView triangleImage;

  /**
   * The constructor takes triangleImage first, ahead of linearLayout, unlike the field order;
   * copyText and selectAllText share a type, so swapping them compiles yet binds the wrong views.
   */
  public LayoutOperateWindows2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView triangleImage, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView copyText, @NonNull MaterialTextView selectAllText) {
    this.rootView = rootView;
    this.triangleImage = triangleImage;
    this.linearLayout = linearLayout;
    this.copyText = copyText;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateWindows2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateWindows2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root that bind casts; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_operate_windows2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateWindows2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The triangle image is looked up first; id is set before each search, so a break leaves it
      // naming the view not found.
      id = R.id.iv_triangle;
      AppCompatImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      MaterialTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      MaterialTextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child exists.
      return new LayoutOperateWindows2Binding((ConstraintLayout) rootView, triangleImage,
          linearLayout, copyText, selectAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
