package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.picture_selector.widget.RoundCornerRelativeLayout;

import f.p0_2;
import f.r0_2;

/**
 * Holds the folder window's views. The root view doubles as rootLayout.
 */
public final class FolderListBinding implements l4.b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final RecyclerView folderList;

  @p0_2
  public final RelativeLayout rootLayout;

  @p0_2
  public final View rootViewBg;

  @p0_2
  public final RoundCornerRelativeLayout roundGroup;

  public FolderListBinding(@p0_2 RelativeLayout rootView,
      @p0_2 RecyclerView folderList, @p0_2 RelativeLayout rootLayout,
      @p0_2 View rootViewBg, @p0_2 RoundCornerRelativeLayout roundGroup) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.rootLayout = rootLayout;
    this.rootViewBg = rootViewBg;
    this.roundGroup = roundGroup;
  }

  @Override
  @p0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is not attached to anything.
   */
  @p0_2
  public static FolderListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FolderListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(com.galmedex.eztattooprinter.R.layout.ps_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FolderListBinding bind(@p0_2 View rootView) {
    int id;
    missingId: {
      id = com.galmedex.eztattooprinter.R.id.folder_list;
      RecyclerView folderList = l4.c_2.a(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // rootView is itself the rootLayout field. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = com.galmedex.eztattooprinter.R.id.rootViewBg;
      View rootViewBg = l4.c_2.a(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      id = com.galmedex.eztattooprinter.R.id.round_group;
      RoundCornerRelativeLayout roundGroup = l4.c_2.a(rootView, id);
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
