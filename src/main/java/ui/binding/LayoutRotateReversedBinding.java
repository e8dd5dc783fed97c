/*
 * Binds a rotate-and-flip panel whose root is a ShapeConstraintLayout holding five image views and
 * one title text view. inflate builds the tree and calls bind, which looks up the six children by
 * id one after another and stops at the first that is absent. Only when all six resolve does it
 * construct the holder, whose final fields keep those exact view references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;

public final class LayoutRotateReversedBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftRightReversalIv;

  @NonNull
  public final AppCompatImageView leftRotateIv;

  @NonNull
  public final AppCompatImageView rightRotateIv;

  @NonNull
  public final AppCompatImageView rotateCloseIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView upDownReversalIv;

  /**
   * Takes views in the same order bind finds them; the two reversal views and the two rotate views
   * share a type, so swapped arguments compile without error.
   */
  public LayoutRotateReversedBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView leftRightReversalIv, @NonNull AppCompatImageView leftRotateIv,
      @NonNull AppCompatImageView rightRotateIv, @NonNull AppCompatImageView rotateCloseIv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatImageView upDownReversalIv) {
    this.rootView = rootView;
    this.leftRightReversalIv = leftRightReversalIv;
    this.leftRotateIv = leftRotateIv;
    this.rightRotateIv = rightRotateIv;
    this.rotateCloseIv = rotateCloseIv;
    this.titleTv = titleTv;
    this.upDownReversalIv = upDownReversalIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRotateReversedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRotateReversedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise parent.addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_rotate_reversed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRotateReversedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run leftRightReversalIv, leftRotateIv, rightRotateIv, rotateCloseIv, titleTv,
    // upDownReversalIv; e.g. with rotateCloseIv and titleTv missing, the break happens at
    // rotateCloseIv and titleTv is never searched.
    missingId: {
      id = R.id.leftRightReversalIv;
      AppCompatImageView leftRightReversalIv = ViewBindings.findChildViewById(rootView, id);
      if (leftRightReversalIv == null) {
        break missingId;
      }

      id = R.id.leftRotateIv;
      AppCompatImageView leftRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (leftRotateIv == null) {
        break missingId;
      }

      id = R.id.rightRotateIv;
      AppCompatImageView rightRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rightRotateIv == null) {
        break missingId;
      }

      id = R.id.rotateCloseIv;
      AppCompatImageView rotateCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateCloseIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // A view carrying this id that is not an AppCompatTextView fails with ClassCastException
      // from the typed assignment rather than reaching the missing-id path.
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upDownReversalIv;
      AppCompatImageView upDownReversalIv = ViewBindings.findChildViewById(rootView, id);
      if (upDownReversalIv == null) {
        break missingId;
      }

      return new LayoutRotateReversedBinding((ShapeConstraintLayout) rootView,
          leftRightReversalIv, leftRotateIv, rightRotateIv, rotateCloseIv, titleTv, upDownReversalIv);
    }
    // Runs only after a break, when id still holds the failed lookup's id; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
