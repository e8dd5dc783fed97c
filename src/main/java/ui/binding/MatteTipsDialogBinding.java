/*
 * Binds the matte_tips_dialog layout. bind finds the close image and the tips image by id, then
 * returns them with the ShapeConstraintLayout root or throws on the first one missing. inflate
 * builds the tree and calls bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;

public final class MatteTipsDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Filled from id closeIv; tipsImage comes from iv_image_tips.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView tipsImage;

  public MatteTipsDialogBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView tipsImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tipsImage = tipsImage;
  }

  @NonNull
  public ShapeConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatteTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatteTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.matte_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatteTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The close image is checked first, so if both are missing only closeIv is reported.
    missingId: {
      id = R.id.closeIv;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton != null) {
        id = R.id.iv_image_tips;
        ImageView tipsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tipsImage != null) {
          // Throws ClassCastException if the root is not a ShapeConstraintLayout.
          return new MatteTipsDialogBinding((ShapeConstraintLayout) rootView, closeButton, tipsImage);
        }
      }
    }
    // id still holds the failed lookup's id here, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
