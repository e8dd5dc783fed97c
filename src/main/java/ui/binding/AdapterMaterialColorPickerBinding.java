/*
 * Wraps an inflated color-picker item in typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind, which finds the one required child and casts
 * the root. rootCard and cardContainer both receive the root card, so they are the same object.
 * Callers place the tree through getRoot or getRootView and reach the tick icon through checkIcon.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class AdapterMaterialColorPickerBinding implements ViewBinding {
  @NonNull
  public final androidx.cardview.widget.CardView rootCard;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final CardView cardContainer;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that takes all
   * three from one inflated tree.
   */
  public AdapterMaterialColorPickerBinding(@NonNull androidx.cardview.widget.CardView rootCard,
      @NonNull AppCompatImageView checkIcon, @NonNull CardView cardContainer) {
    this.rootCard = rootCard;
    this.checkIcon = checkIcon;
    this.cardContainer = cardContainer;
  }

  @NonNull
  public androidx.cardview.widget.CardView getRootView() {
    return rootCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static AdapterMaterialColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // params. Attachment is done below, so bind never receives the parent by mistake.
    @NonNull
    View root = inflater.inflate(R.layout.adapter_material_color_picker, parent, false);
    // Passing true with a null parent throws here, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing icon is reported before a wrong root
      // type raises ClassCastException.
      CardView cardContainer = (CardView) rootView;

      return new AdapterMaterialColorPickerBinding((androidx.cardview.widget.CardView) rootView, checkIcon, cardContainer);
    }
    // Only a break reaches this point, and id still holds the lookup that failed.
    String missingId2;
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
