/*
 * Binds the comment_reply_item_layout row, a LinearLayout holding two text views. bind resolves
 * reply_item_content first and reply_item_user second, stopping at the first missing one with an
 * exception that names it. inflate only creates the tree and then defers to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

/**
 * 绑定界面布局
 * comment_reply_item_layout布局绑定
 * Linearlayout
 * View
 * AppCompatTextView
 */
public final class CommentReplyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView replyContentText;

  @NonNull
  public final AppCompatTextView replyUserText;

  /**
   * Argument order matters: content comes before user, matching how bind passes reply_item_content
   * and then reply_item_user. Both parameters are AppCompatTextView, so swapping them would still
   * compile.
   */
  public CommentReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView replyContentText, @NonNull AppCompatTextView replyUserText) {
    this.rootView = rootView;
    this.replyContentText = replyContentText;
    this.replyUserText = replyUserText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException at addView. Inflating
    // with false returns the row itself for bind.
    View root = inflater.inflate(R.layout.comment_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null.
    missingId:
    {
      id = R.id.reply_item_content;
      AppCompatTextView replyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (replyItemContent == null) {
        break missingId;
      }

      id = R.id.reply_item_user;
      AppCompatTextView replyItemUser = ViewBindings.findChildViewById(rootView, id);
      if (replyItemUser == null) {
        break missingId;
      }

      // Only reached when both children exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new CommentReplyItemBinding((LinearLayout) rootView, replyItemContent, replyItemUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
