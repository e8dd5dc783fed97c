/*
 * Binds the comment_dialog_layout tree, a LinearLayout root with one button and one edit text,
 * into typed fields. inflate builds the tree and calls bind, which checks both children by id and
 * throws naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogCommentBt;

  @NonNull
  public final AppCompatEditText dialogCommentEt;

  /**
   * Stores its arguments without checking them.
   */
  public CommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogCommentBt, @NonNull AppCompatEditText dialogCommentEt) {
    this.rootView = rootView;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogCommentEt = dialogCommentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The button is checked before the edit text, so when both are missing the error names
    // dialog_comment_bt.
    missingId: {
      id = R.id.dialog_comment_bt;
      AppCompatButton dialogCommentBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentBt == null) {
        break missingId;
      }

      id = R.id.dialog_comment_et;
      AppCompatEditText dialogCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentEt == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new CommentDialogBinding((LinearLayout) rootView, dialogCommentBt, dialogCommentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
