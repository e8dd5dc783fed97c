/*
 * Binds the dialog_paper_size layout: a ConstraintLayout root with two editable fields, three text
 * views and a confirm button. inflate inflates the layout and passes the new root to bind, and
 * bind can also take a view inflated elsewhere from the same layout. bind resolves six ids in a
 * fixed order and returns a binding only when all six are found; otherwise it throws and names the
 * first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

public final class PaperSizeDialogBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText paperHeightEt;

  @NonNull
  public final AppCompatTextView paperHeightTv;

  @NonNull
  public final ShapeButton paperSizeConfirmBtn;

  @NonNull
  public final AppCompatTextView paperSizeTv;

  @NonNull
  public final AppCompatEditText paperWidthEt;

  @NonNull
  public final AppCompatTextView paperWidthTv;

  public PaperSizeDialogBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText paperHeightEt, @NonNull AppCompatTextView paperHeightTv,
      @NonNull ShapeButton paperSizeConfirmBtn, @NonNull AppCompatTextView paperSizeTv,
      @NonNull AppCompatEditText paperWidthEt, @NonNull AppCompatTextView paperWidthTv) {
    this.root = root;
    this.paperHeightEt = paperHeightEt;
    this.paperHeightTv = paperHeightTv;
    this.paperSizeConfirmBtn = paperSizeConfirmBtn;
    this.paperSizeTv = paperSizeTv;
    this.paperWidthEt = paperWidthEt;
    this.paperWidthTv = paperWidthTv;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent: nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static PaperSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root instead of parent; attachToParent true
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paper_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperSizeDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the id that failed, is still readable
    // after a break.
    int id;
    missingId: {
      id = R.id.paper_height_et;
      AppCompatEditText paperHeightEt = ViewBindings.findChildViewById(rootView, id);
      if (paperHeightEt == null) {
        break missingId;
      }

      id = R.id.paper_height_tv;
      AppCompatTextView paperHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (paperHeightTv == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; each lookup uses the id name
      // exactly as the layout declares it, so both styles must match the layout as written.
      id = R.id.paperSizeConfirmBtn;
      ShapeButton paperSizeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (paperSizeConfirmBtn == null) {
        break missingId;
      }

      id = R.id.paper_size_tv;
      AppCompatTextView paperSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperSizeTv == null) {
        break missingId;
      }

      id = R.id.paper_width_et;
      AppCompatEditText paperWidthEt = ViewBindings.findChildViewById(rootView, id);
      if (paperWidthEt == null) {
        break missingId;
      }

      id = R.id.paper_width_tv;
      AppCompatTextView paperWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (paperWidthTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new PaperSizeDialogBinding((ConstraintLayout) rootView, paperHeightEt, paperHeightTv,
          paperSizeConfirmBtn, paperSizeTv, paperWidthEt, paperWidthTv);
    }
    // Example: if paper_width_et is missing, the first four lookups succeeded, paper_width_tv is
    // never tried, and the message carries paper_width_et's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
