/*
 * Gives typed access to the two required children of pe_edit_activity, a drawing canvas and a view
 * switcher, under a FrameLayout root. Either inflate overload inflates the layout and delegates to
 * bind, which also works on an already inflated root; a missing child stops construction with an
 * exception naming its resource.
 */
package editor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.picture_editor.IMGView;
import com.galmedex.eztattooprinter.R;

public final class EditActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IMGView canvas;

  @NonNull
  public final ViewSwitcher switcher;

  public EditActivityBinding(@NonNull FrameLayout rootView, @NonNull IMGView canvas,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.canvas = canvas;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pe_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if pc_canvas is found but vs_op is
    // not, id is left as R.id.vs_op and the error names that resource.
    missingId: {
      id = R.id.pc_canvas;
      IMGView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.vs_op;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException before any
      // binding exists.
      return new EditActivityBinding((FrameLayout) rootView, canvas, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
