/*
 * Wraps a layout made of a single ShapeView, which serves as both the binding's root and its
 * colorView field; inflate builds the view and bind wraps it without any child lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.galmedex.eztattooprinter.R;

public final class ColorViewBinding implements ViewBinding {
  @NonNull
  public final ShapeView rootView;

  @NonNull
  public final ShapeView colorView;

  public ColorViewBinding(@NonNull ShapeView rootView, @NonNull ShapeView colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorViewBinding bind(@NonNull View rootView) {
    // A null root is turned into a NullPointerException whose message is just "rootView", raised
    // before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object; a root that is not a ShapeView fails here with
    // ClassCastException.
    return new ColorViewBinding((ShapeView) rootView, (ShapeView) rootView);
  }
}
