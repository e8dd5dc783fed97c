/*
 * Binds an inflated layout rooted at a RatioFrameLayout, exposing a FrameLayout, a checkbox and a
 * ScaleImageView found beneath it. The inflate overloads create the tree and delegate to bind.
 * bind resolves the children by ID in the order frame, checkbox, image. The first lookup that
 * returns null skips to the code after the labeled block, which throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.layout.RatioFrameLayout;
import com.galmedex.widget.view.ScaleImageView;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to one inflated
 * tree and getRoot returns the same object every time.
 */
public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout imageCheckLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView imageView;

  public ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout imageCheckLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView imageView) {
    this.rootView = rootView;
    this.imageCheckLayout = imageCheckLayout;
    this.checkBox = checkBox;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching to parent
    // happens afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view's ID can be reported
    int id;
    missingId: {
      id = R.id.fl_image_select_check;
      // A null here jumps past the checkbox and image lookups, leaving id at
      // fl_image_select_check's ID for the error message.
      FrameLayout imageCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckLayout == null) {
        break missingId;
      }

      id = R.id.iv_image_select_check;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to RatioFrameLayout only once all three children are found; another root
      // type throws ClassCastException.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, imageCheckLayout, checkBox,
          imageView);
    }
    // getResourceName renders the numeric ID as package:type/name; e.g. a missing checkbox gives a
    // message ending in iv_image_select_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
