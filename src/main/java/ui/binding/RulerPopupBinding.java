/*
 * Binds the ruler popup layout: a constraint-layout root holding a ruler list, a plain edit text,
 * a linear layout, a last-item size text and a save button. inflate creates the tree without
 * letting the inflater attach it, adds it to a parent if asked, and passes the root to bind. bind
 * resolves five child ids in a fixed order and throws NullPointerException naming the first one
 * missing. The root is cast last, when the binding is built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

public final class RulerPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rulerRecycler;

  @NonNull
  public final EditText rulerEdit;

  @NonNull
  public final LinearLayout rulerLayout;

  @NonNull
  public final AppCompatTextView lastItemSizeText;

  @NonNull
  public final ShapeButton saveButton;

  /**
   * The parameter types all differ here, so the compiler rejects arguments passed in the wrong
   * positions.
   */
  public RulerPopupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rulerRecycler, @NonNull EditText rulerEdit,
      @NonNull LinearLayout rulerLayout, @NonNull AppCompatTextView lastItemSizeText,
      @NonNull ShapeButton saveButton) {
    this.rootLayout = rootLayout;
    this.rulerRecycler = rulerRecycler;
    this.rulerEdit = rulerEdit;
    this.rulerLayout = rulerLayout;
    this.lastItemSizeText = lastItemSizeText;
    this.saveButton = saveButton;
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
  public static RulerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.ruler_popup, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is: ruler list, edit text, linear layout, last-item size text, save button. The
    // first missing id in this order is the one reported.
    missingId: {
      id = R.id.recycler_ruler;
      RecyclerView recyclerRuler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRuler == null) {
        break missingId;
      }

      id = R.id.ruler_edit;
      // The field is a plain EditText, so the layout may use any EditText subclass for this id.
      EditText rulerEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (rulerEdit == null) {
        break missingId;
      }

      id = R.id.ruler_ll;
      LinearLayout rulerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rulerLl == null) {
        break missingId;
      }

      id = R.id.tv_ruler_last_item_size;
      AppCompatTextView tvRulerLastItemSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRulerLastItemSize == null) {
        break missingId;
      }

      id = R.id.tv_ruler_save;
      // This id must be a ShapeButton in the layout, or the cast throws ClassCastException.
      ShapeButton tvRulerSave = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (tvRulerSave == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here only after all five children were found.
      return new RulerPopupBinding((ConstraintLayout) rootView, recyclerRuler, rulerEdit, rulerLl, tvRulerLastItemSize, tvRulerSave);
    }
    String missingId2;
    // Reached only by a break; id names the lookup that failed.
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
