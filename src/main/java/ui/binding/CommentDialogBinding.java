package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.galmedex.eztattooprinter.R;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import l4.c_2;

/**
 * Binding for comment_dialog_layout: a LinearLayout root holding one button and one edit text.
 */
public final class CommentDialogBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final AppCompatButton dialogCommentBt;

  @p0_2
  public final AppCompatEditText dialogCommentEt;

  public CommentDialogBinding(@p0_2 LinearLayout rootView,
      @p0_2 AppCompatButton dialogCommentBt, @p0_2 AppCompatEditText dialogCommentEt) {
    this.rootView = rootView;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogCommentEt = dialogCommentEt;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static CommentDialogBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static CommentDialogBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes bind receive the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static CommentDialogBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is set before each lookup, so the error names the first missing view, with the button
    // checked before the edit text.
    missingId: {
      id = R.id.dialog_comment_bt;
      AppCompatButton dialogCommentBt = c_2.a(rootView, id);
      if (dialogCommentBt == null) {
        break missingId;
      }

      id = R.id.dialog_comment_et;
      AppCompatEditText dialogCommentEt = c_2.a(rootView, id);
      if (dialogCommentEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new CommentDialogBinding((LinearLayout) rootView, dialogCommentBt, dialogCommentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
