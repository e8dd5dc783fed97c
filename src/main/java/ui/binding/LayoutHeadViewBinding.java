/*
 * Binds a header layout with a LinearLayout root holding a banner and three entries, each a
 * RelativeLayout paired with an ImageView: history, photo and tuku. inflate builds
 * R.layout.layout_head_view and bind resolves seven children by id before constructing the
 * binding. The lookup stops at the first absent view and throws a NullPointerException naming it,
 * so callers of bind receive either every view or an exception.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.youth.banner.Banner;

public final class LayoutHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Image and layout fields pair up by name, historyImage with historyLayout, photoImage with
   * photoLayout and tukuImage with tukuLayout, matching the image_home_ and re_home_ id pairs in
   * bind.
   */
  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView tukuImage;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout tukuLayout;

  public LayoutHeadViewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView historyImage, @NonNull ImageView photoImage, @NonNull ImageView tukuImage,
      @NonNull RelativeLayout historyLayout, @NonNull RelativeLayout photoLayout,
      @NonNull RelativeLayout tukuLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.historyImage = historyImage;
    this.photoImage = photoImage;
    this.tukuImage = tukuImage;
    this.historyLayout = historyLayout;
    this.photoLayout = photoLayout;
    this.tukuLayout = tukuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's own LinearLayout root; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The banner is looked up first, so a layout lacking both the banner and an entry reports
      // banner_home.
      id = R.id.banner_home;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image_home_history;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.image_home_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.image_home_tuku;
      ImageView tukuImage = ViewBindings.findChildViewById(rootView, id);
      if (tukuImage == null) {
        break missingId;
      }

      id = R.id.re_home_history;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.re_home_photo;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.re_home_tuku;
      RelativeLayout tukuLayout = ViewBindings.findChildViewById(rootView, id);
      if (tukuLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, images before layouts; swapping two same-typed
      // arguments would compile but bind the wrong views.
      return new LayoutHeadViewBinding((LinearLayout) rootView, banner, historyImage, photoImage,
          tukuImage, historyLayout, photoLayout, tukuLayout);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
