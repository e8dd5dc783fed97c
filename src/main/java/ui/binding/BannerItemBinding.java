/*
 * Holds a layout whose root view is itself a Banner, exposing it both as the root and as the
 * banner field. Inflating goes through bind, which does no id lookups and only casts the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;
import com.youth.banner.Banner;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner banner;

  public BannerItemBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by the
    // addView call below.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object; a root of any other type throws
    // ClassCastException here.
    Banner banner = (Banner) rootView;
    return new BannerItemBinding((Banner) rootView, banner);
  }
}
