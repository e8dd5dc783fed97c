/*
 * Wraps the R.layout.item_receive_msg tree, an image view and two text views under a
 * ConstraintLayout root, in a holder of final fields. inflate creates the tree, and bind either
 * returns the holder or throws if any of the three ids is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReceiveMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReceiveAvatar;

  @NonNull
  public final AppCompatTextView tvReceiveMsg;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemReceiveMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReceiveAvatar, @NonNull AppCompatTextView tvReceiveMsg,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivReceiveAvatar = ivReceiveAvatar;
    this.tvReceiveMsg = tvReceiveMsg;
    this.tvTime = tvTime;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from the
    // container while leaving attachment to the caller's flag; parent must be non-null when that
    // flag is true.
    View root = inflater.inflate(R.layout.item_receive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveMsgBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_receive_avatar, tv_receive_msg, tv_time. The first missing id breaks out,
    // while a view that is present but of another class fails its cast instead.
    missingId: {
      id = R.id.iv_receive_avatar;
      AppCompatImageView ivReceiveAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg;
      AppCompatTextView tvReceiveMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all three children are found.
      return new ItemReceiveMsgBinding((ConstraintLayout) rootView, ivReceiveAvatar,
          tvReceiveMsg, tvTime);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
