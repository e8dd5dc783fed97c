/*
 * Exposes the editable text field and the cancel and done text views of pe_text_dialog under a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind looks up the
 * three children in order and throws, naming the first missing ID, rather than returning a partial
 * binding.
 */
package editor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class TextDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  public TextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText text,
      @NonNull TextView cancel, @NonNull TextView done) {
    this.rootView = rootView;
    this.text = text;
    this.cancel = cancel;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached, so the caller
    // decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout parameters from parent; it is
    // added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.pe_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups go et_text, tv_cancel, tv_done. If only tv_done is missing, the first two lookups
    // succeed, id ends as R.id.tv_done and the message reports that resource.
    missingId: {
      id = R.id.et_text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new TextDialogBinding((LinearLayout) rootView, text, cancel, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
