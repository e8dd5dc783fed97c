/*
 * Holds typed references to the children of the picture-size layout, a set of switch, text,
 * edit-text, button, image and row views under a ShapeConstraintLayout root. Either inflate
 * overload inflates the layout and calls bind, which resolves every child by id in a fixed order
 * and passes them all to the constructor. If any id is missing, bind throws a NullPointerException
 * naming the first one not found, so a returned binding always has every field filled. The fields
 * are final and set only in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.galmedex.eztattooprinter.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot.
 */
public final class PictureSizeEditBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout because bind casts the incoming root view to that class.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final SwitchCompat aspectRatioSwitch;

  @NonNull
  public final AppCompatTextView aspectRatioTv;

  /**
   * Each ShapeEditText field is paired with an AppCompatTextView field of the same prefix, for
   * angle, X, Y, height and width, and both are found separately by id.
   */
  @NonNull
  public final ShapeEditText imageAngleEt;

  @NonNull
  public final AppCompatTextView imageAngleTv;

  @NonNull
  public final ShapeEditText imageCoordinateXEt;

  @NonNull
  public final AppCompatTextView imageCoordinateXTv;

  @NonNull
  public final ShapeEditText imageCoordinateYEt;

  @NonNull
  public final AppCompatTextView imageCoordinateYTv;

  @NonNull
  public final ShapeEditText imageHeightEt;

  @NonNull
  public final AppCompatTextView imageHeightTv;

  @NonNull
  public final ShapeEditText imageWidthEt;

  @NonNull
  public final AppCompatTextView imageWidthTv;

  @NonNull
  public final AppCompatTextView originalSizeTv;

  /**
   * rLayout, xLayout and yLayout are LinearLayouts, so a caller can show, hide or fill each row as
   * one view.
   */
  @NonNull
  public final LinearLayout rLayout;

  @NonNull
  public final ShapeButton resetBtn;

  @NonNull
  public final AppCompatImageView sizeCloseIv;

  @NonNull
  public final ShapeButton sizeConfirmBtn;

  @NonNull
  public final LinearLayout xLayout;

  @NonNull
  public final LinearLayout yLayout;

  /**
   * Assigns the arguments unchanged, with no null checks; bind is the only caller shown, and it
   * never passes null.
   */
  public PictureSizeEditBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SwitchCompat aspectRatioSwitch, @NonNull AppCompatTextView aspectRatioTv,
      @NonNull ShapeEditText imageAngleEt, @NonNull AppCompatTextView imageAngleTv,
      @NonNull ShapeEditText imageCoordinateXEt, @NonNull AppCompatTextView imageCoordinateXTv,
      @NonNull ShapeEditText imageCoordinateYEt, @NonNull AppCompatTextView imageCoordinateYTv,
      @NonNull ShapeEditText imageHeightEt, @NonNull AppCompatTextView imageHeightTv,
      @NonNull ShapeEditText imageWidthEt, @NonNull AppCompatTextView imageWidthTv,
      @NonNull AppCompatTextView originalSizeTv, @NonNull LinearLayout rLayout,
      @NonNull ShapeButton resetBtn, @NonNull AppCompatImageView sizeCloseIv,
      @NonNull ShapeButton sizeConfirmBtn, @NonNull LinearLayout xLayout,
      @NonNull LinearLayout yLayout) {
    this.rootView = rootView;
    this.aspectRatioSwitch = aspectRatioSwitch;
    this.aspectRatioTv = aspectRatioTv;
    this.imageAngleEt = imageAngleEt;
    this.imageAngleTv = imageAngleTv;
    this.imageCoordinateXEt = imageCoordinateXEt;
    this.imageCoordinateXTv = imageCoordinateXTv;
    this.imageCoordinateYEt = imageCoordinateYEt;
    this.imageCoordinateYTv = imageCoordinateYTv;
    this.imageHeightEt = imageHeightEt;
    this.imageHeightTv = imageHeightTv;
    this.imageWidthEt = imageWidthEt;
    this.imageWidthTv = imageWidthTv;
    this.originalSizeTv = originalSizeTv;
    this.rLayout = rLayout;
    this.resetBtn = resetBtn;
    this.sizeCloseIv = sizeCloseIv;
    this.sizeConfirmBtn = sizeConfirmBtn;
    this.xLayout = xLayout;
    this.yLayout = yLayout;
  }

  /**
   * Gives the root as ShapeConstraintLayout, avoiding the cast getRoot's View type would need.
   */
  @NonNull
  public ShapeConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, satisfying the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes are not resolved against a
   * container and the caller must add the view to a hierarchy.
   */
  @NonNull
  public static PictureSizeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent only shapes the root's layout parameters,
   * and addView is called here when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PictureSizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_size_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the views it collects are already inside parent in that case.
    return bind(root);
  }

  /**
   * Resolves all nineteen children in the order below; the first failed lookup stops the search,
   * so only that id is reported even if later ones are also absent.
   */
  @NonNull
  public static PictureSizeEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the throw
    // with id set to the id that was not found.
    missingId: {
      id = R.id.aspectRatioSwitch;
      // findChildViewById searches under rootView and returns the match as the variable's type, or
      // null when no view has this id.
      SwitchCompat aspectRatioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioSwitch == null) {
        break missingId;
      }

      id = R.id.aspectRatioTv;
      AppCompatTextView aspectRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioTv == null) {
        break missingId;
      }

      id = R.id.imageAngleEt;
      ShapeEditText imageAngleEt = ViewBindings.findChildViewById(rootView, id);
      if (imageAngleEt == null) {
        break missingId;
      }

      id = R.id.imageAngleTv;
      AppCompatTextView imageAngleTv = ViewBindings.findChildViewById(rootView, id);
      if (imageAngleTv == null) {
        break missingId;
      }

      id = R.id.imageCoordinateXEt;
      ShapeEditText imageCoordinateXEt = ViewBindings.findChildViewById(rootView, id);
      if (imageCoordinateXEt == null) {
        break missingId;
      }

      id = R.id.imageCoordinateXTv;
      AppCompatTextView imageCoordinateXTv = ViewBindings.findChildViewById(rootView, id);
      if (imageCoordinateXTv == null) {
        break missingId;
      }

      id = R.id.imageCoordinateYEt;
      ShapeEditText imageCoordinateYEt = ViewBindings.findChildViewById(rootView, id);
      if (imageCoordinateYEt == null) {
        break missingId;
      }

      id = R.id.imageCoordinateYTv;
      AppCompatTextView imageCoordinateYTv = ViewBindings.findChildViewById(rootView, id);
      if (imageCoordinateYTv == null) {
        break missingId;
      }

      id = R.id.imageHeightEt;
      ShapeEditText imageHeightEt = ViewBindings.findChildViewById(rootView, id);
      if (imageHeightEt == null) {
        break missingId;
      }

      id = R.id.imageHeightTv;
      AppCompatTextView imageHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (imageHeightTv == null) {
        break missingId;
      }

      id = R.id.imageWidthEt;
      ShapeEditText imageWidthEt = ViewBindings.findChildViewById(rootView, id);
      if (imageWidthEt == null) {
        break missingId;
      }

      id = R.id.imageWidthTv;
      AppCompatTextView imageWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (imageWidthTv == null) {
        break missingId;
      }

      id = R.id.originalSizeTv;
      AppCompatTextView originalSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (originalSizeTv == null) {
        break missingId;
      }

      id = R.id.rLayout;
      LinearLayout rLayout = ViewBindings.findChildViewById(rootView, id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      ShapeButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sizeCloseIv;
      AppCompatImageView sizeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (sizeCloseIv == null) {
        break missingId;
      }

      id = R.id.sizeConfirmBtn;
      ShapeButton sizeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeConfirmBtn == null) {
        break missingId;
      }

      id = R.id.xLayout;
      LinearLayout xLayout = ViewBindings.findChildViewById(rootView, id);
      if (xLayout == null) {
        break missingId;
      }

      id = R.id.yLayout;
      LinearLayout yLayout = ViewBindings.findChildViewById(rootView, id);
      if (yLayout == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only after all children are found; a root of
      // another type fails here with ClassCastException.
      return new PictureSizeEditBinding((ShapeConstraintLayout) rootView, aspectRatioSwitch,
          aspectRatioTv, imageAngleEt, imageAngleTv, imageCoordinateXEt, imageCoordinateXTv,
          imageCoordinateYEt, imageCoordinateYTv, imageHeightEt, imageHeightTv, imageWidthEt,
          imageWidthTv, originalSizeTv, rLayout, resetBtn, sizeCloseIv, sizeConfirmBtn, xLayout,
          yLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing resetBtn, for example,
    // yields a message ending in id/resetBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
