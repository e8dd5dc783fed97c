/*
 * Binds the home_fragment_600 layout: a LinearLayout root with a photo container, a status layout,
 * a toolbar, a search text, a connection status text and four image views. inflate builds
 * R.layout.home_fragment_600 and passes the result to bind, which resolves nine children by id one
 * at a time. Any absent view stops the sequence with a NullPointerException naming that id, so a
 * binding returned by bind holds every field non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.StatusLayout;

public final class HomeFragment600Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Several field names differ from their ids, for example fragmentPhoto comes from fl_home_photo
   * and statusLayout from hl_status_hint, so map fields to the layout by the ids in bind.
   */
  @NonNull
  public final FrameLayout fragmentPhoto;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView qualityImage;

  /**
   * Declared as a TextView; the generic lookup result is cast to this type at assignment, so a
   * view of another class under iv_connect_status throws ClassCastException.
   */
  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final ImageView printerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView searchText;

  public HomeFragment600Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentPhoto, @NonNull StatusLayout statusLayout,
      @NonNull ImageView batteryImage, @NonNull ImageView settingImage,
      @NonNull ImageView qualityImage, @NonNull TextView connectStatus,
      @NonNull ImageView printerImage, @NonNull Toolbar toolbar,
      @NonNull ShapeTextView searchText) {
    this.rootView = rootView;
    this.fragmentPhoto = fragmentPhoto;
    this.statusLayout = statusLayout;
    this.batteryImage = batteryImage;
    this.settingImage = settingImage;
    this.qualityImage = qualityImage;
    this.connectStatus = connectStatus;
    this.printerImage = printerImage;
    this.toolbar = toolbar;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragment600Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragment600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params while the
    // returned view stays this layout's LinearLayout root, which bind requires.
    View root = inflater.inflate(R.layout.home_fragment_600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragment600Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nine lookups run in this order, so when several views are absent the exception reports
      // the earliest one in this sequence, here fl_home_photo.
      id = R.id.fl_home_photo;
      FrameLayout fragmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoto == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.img_dianliang_state;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.img_home_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.img_quezhi_state;
      ImageView qualityImage = ViewBindings.findChildViewById(rootView, id);
      if (qualityImage == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tattoo_search;
      ShapeTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new HomeFragment600Binding((LinearLayout) rootView, fragmentPhoto, statusLayout,
          batteryImage, settingImage, qualityImage, connectStatus, printerImage, toolbar,
          searchText);
    }
    // Reached only through a break; id then holds the failed lookup's id, e.g. R.id.tb_home_title
    // when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
