/*
 * Binds an inflated layout rooted at a LinearLayout, exposing a RecyclerView and a SmartTextView
 * found inside it. inflate builds the tree and passes the root to bind. bind checks that both
 * children exist, list first, before casting the root and creating the holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.SmartTextView;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final SmartTextView cancelText;

  public MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView menuList,
      @NonNull SmartTextView cancelText) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the returned root is attached separately
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view's ID can be reported
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      // id was reassigned just before this lookup, so if only the cancel text is missing the
      // reported ID is tv_menu_cancel's.
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups succeed; any other root type throws
      // ClassCastException.
      return new MenuDialogBinding((LinearLayout) rootView, menuList, cancelText);
    }
    // The resource name of the failed ID is resolved only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
