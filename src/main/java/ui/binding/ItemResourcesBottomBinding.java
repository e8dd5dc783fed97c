/*
 * Binds an item layout whose root is itself a text view with no children to look up. The same view
 * fills both rootText and secondaryText, so the two fields always refer to one object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;

public final class ItemResourcesBottomBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootText;

  @NonNull
  public final AppCompatTextView secondaryText;

  public ItemResourcesBottomBinding(@NonNull AppCompatTextView rootText,
      @NonNull AppCompatTextView secondaryText) {
    this.rootText = rootText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public AppCompatTextView getRootView() {
    return rootText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemResourcesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourcesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_resources_bottom, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcesBottomBinding bind(@NonNull View rootView) {
    // This is the only check on the input; with no child lookups, no missing-view error can
    // follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;
    // One view is passed twice, so text set through secondaryText replaces the text shown through
    // rootText.
    return new ItemResourcesBottomBinding(textView, textView);
  }
}
