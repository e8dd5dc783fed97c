/*
 * Binds one album-folder item from ps_album_folder_item. inflate creates the view tree, and bind
 * resolves the cover image, bold folder name and selection tag by id, keeping them in final fields
 * beside the RelativeLayout root. Lookups run in a fixed order and stop at the first id not found,
 * so the exception names the earliest missing view. With attachToParent true, the inflated root is
 * added to the parent before binding.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galmedex.eztattooprinter.R;

public final class AlbumFolderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final MediumBoldTextView folderName;

  @NonNull
  public final TextView selectTag;

  public AlbumFolderItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull MediumBoldTextView folderName,
      @NonNull TextView selectTag) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.folderName = folderName;
    this.selectTag = selectTag;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFolderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. For example, if
    // tv_folder_name is absent, first_image has already been found, id is left at
    // R.id.tv_folder_name, and the message below reports that name.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      MediumBoldTextView folderName = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.tv_select_tag;
      TextView selectTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      return new AlbumFolderItemBinding((RelativeLayout) rootView, firstImage, folderName,
          selectTag);
    }
    // getResourceName turns the integer id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
