package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.galmedex.eztattooprinter.R;

import f.p0_2;
import f.r0_2;
import l4.b_2;

/**
 * Binding for message_dialog. Its root view is the message text view itself, so no children are
 * looked up.
 */
public final class MessageDialogBinding implements b_2 {
  @p0_2
  public final AppCompatTextView rootView;

  @p0_2
  public final AppCompatTextView messageView;

  public MessageDialogBinding(@p0_2 AppCompatTextView rootView,
      @p0_2 AppCompatTextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @p0_2
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @p0_2
  public static MessageDialogBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static MessageDialogBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static MessageDialogBinding bind(@p0_2 View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root. It throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // messageView and rootView are the same object. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView messageView = (AppCompatTextView) rootView;
    return new MessageDialogBinding((AppCompatTextView) rootView, messageView);
  }
}
