/*
 * Wraps the views of the pe_color_layout resource as typed fields, so callers avoid repeated
 * lookups. Both inflate overloads build the layout and hand its root to bind, which resolves the
 * single required child and throws at once if it is absent.
 */
package editor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.picture_editor.IMGColorGroup;
import com.lib.picture_editor.IMGColorRadio;
import com.galmedex.eztattooprinter.R;

public final class ColorLayoutBinding implements ViewBinding {
  @NonNull
  public final IMGColorGroup rootView;

  @NonNull
  public final IMGColorGroup colorGroup;

  @NonNull
  public final IMGColorRadio radio;

  public ColorLayoutBinding(@NonNull IMGColorGroup rootView, @NonNull IMGColorGroup colorGroup,
      @NonNull IMGColorRadio radio) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
    this.radio = radio;
  }

  @Override
  @NonNull
  public IMGColorGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout parameters from parent
    // without adding the view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.pe_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The root itself is the color group, so rootView and colorGroup end up holding the same
      // object; a root of another class fails this cast with ClassCastException.
      IMGColorGroup colorGroup = (IMGColorGroup) rootView;

      id = R.id.cr_white;
      IMGColorRadio radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new ColorLayoutBinding((IMGColorGroup) rootView, colorGroup, radio);
    }
    // Reached only through a break, so id still holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
