/*
 * Binds the twelve required children of pe_edit_opt_layout to typed fields. These are four image
 * buttons, a color group and a color radio, a radio group with two radio buttons, a nested
 * LinearLayout, a done text view and a view switcher. Callers inflate through either overload or
 * call bind on an existing root. bind checks each ID in turn and builds the binding only once all
 * twelve are found, so a binding it returns never has a null field.
 */
package editor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.picture_editor.IMGColorGroup;
import com.lib.picture_editor.IMGColorRadio;
import com.galmedex.eztattooprinter.R;

public final class EditOptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton clip;

  @NonNull
  public final ImageButton text;

  @NonNull
  public final ImageButton undo;

  @NonNull
  public final IMGColorGroup colors;

  @NonNull
  public final IMGColorRadio radio;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final RadioButton doodle;

  @NonNull
  public final RadioButton mosaic;

  @NonNull
  public final RadioGroup modes;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final ViewSwitcher subSwitcher;

  /**
   * Stores the views as given without checking them; bind is the path that ensures they are
   * present and correctly typed.
   */
  public EditOptBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clip,
      @NonNull ImageButton text, @NonNull ImageButton undo, @NonNull IMGColorGroup colors,
      @NonNull IMGColorRadio radio, @NonNull LinearLayout subLayout, @NonNull RadioButton doodle,
      @NonNull RadioButton mosaic, @NonNull RadioGroup modes, @NonNull ImageButton cancel,
      @NonNull TextView done, @NonNull ViewSwitcher subSwitcher) {
    this.rootView = rootView;
    this.clip = clip;
    this.text = text;
    this.undo = undo;
    this.colors = colors;
    this.radio = radio;
    this.subLayout = subLayout;
    this.doodle = doodle;
    this.mosaic = mosaic;
    this.modes = modes;
    this.cancel = cancel;
    this.done = done;
    this.subSwitcher = subSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from parent's layout
    // parameters; adding it to parent is a separate step taken only on request.
    View root = inflater.inflate(R.layout.pe_edit_opt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The twelve lookups follow field order, and the first null result breaks out with id set to
    // that lookup's ID. In a layout missing both rb_doodle and rg_modes, for example, the message
    // names rb_doodle and rg_modes is never searched.
    missingId: {
      id = R.id.btn_clip;
      ImageButton clip = ViewBindings.findChildViewById(rootView, id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ImageButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      IMGColorGroup colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.cr_red;
      // The lookup searches the whole subtree below rootView, not only its direct children, so
      // this view can be nested at any depth and still be found.
      IMGColorRadio radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.layout_op_sub;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.rb_doodle;
      RadioButton doodle = ViewBindings.findChildViewById(rootView, id);
      if (doodle == null) {
        break missingId;
      }

      id = R.id.rb_mosaic;
      RadioButton mosaic = ViewBindings.findChildViewById(rootView, id);
      if (mosaic == null) {
        break missingId;
      }

      id = R.id.rg_modes;
      RadioGroup modes = ViewBindings.findChildViewById(rootView, id);
      if (modes == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.vs_op_sub;
      ViewSwitcher subSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (subSwitcher == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException here
      // even though every child was found.
      return new EditOptBinding((LinearLayout) rootView, clip, text, undo, colors, radio, subLayout,
          doodle, mosaic, modes, cancel, done, subSwitcher);
    }
    // Only a break reaches this point, so id is the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
