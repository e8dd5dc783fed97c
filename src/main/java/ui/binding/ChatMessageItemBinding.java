/*
 * Holds typed references to the views of the item_chat_message layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind; a caller can also pass a root it has already inflated straight to bind. bind looks up
 * thirteen child views by id in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names that id. Only when all thirteen are found does it cast the
 * root to ConstraintLayout and call the constructor, and the final fields then describe that one
 * tree for the life of the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galmedex.eztattooprinter.R;

public final class ChatMessageItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final LinearLayout baseContentRoot;

  /**
   * Typed only as View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View baseEdit;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final CircularProgressIndicator baseProgress;

  @NonNull
  public final MaterialTextView baseTime;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivReceiveAvatar;

  @NonNull
  public final AppCompatImageView ivSendAvatar;

  @NonNull
  public final MaterialTextView tvMsg;

  @NonNull
  public final MaterialTextView tvSystemMsg;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores the views exactly as given. The NonNull annotations are not checked here, so bind is
   * the path that ensures each view was found before this runs.
   */
  public ChatMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseContent, @NonNull LinearLayout baseContentRoot,
      @NonNull View baseEdit, @NonNull LinearLayout baseLayout,
      @NonNull CircularProgressIndicator baseProgress, @NonNull MaterialTextView baseTime,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivReceiveAvatar, @NonNull AppCompatImageView ivSendAvatar,
      @NonNull MaterialTextView tvMsg, @NonNull MaterialTextView tvSystemMsg,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseContentRoot = baseContentRoot;
    this.baseEdit = baseEdit;
    this.baseLayout = baseLayout;
    this.baseProgress = baseProgress;
    this.baseTime = baseTime;
    this.contentLayout = contentLayout;
    this.ivImage = ivImage;
    this.ivReceiveAvatar = ivReceiveAvatar;
    this.ivSendAvatar = ivSendAvatar;
    this.tvMsg = tvMsg;
    this.tvSystemMsg = tvSystemMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding with the return type narrowed to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root receives layout params generated by it;
   * attaching is always false there and is done here by addView only on request. attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if several views are absent only the first is reported: with
    // both base_time and tv_title absent, the message names base_time.
    missingId: {
      id = R.id.base_content;
      // The result is assigned to the declared type, so a view with this id but another class
      // throws a ClassCastException instead of the missing-view error.
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_content_root;
      LinearLayout baseContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (baseContentRoot == null) {
        break missingId;
      }

      id = R.id.base_edit;
      View baseEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseEdit == null) {
        break missingId;
      }

      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_progress;
      CircularProgressIndicator baseProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseProgress == null) {
        break missingId;
      }

      id = R.id.base_time;
      MaterialTextView baseTime = ViewBindings.findChildViewById(rootView, id);
      if (baseTime == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_receive_avatar;
      AppCompatImageView ivReceiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_avatar;
      AppCompatImageView ivSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_system_msg;
      MaterialTextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatMessageItemBinding((ConstraintLayout) rootView, baseContent, baseContentRoot,
          baseEdit, baseLayout, baseProgress, baseTime, contentLayout, ivImage, ivReceiveAvatar,
          ivSendAvatar, tvMsg, tvSystemMsg, tvTitle);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
