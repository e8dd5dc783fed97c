/*
 * Binds an inflated layout rooted at a FrameLayout, exposing an AppCompatTextView and a plain View
 * found beneath it. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up the text first and the line view second, then constructs the holder; the first missing
 * one is reported in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView menuText;

  /**
   * Typed as plain View, so any view class under this ID satisfies the binding.
   */
  @NonNull
  public final View menuLine;

  public MenuItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView menuText,
      @NonNull View menuLine) {
    this.rootView = rootView;
    this.menuText = menuText;
    this.menuLine = menuLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching to parent is a
    // separate step that requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view's ID can be reported
    int id;
    missingId: {
      id = R.id.tv_menu_text;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.v_menu_line;
      // findChildViewById is generic, so the result is taken as a View without a cast.
      View menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new MenuItemBinding((FrameLayout) rootView, menuText, menuLine);
    }
    // If the text view is missing, id still holds tv_menu_text's ID and the line lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
