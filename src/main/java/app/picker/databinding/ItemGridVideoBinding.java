/*
 * Holds typed references to the views of the ps_item_grid_video layout, with the same four
 * children as the grid audio item under a SquareRelativeLayout root. Both inflate methods feed the
 * new root into bind. bind finds btnCheck, ivPicture, tvCheck and tvDuration in that order and
 * throws a NullPointerException naming the first one absent. When all four are found it returns an
 * instance whose fields never change.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lib.picture_selector.widget.MediumBoldTextView;
import com.lib.picture_selector.widget.SquareRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final MediumBoldTextView tvDuration;

  public ItemGridVideoBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck,
      @NonNull ImageView ivPicture, @NonNull MediumBoldTextView tvCheck,
      @NonNull MediumBoldTextView tvDuration) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivPicture = ivPicture;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
  }

  /**
   * Returns the same object as getRoot, typed as SquareRelativeLayout.
   */
  @NonNull
  public SquareRelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root, not parent, so bind searches the right tree; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.ps_item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // The resource is tv_duration and the field is tvDuration; only the resource name appears in
      // the error message.
      id = R.id.tv_duration;
      MediumBoldTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareRelativeLayout, otherwise
      // ClassCastException.
      return new ItemGridVideoBinding((SquareRelativeLayout) rootView, btnCheck, ivPicture,
          tvCheck, tvDuration);
    }
    // If btnCheck is the view missing, id is R.id.btnCheck and none of the other three lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
