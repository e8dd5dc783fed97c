/*
 * Binds a ruler list item: a constraint-layout root holding one size text. inflate builds the tree
 * without letting the inflater attach it, adds it to the parent if asked, and calls bind. bind
 * requires the one child id and casts the root after that.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class RulerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView itemSizeText;

  public RulerItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView itemSizeText) {
    this.rootLayout = rootLayout;
    this.itemSizeText = itemSizeText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RulerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.ruler_item, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only required child; a layout without it makes bind throw with this id's name.
      id = R.id.tv_ruler_item_size;
      AppCompatTextView tvRulerItemSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRulerItemSize == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing size text is reported before a wrong root
      // type raises ClassCastException.
      return new RulerItemBinding((ConstraintLayout) rootView, tvRulerItemSize);
    }
    String missingId2;
    // Only the failed lookup leads here; getResourceName turns id into a readable name for the
    // exception text.
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
