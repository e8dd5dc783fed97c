/*
 * Binds the ps_remind_dialog layout: a LinearLayout root with a bottom_line View, a btnOk label
 * and a tv_content label. inflate builds the tree and passes its root to bind, which resolves the
 * three children in that order. The first one missing is reported in a NullPointerException;
 * otherwise bind returns an instance holding all three.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lib.picture_selector.widget.MediumBoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class RemindDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MediumBoldTextView btnOk;

  @NonNull
  public final MediumBoldTextView tvContent;

  public RemindDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull MediumBoldTextView btnOk, @NonNull MediumBoldTextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  /**
   * Same object as getRoot, typed as LinearLayout for callers that need it.
   */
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
  public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout params declared on the root are not applied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, so it is done by hand
    // afterwards; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.ps_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // bottom_line is bound as a plain View, so its lookup accepts any view type carrying that
      // id.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MediumBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RemindDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
    }
    // For example, when bottom_line exists but btnOk does not, id is R.id.btnOk, and tv_content is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
