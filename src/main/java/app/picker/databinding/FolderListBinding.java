/*
 * Holds the views of the folder window layout and builds itself from an inflated view tree.
 * inflate inflates the layout without attaching it, adds the root to the parent only when asked,
 * then hands the root to bind. bind looks up each required child by ID in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find, so a binding returned by bind has
 * every field set.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.picture_selector.widget.RoundCornerRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FolderListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View rootViewBg;

  @NonNull
  public final RoundCornerRelativeLayout roundGroup;

  public FolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootLayout,
      @NonNull View rootViewBg, @NonNull RoundCornerRelativeLayout roundGroup) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.rootLayout = rootLayout;
    this.rootViewBg = rootViewBg;
    this.roundGroup = roundGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent;
    // parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(com.galmedex.eztattooprinter.R.layout.ps_window_folder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which the code after the block turns into a readable resource name.
    missingId: {
      id = com.galmedex.eztattooprinter.R.id.folder_list;
      RecyclerView folderList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = com.galmedex.eztattooprinter.R.id.rootViewBg;
      View rootViewBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.round_group;
      RoundCornerRelativeLayout roundGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (roundGroup == null) {
        break missingId;
      }

      return new FolderListBinding((RelativeLayout) rootView, folderList, rootLayout, rootViewBg,
          roundGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
