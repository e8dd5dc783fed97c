/*
 * Holds typed references to the wait_dialog layout: its CardView root, a close image view and a
 * message text view. inflate builds the tree and passes the root to bind. bind finds both children
 * by id and returns an instance, or throws naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.ScaleImageView;
import com.galmedex.widget.view.SmartTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ScaleImageView closeBtn;

  @NonNull
  public final SmartTextView tvWaitMessage;

  public WaitDialogBinding(@NonNull CardView rootLayout, @NonNull ScaleImageView closeBtn,
      @NonNull SmartTextView tvWaitMessage) {
    this.rootLayout = rootLayout;
    this.closeBtn = closeBtn;
    this.tvWaitMessage = tvWaitMessage;
  }

  @NonNull
  public CardView getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CardView itself. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ScaleImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Filled from R.id.tv_wait_message. If closeBtn is missing, this lookup never runs, and the
      // error names closeBtn alone.
      id = R.id.tv_wait_message;
      SmartTextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a different root class throws ClassCastException.
      return new WaitDialogBinding((CardView) rootView, closeBtn, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
