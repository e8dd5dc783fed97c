/*
 * Gives typed access to the sixteen child views of the picture_edit_panel_dialog layout, whose
 * root is a ShapeConstraintLayout. The two inflate overloads create the tree and pass its root to
 * bind. bind resolves every child by id in alphabetical field order, from brushIv to
 * revokeRightIv, and stops at the first absent one with a NullPointerException carrying that
 * view's resource name. Only after all sixteen lookups succeed does it cast the root and build the
 * binding, so a binding returned by bind holds no null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

public final class PictureEditPanelBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ShapeConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brushIv;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View colorBlockView;

  /**
   * colorSeekbar and lineWidthSeekbar share a type and differ only by id, so swapping the two ids
   * in the layout would silently swap these fields.
   */
  @NonNull
  public final AppCompatSeekBar colorSeekbar;

  @NonNull
  public final AppCompatTextView colorTv;

  @NonNull
  public final ShapeButton confirmBtn;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final AppCompatTextView describeTv;

  /**
   * A separate view from describeTv, found under its own id describeTv2.
   */
  @NonNull
  public final AppCompatTextView describeTv2;

  @NonNull
  public final AppCompatImageView eraseIv;

  /**
   * The only AppCompatEditText field; a plain view of another class under this id fails the typed
   * lookup with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText letterEt;

  @NonNull
  public final AppCompatImageView letterIv;

  @NonNull
  public final AppCompatSeekBar lineWidthSeekbar;

  @NonNull
  public final AppCompatTextView lineWidthTv;

  @NonNull
  public final AppCompatImageView revokeLeftIv;

  @NonNull
  public final AppCompatImageView revokeRightIv;

  /**
   * Assigns the seventeen views unchecked, since NonNull is only an annotation; calling this
   * directly skips the guarantees that bind gives.
   */
  public PictureEditPanelBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView brushIv, @NonNull AppCompatImageView closeIv,
      @NonNull View colorBlockView, @NonNull AppCompatSeekBar colorSeekbar,
      @NonNull AppCompatTextView colorTv, @NonNull ShapeButton confirmBtn,
      @NonNull AppCompatImageView deleteIv, @NonNull AppCompatTextView describeTv,
      @NonNull AppCompatTextView describeTv2, @NonNull AppCompatImageView eraseIv,
      @NonNull AppCompatEditText letterEt, @NonNull AppCompatImageView letterIv,
      @NonNull AppCompatSeekBar lineWidthSeekbar, @NonNull AppCompatTextView lineWidthTv,
      @NonNull AppCompatImageView revokeLeftIv, @NonNull AppCompatImageView revokeRightIv) {
    this.rootView = rootView;
    this.brushIv = brushIv;
    this.closeIv = closeIv;
    this.colorBlockView = colorBlockView;
    this.colorSeekbar = colorSeekbar;
    this.colorTv = colorTv;
    this.confirmBtn = confirmBtn;
    this.deleteIv = deleteIv;
    this.describeTv = describeTv;
    this.describeTv2 = describeTv2;
    this.eraseIv = eraseIv;
    this.letterEt = letterEt;
    this.letterIv = letterIv;
    this.lineWidthSeekbar = lineWidthSeekbar;
    this.lineWidthTv = lineWidthTv;
    this.revokeLeftIv = revokeLeftIv;
    this.revokeRightIv = revokeRightIv;
  }

  /**
   * Narrows the ViewBinding root type so callers get the ShapeConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEditPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. The root is added to it here, after
   * inflation, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PictureEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_edit_panel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureEditPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for the error: with both closeIv and letterEt absent, the block exits at
    // closeIv and the message names that id alone.
    missingId: {
      id = R.id.brushIv;
      AppCompatImageView brushIv = ViewBindings.findChildViewById(rootView, id);
      if (brushIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.colorBlockView;
      View colorBlockView = ViewBindings.findChildViewById(rootView, id);
      if (colorBlockView == null) {
        break missingId;
      }

      id = R.id.colorSeekbar;
      AppCompatSeekBar colorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekbar == null) {
        break missingId;
      }

      id = R.id.colorTv;
      AppCompatTextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      // The result is assigned as a ShapeButton, so a view of another class under confirmBtn
      // throws a ClassCastException rather than breaking out of the block.
      ShapeButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.describeTv;
      AppCompatTextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.describeTv2;
      AppCompatTextView describeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (describeTv2 == null) {
        break missingId;
      }

      id = R.id.eraseIv;
      AppCompatImageView eraseIv = ViewBindings.findChildViewById(rootView, id);
      if (eraseIv == null) {
        break missingId;
      }

      id = R.id.letterEt;
      AppCompatEditText letterEt = ViewBindings.findChildViewById(rootView, id);
      if (letterEt == null) {
        break missingId;
      }

      id = R.id.letterIv;
      AppCompatImageView letterIv = ViewBindings.findChildViewById(rootView, id);
      if (letterIv == null) {
        break missingId;
      }

      id = R.id.lineWidthSeekbar;
      AppCompatSeekBar lineWidthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthSeekbar == null) {
        break missingId;
      }

      id = R.id.lineWidthTv;
      AppCompatTextView lineWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthTv == null) {
        break missingId;
      }

      id = R.id.revokeLeftIv;
      AppCompatImageView revokeLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (revokeLeftIv == null) {
        break missingId;
      }

      id = R.id.revokeRightIv;
      AppCompatImageView revokeRightIv = ViewBindings.findChildViewById(rootView, id);
      if (revokeRightIv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups. Throws a ClassCastException if the root is not a
      // ShapeConstraintLayout.
      return new PictureEditPanelBinding((ShapeConstraintLayout) rootView, brushIv, closeIv,
          colorBlockView, colorSeekbar, colorTv, confirmBtn, deleteIv, describeTv, describeTv2,
          eraseIv, letterEt, letterIv, lineWidthSeekbar, lineWidthTv, revokeLeftIv, revokeRightIv);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
