/*
 * Wraps input_dialog, whose top element is itself the RegexEditText, so bind has no children to
 * search. It just casts the root and stores it in both fields, making rootView and editText the
 * same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.RegexEditText;

/**
 * input_dialog资源布局绑定
 * 包括RegexEditText输入
 * RegexEditText为自定义编辑框
 */
public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final RegexEditText rootView;

  @NonNull
  public final RegexEditText editText;

  public InputDialogBinding(@NonNull RegexEditText rootView, @NonNull RegexEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @NonNull
  public RegexEditText getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView to Java callers
    // that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RegexEditText.
    RegexEditText editText = (RegexEditText)rootView;

    return new InputDialogBinding((RegexEditText) rootView, editText);
  }
}
