/*
 * Binds the seven required children of R.layout.fragment_forgot_password to final fields under a
 * ConstraintLayout root: two ShapeButtons, two PasswordEditTexts, two AppCompatEditTexts and a
 * FrameLayout. inflate creates the tree, and bind resolves each id in order. bind builds the
 * holder only after every lookup succeeds; otherwise it throws with the resource name of the first
 * id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.PasswordEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton forgotPasswordBtn;

  @NonNull
  public final PasswordEditText newPasswordEt;

  @NonNull
  public final AppCompatEditText registerAuthCodeEt;

  @NonNull
  public final FrameLayout registerAuthCodeLayout;

  /**
   * bind casts the view with this id to ShapeButton, so the layout must declare a ShapeButton or a
   * subclass here, or binding fails with ClassCastException.
   */
  @NonNull
  public final ShapeButton registerAuthCodeTv;

  @NonNull
  public final PasswordEditText registerConfirmPasswordEt;

  @NonNull
  public final AppCompatEditText usernameEt;

  /**
   * No null checks here; bind is what ensures each argument was found.
   */
  public FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton forgotPasswordBtn, @NonNull PasswordEditText newPasswordEt,
      @NonNull AppCompatEditText registerAuthCodeEt,
      @NonNull FrameLayout registerAuthCodeLayout, @NonNull ShapeButton registerAuthCodeTv,
      @NonNull PasswordEditText registerConfirmPasswordEt, @NonNull AppCompatEditText usernameEt) {
    this.rootView = rootView;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.newPasswordEt = newPasswordEt;
    this.registerAuthCodeEt = registerAuthCodeEt;
    this.registerAuthCodeLayout = registerAuthCodeLayout;
    this.registerAuthCodeTv = registerAuthCodeTv;
    this.registerConfirmPasswordEt = registerConfirmPasswordEt;
    this.usernameEt = usernameEt;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the new root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from forgotPasswordBtn through usernameEt, and the first null breaks here,
    // skipping the constructor. For example, a layout lacking only registerAuthCodeLayout passes
    // the first three checks and breaks on the fourth, so the message names
    // registerAuthCodeLayout's id.
    missingId: {
      id = R.id.forgotPasswordBtn;
      ShapeButton forgotPasswordBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.newPasswordEt;
      PasswordEditText newPasswordEt = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.registerAuthCodeEt;
      AppCompatEditText registerAuthCodeEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeEt == null) {
        break missingId;
      }

      id = R.id.registerAuthCodeLayout;
      FrameLayout registerAuthCodeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeLayout == null) {
        break missingId;
      }

      id = R.id.registerAuthCodeTv;
      ShapeButton registerAuthCodeTv = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeTv == null) {
        break missingId;
      }

      id = R.id.registerConfirmPasswordEt;
      PasswordEditText registerConfirmPasswordEt = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.usernameEt;
      AppCompatEditText usernameEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class is detected only once all seven children are
      // present.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, forgotPasswordBtn,
          newPasswordEt, registerAuthCodeEt, registerAuthCodeLayout, registerAuthCodeTv,
          registerConfirmPasswordEt, usernameEt);
    }
    // id was last set to the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
