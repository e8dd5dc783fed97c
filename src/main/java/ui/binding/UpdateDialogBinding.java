/*
 * Gives typed handles to the update_dialog layout, a CardView holding a ProgressBar and five text
 * views. inflate creates the tree and defers to bind, which looks up the six children in a fixed
 * order. A missing child stops binding with a NullPointerException naming its id; otherwise the
 * children are passed to the constructor and kept in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

/**
 * 更新对话框
 * ProgressBar进度
 * CardView卡片
 * AppCompatTextView
 * update_dialog布局绑定
 */
public final class UpdateDialogBinding implements ViewBinding {
  /**
   * Returned by both getRoot and getRootView. getRootView keeps the CardView type, while getRoot
   * widens it to View for the ViewBinding interface.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar updateProgress;

  /**
   * The five text fields share one type and are filled positionally, from ids tv_update_close,
   * tv_update_content, tv_update_name, tv_update_title and tv_update_update in that order.
   */
  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView updateText;

  /**
   * The ProgressBar comes right after the root, then the texts. Swapping two text arguments
   * compiles but binds the wrong views.
   */
  public UpdateDialogBinding(@NonNull CardView rootView, @NonNull ProgressBar updateProgress,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView updateText) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
    this.closeText = closeText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.updateText = updateText;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root has no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the CardView itself. Attaching is done manually and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id at the view that could not be found.
    missingId:
    {
      id = R.id.pb_update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // All six children were found. The cast needs the layout's top element to be a CardView.
      return new UpdateDialogBinding((CardView) rootView, updateProgress, closeText, contentText, nameText,
          titleText, updateText);
    }
    // Example: if tv_update_title is missing, the progress bar and three text views resolve, then
    // the title lookup breaks out and the message names tv_update_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
