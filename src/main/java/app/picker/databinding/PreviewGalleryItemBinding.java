/*
 * Binds the ps_preview_gallery_item layout, a SquareRelativeLayout root with three ImageViews
 * (ivEditor, ivImage, ivPlay) and a plain viewBorder View. inflate builds the tree and hands its
 * root to bind. bind resolves the four children in that order and throws a NullPointerException
 * naming the first one missing. When all are found it returns an instance whose fields stay fixed.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lib.picture_selector.widget.SquareRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class PreviewGalleryItemBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBorder;

  public PreviewGalleryItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivEditor, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivEditor = ivEditor;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.viewBorder = viewBorder;
  }

  /**
   * Returns the same root as getRoot, kept at its SquareRelativeLayout type.
   */
  @NonNull
  public SquareRelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the new root, which bind needs; attaching is done
    // afterwards only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_preview_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewGalleryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The four lookups run in declaration order, and the first null ends the block with id left
      // at that view's id.
      id = R.id.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      // viewBorder is bound as a plain View, so any view type with this id satisfies the lookup.
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout here; any other root type throws
      // ClassCastException.
      return new PreviewGalleryItemBinding((SquareRelativeLayout) rootView, ivEditor, ivImage,
          ivPlay, viewBorder);
    }
    // For example, if ivImage is absent but ivEditor exists, id is R.id.ivImage and ivPlay and
    // viewBorder are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
