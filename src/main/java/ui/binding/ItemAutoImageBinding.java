/*
 * Binds an item layout whose root is a ShapeConstraintLayout holding an image, a check box, four
 * corner badges and a constraint Group. inflate builds item_auto_image and hands the root to bind.
 * bind resolves seven child IDs one after another and constructs the binding only when all seven
 * exist; otherwise it throws with the name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.PositionTargetView;

public final class ItemAutoImageBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final PositionTargetView bottomLeftBadge;

  @NonNull
  public final PositionTargetView bottomRightBadge;

  @NonNull
  public final ShapeCheckBox checkBox;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by ID like the
   * others. The views it references are set in the layout resource.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final AppCompatImageView imageTv;

  @NonNull
  public final PositionTargetView topLeftBadge;

  @NonNull
  public final PositionTargetView topRightBadge;

  public ItemAutoImageBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull PositionTargetView bottomLeftBadge, @NonNull PositionTargetView bottomRightBadge,
      @NonNull ShapeCheckBox checkBox, @NonNull Group groupBadge,
      @NonNull AppCompatImageView imageTv, @NonNull PositionTargetView topLeftBadge,
      @NonNull PositionTargetView topRightBadge) {
    this.rootView = rootView;
    this.bottomLeftBadge = bottomLeftBadge;
    this.bottomRightBadge = bottomRightBadge;
    this.checkBox = checkBox;
    this.groupBadge = groupBadge;
    this.imageTv = imageTv;
    this.topLeftBadge = topLeftBadge;
    this.topRightBadge = topRightBadge;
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
  public static ItemAutoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_auto_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the ID
    // just tried. The return at the end is reached only when all seven views were found.
    missingId: {
      id = R.id.bottom_left_badge;
      PositionTargetView bottomLeftBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftBadge == null) {
        break missingId;
      }

      id = R.id.bottom_right_badge;
      PositionTargetView bottomRightBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightBadge == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ShapeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.imageTv;
      AppCompatImageView imageTv = ViewBindings.findChildViewById(rootView, id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.top_left_badge;
      PositionTargetView topLeftBadge = ViewBindings.findChildViewById(rootView, id);
      if (topLeftBadge == null) {
        break missingId;
      }

      id = R.id.top_right_badge;
      PositionTargetView topRightBadge = ViewBindings.findChildViewById(rootView, id);
      if (topRightBadge == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded. A root of another type therefore
      // passes the ID checks and then throws ClassCastException here.
      return new ItemAutoImageBinding((ShapeConstraintLayout) rootView, bottomLeftBadge,
          bottomRightBadge, checkBox, groupBadge, imageTv, topLeftBadge, topRightBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
