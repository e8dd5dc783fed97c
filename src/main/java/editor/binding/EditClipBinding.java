/*
 * Holds typed references to the controls of pe_edit_clip_layout: two text views, two image buttons
 * and an inner ConstraintLayout, all under a ConstraintLayout root. inflate builds the layout and
 * passes the root to bind, which looks up each child by ID. bind either returns a fully populated
 * binding or throws, naming the first absent ID. bind never passes null to the constructor, so
 * every field of a binding it returns is set.
 */
package editor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class EditClipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ImageButton reset;

  public EditClipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull ImageButton rotate, @NonNull ConstraintLayout bar,
      @NonNull ImageButton reset) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.rotate = rotate;
    this.bar = bar;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent; it is added
    // to parent separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pe_edit_clip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditClipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id equal to the ID that
    // failed. The five checks run in the order declared, and once one fails the later ones are
    // skipped.
    missingId: {
      id = R.id.ib_clip_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ib_clip_done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ib_clip_rotate;
      // findChildViewById takes its result type from the assignment, so a view with this ID but of
      // another class fails here with ClassCastException rather than at the null check.
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tv_clip_reset;
      ImageButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new EditClipBinding((ConstraintLayout) rootView, cancel, done, rotate, bar, reset);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
