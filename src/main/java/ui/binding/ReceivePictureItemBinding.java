/*
 * Holds typed references to the avatar image, the picture and the time text of the
 * item_receive_picture layout, resolved once by bind so a list adapter or other caller can reuse
 * them. Both inflate overloads end in bind, which looks the three ids up in order and throws
 * naming the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ReceivePictureItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView receiveAvatar;

  @NonNull
  public final AppCompatImageView receiveImage;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Keeps references only; the guarantee that none is null comes from bind.
   */
  public ReceivePictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView receiveAvatar, @NonNull AppCompatImageView receiveImage,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.receiveAvatar = receiveAvatar;
    this.receiveImage = receiveImage;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivePictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but without attaching, then attaches only when
    // asked; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_receive_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivePictureItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Each id is assigned before its lookup, so if iv_receive_image is missing the thrown message
    // names iv_receive_image and tv_time is never searched.
    missingId: {
      id = R.id.iv_receive_avatar;
      AppCompatImageView receiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiveAvatar == null) {
        break missingId;
      }

      id = R.id.iv_receive_image;
      AppCompatImageView receiveImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Requires the item's root to be a ConstraintLayout, else the cast throws a
      // ClassCastException.
      return new ReceivePictureItemBinding((ConstraintLayout) rootView, receiveAvatar, receiveImage,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
