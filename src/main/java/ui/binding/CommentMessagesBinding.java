/*
 * Gives typed access to the activity_comment_messages screen: its ConstraintLayout root, a button,
 * an edit box and a TitleBar. inflate creates the tree and passes it to bind. bind looks up the
 * three children in a fixed order and throws on the first absent one, naming it. Otherwise it
 * wraps them in a new instance whose final fields never change.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

/**
 * 留言界面
 * 绑定布局
 * activity_comment_messages布局绑定
 */
public final class CommentMessagesBinding implements ViewBinding {

  /**
   * constraintLayout控件
   * commentMessageBtn按钮
   * commentMessageEt编辑框
   * 标题toolbar
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton commentMessageBtn;

  @NonNull
  public final AppCompatEditText commentMessageEt;

  @NonNull
  public final TitleBar toolbar;

  public CommentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton commentMessageBtn, @NonNull AppCompatEditText commentMessageEt,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.commentMessageBtn = commentMessageBtn;
    this.commentMessageEt = commentMessageEt;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * 绑定布局到对象
   * @param inflater 填充器
   * @return 实现该接口的目标
   */
  @NonNull
  public static CommentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the inflated root. If
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定根view
   * @param rootView 根view
   * @return 实现该接口的具体目标
   */
  @NonNull
  public static CommentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the one that
    // failed.
    missingId:
    {
      id = R.id.comment_message_btn;
      AppCompatButton comment_message_btn = ViewBindings.findChildViewById(rootView, id);
      if (comment_message_btn == null) {
        break missingId;
      }

      id = R.id.comment_message_et;
      AppCompatEditText comment_message_et = ViewBindings.findChildViewById(rootView, id);
      if (comment_message_et == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by DiscoverActivityBinding. Each bind searches only below
      // its own root, so the shared id stays unambiguous within one tree.
      id = R.id.toolbar;
      TitleBar toolber = ViewBindings.findChildViewById(rootView, id);
      if (toolber == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new CommentMessagesBinding((ConstraintLayout) rootView, comment_message_btn, comment_message_et,
          toolber);
    }
    // Example: with comment_message_et absent, the button lookup passes and id is left at
    // R.id.comment_message_et, so the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
