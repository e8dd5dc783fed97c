/*
 * Binds the registration form layout: a constraint-layout root with username, registration-code,
 * auth-code and two password fields, a frame around the auth-code field, and two buttons. inflate
 * builds the tree and hands it to bind. bind casts the root first and then resolves eight child
 * ids in order, throwing on the first one it cannot find. The root fills both rootLayout and
 * containerLayout, which gives the constructor ten views from nine distinct objects.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.PasswordEditText;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatEditText authCodeEdit;

  @NonNull
  public final FrameLayout authCodeLayout;

  @NonNull
  public final ShapeButton authCodeButton;

  @NonNull
  public final ShapeButton registerButton;

  @NonNull
  public final PasswordEditText confirmPasswordEdit;

  @NonNull
  public final PasswordEditText passwordEdit;

  @NonNull
  public final AppCompatEditText registrationCodeEdit;

  @NonNull
  public final AppCompatEditText usernameEdit;

  /**
   * Several parameters share a type: three AppCompatEditText, two PasswordEditText and two
   * ShapeButton. Swapping two of the same type still compiles but wires a field to the wrong view,
   * so keep this order in step with the call in bind.
   */
  public FragmentRegisterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatEditText authCodeEdit,
      @NonNull FrameLayout authCodeLayout, @NonNull ShapeButton authCodeButton,
      @NonNull ShapeButton registerButton, @NonNull PasswordEditText confirmPasswordEdit,
      @NonNull PasswordEditText passwordEdit,
      @NonNull AppCompatEditText registrationCodeEdit,
      @NonNull AppCompatEditText usernameEdit) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.authCodeEdit = authCodeEdit;
    this.authCodeLayout = authCodeLayout;
    this.authCodeButton = authCodeButton;
    this.registerButton = registerButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.registrationCodeEdit = registrationCodeEdit;
    this.usernameEdit = usernameEdit;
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
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The order is: auth-code field, its frame, its button, register button, confirm password,
      // password, registration code, username. The first absent id is the one named in the
      // exception.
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

      // This id resolves to a ShapeButton. The cast must match the widget class in the layout, or
      // it throws ClassCastException rather than the missing-view error.
      id = R.id.registerAuthCodeTv;
      ShapeButton registerAuthCodeTv = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeTv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      ShapeButton registerBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Confirm-password is checked before password, so when both are absent the confirm field is
      // the one reported.
      id = R.id.registerConfirmPasswordEt;
      PasswordEditText registerConfirmPasswordEt = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.registerPasswordEt;
      PasswordEditText registerPasswordEt = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEt == null) {
        break missingId;
      }

      id = R.id.registerRegistrationCodeEt;
      AppCompatEditText registerRegistrationCodeEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerRegistrationCodeEt == null) {
        break missingId;
      }

      // The id name is used exactly as spelled in the layout resource; renaming it on one side
      // alone breaks the lookup.
      id = R.id.registerUsernamEt;
      AppCompatEditText registerUsernamEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerUsernamEt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root twice, then the eight children in
      // lookup order.
      return new FragmentRegisterBinding(layout, layout, registerAuthCodeEt, registerAuthCodeLayout, registerAuthCodeTv, registerBtn, registerConfirmPasswordEt, registerPasswordEt, registerRegistrationCodeEt, registerUsernamEt);
    }
    String missingId2;
    // id is still set to the lookup that broke out of the block.
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
