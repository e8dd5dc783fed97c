/*
 * Binds a sent-message list item: a constraint-layout root holding an avatar image, a frame around
 * the message, the message text and a time text. inflate creates the tree from the layout
 * resource, attaches it only when asked, and passes the root to bind. bind resolves four children
 * in order and throws on the first one missing. Only after that does it cast the root and build
 * the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ItemSendMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * messageText and timeText share a type, so swapping them compiles but shows each text in the
   * other's view.
   */
  public ItemSendMsgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull FrameLayout messageLayout,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView timeText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_send_msg, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is: avatar, message frame, message text, time text. When more than one is
    // missing, the first in this order is the one reported.
    missingId: {
      id = R.id.iv_send_avatar;
      AppCompatImageView ivSendAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendAvatar == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // message_layout must be a FrameLayout in the layout, or this cast throws ClassCastException
      // instead of the missing-view error.
      FrameLayout messageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      AppCompatTextView tvSendMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast after every lookup, so a missing child is reported before a wrong root
      // type raises ClassCastException.
      return new ItemSendMsgBinding((ConstraintLayout) rootView, ivSendAvatar, messageLayout, tvSendMsg, tvTime);
    }
    String missingId2;
    // id still holds the lookup that failed, and getResourceName gives its resource name for the
    // message.
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
