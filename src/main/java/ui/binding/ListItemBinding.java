/*
 * Binds the list_item layout. bind finds a text view and two line views by id under a LinearLayout
 * root and returns them together, throwing on the first one missing. inflate builds the tree and
 * calls bind.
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

public final class ListItemBinding implements ViewBinding {
  /** 根布局 */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * line1 and line2 are typed as plain View, so any view class with ids v_list_line1 and
   * v_list_line2 is accepted without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView text, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.text = text;
    this.line1 = line1;
    this.line2 = line2;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the thrown message names the view not found.
    int id;
    missingId: {
      id = R.id.tv_list_text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text != null) {
        id = R.id.v_list_line1;
          View line1 = ViewBindings.findChildViewById(rootView, id);
          if(line1 != null){
            id = R.id.v_list_line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if(line2 != null){
              // Reached only if all three lookups return non-null; the root must be a
              // LinearLayout.
              return new ListItemBinding((LinearLayout) rootView, text, line1, line2);
            }
          }
      }
    }
    // For example, if v_list_line1 is absent, v_list_line2 is never checked and the message names
    // v_list_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
