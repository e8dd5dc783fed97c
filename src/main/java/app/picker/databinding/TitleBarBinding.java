/*
 * Binds the title bar's views when its layout is inflated straight into an existing parent.
 * inflate adds the layout's views to the parent and then binds against the parent itself, so
 * rootView and getRoot return that parent rather than a view from the layout. bind looks up ten
 * child views by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that ID's resource name; a binding returned by bind therefore has
 * every field set.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.picture_selector.widget.MediumBoldTextView;

import androidx.annotation.NonNull;

public final class TitleBarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout albumBgLayout;

  @NonNull
  public final View albumClickView;

  @NonNull
  public final MediumBoldTextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final View statusBarView;

  public TitleBarBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView deleteIcon, @NonNull ImageView backIcon,
      @NonNull RelativeLayout albumBgLayout, @NonNull View albumClickView,
      @NonNull MediumBoldTextView cancelText, @NonNull TextView titleText,
      @NonNull RelativeLayout titleBarLayout, @NonNull View titleBarLine,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.deleteIcon = deleteIcon;
    this.backIcon = backIcon;
    this.albumBgLayout = albumBgLayout;
    this.albumClickView = albumClickView;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.titleBarLayout = titleBarLayout;
    this.titleBarLine = titleBarLine;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below attaches to parent and bind then
    // searches it; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument form attaches the inflated views to parent; its
    // return value is not needed because bind works from parent.
    inflater.inflate(com.galmedex.eztattooprinter.R.layout.ps_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each miss breaks out of the labeled block with id set to the
    // missing ID, so when several views are absent only the first one in this order is reported.
    missingId: {
      id = com.galmedex.eztattooprinter.R.id.ps_iv_arrow;
      ImageView arrowIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.ps_iv_delete;
      ImageView deleteIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.ps_iv_left_back;
      ImageView backIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.ps_rl_album_bg;
      RelativeLayout albumBgLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (albumBgLayout == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.ps_rl_album_click;
      View albumClickView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (albumClickView == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.ps_tv_cancel;
      MediumBoldTextView cancelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.ps_tv_title;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.rl_title_bar;
      RelativeLayout titleBarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.title_bar_line;
      View titleBarLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.top_status_bar;
      // findChildViewById searches the children of rootView, so each of these views must be a
      // descendant of rootView rather than rootView itself, and a root that is not a ViewGroup
      // finds none.
      View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new TitleBarBinding(rootView, arrowIcon, deleteIcon, backIcon, albumBgLayout,
          albumClickView, cancelText, titleText, titleBarLayout, titleBarLine, statusBarView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
