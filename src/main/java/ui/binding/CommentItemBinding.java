/*
 * Holds typed references to the five children of the comment_item_layout layout so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by id and fails on the first one that is absent. The
 * constructor only stores what bind found, and because all fields are final, an instance stays
 * tied to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.scwang.smart.refresh.header.material.CircleImageView;

/**
 * 绑定布局
 * comment_item_layout布局绑定
 * CircleImageView
 * AppCompatTextView
 * AppCompatImageView
 */
public final class CommentItemBinding implements ViewBinding {
  /**
   * Same object that both getRoot and getRootView return. bind casts the passed root to
   * LinearLayout, so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView commentItemContent;

  @NonNull
  public final AppCompatImageView commentItemLike;

  @NonNull
  public final CircleImageView commentItemLogo;

  @NonNull
  public final AppCompatTextView commentItemTime;

  @NonNull
  public final AppCompatTextView commentItemUserName;

  public CommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView commentItemContent, @NonNull AppCompatImageView commentItemLike,
      @NonNull CircleImageView commentItemLogo, @NonNull AppCompatTextView commentItemTime,
      @NonNull AppCompatTextView commentItemUserName) {
    this.rootView = rootView;
    this.commentItemContent = commentItemContent;
    this.commentItemLike = commentItemLike;
    this.commentItemLogo = commentItemLogo;
    this.commentItemTime = commentItemTime;
    this.commentItemUserName = commentItemUserName;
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
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // still returning the inflated root itself rather than the parent. Attaching is then done by
    // hand, and with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id holds the last
    // id tried, so the message names exactly the view that was missing.
    missingId:
    {
      id = R.id.comment_item_content;
      // findChildViewById searches the root's descendants. A null result means the layout has no
      // view with this id below the root.
      AppCompatTextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_like;
      AppCompatImageView commentItemLike = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLike == null) {
        break missingId;
      }

      id = R.id.comment_item_logo;
      CircleImageView commentItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLogo == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      AppCompatTextView commentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTime == null) {
        break missingId;
      }

      id = R.id.comment_item_userName;
      AppCompatTextView commentItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentItemUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new CommentItemBinding((LinearLayout) rootView, commentItemContent, commentItemLike,
          commentItemLogo, commentItemTime, commentItemUserName);
    }
    // Example: if comment_item_like is absent, the content lookup passes and the second lookup
    // breaks out with id equal to R.id.comment_item_like. getResourceName then turns that id into
    // a full name ending in id/comment_item_like for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
