/*
 * Binds an inflated layout rooted at a CardView, exposing an AppCompatImageView and an
 * AppCompatTextView found inside it. inflate builds the tree and delegates to bind. bind checks
 * the icon and then the message by ID, casts the root and constructs the holder. A missing child
 * stops the lookups and raises a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView tipsIcon;

  @NonNull
  public final AppCompatTextView tipsMessage;

  public TipsDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView tipsIcon,
      @NonNull AppCompatTextView tipsMessage) {
    this.rootView = rootView;
    this.tipsIcon = tipsIcon;
    this.tipsMessage = tipsMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself; it is added to parent
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view's ID can be reported
    int id;
    missingId: {
      id = R.id.iv_tips_icon;
      AppCompatImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      AppCompatTextView tipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipsMessage == null) {
        break missingId;
      }

      // The CardView cast happens only once both children are found; a different root type throws
      // ClassCastException.
      return new TipsDialogBinding((CardView) rootView, tipsIcon, tipsMessage);
    }
    // id holds the first failed ID; a missing icon, for example, produces a message ending in
    // iv_tips_icon, and the message lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
