/*
 * Holds typed references to the views of the fragment_login layout, so a fragment can read its
 * login and register fields without repeated lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or hands an already inflated root to
 * bind directly. bind resolves each id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name, so a returned binding never holds a null view. All fields
 * are final and set once by the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.PasswordEditText;

/**
 * Exposes the root through the ViewBinding contract, letting code that only knows that interface
 * still attach or reuse the inflated layout.
 */
public final class LoginFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object that was passed to bind; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox cbProtocol;

  @NonNull
  public final ShapeButton facebookBtn;

  @NonNull
  public final AppCompatTextView forgotPasswordTv;

  @NonNull
  public final ShapeButton immediateAccessBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ShapeButton loginOrRegisterBtn;

  @NonNull
  public final PasswordEditText loginPasswordEt;

  /**
   * Looked up under the id loginUsernamEt; that spelling, not the field name, is what the layout
   * must declare.
   */
  @NonNull
  public final AppCompatEditText loginUsernameEt;

  /**
   * otherWaysLayout and otherWaysLy are two separate ConstraintLayouts, found under the ids
   * otherWaysLayout and other_ways_ly respectively.
   */
  @NonNull
  public final ConstraintLayout otherWaysLayout;

  @NonNull
  public final ConstraintLayout otherWaysLy;

  @NonNull
  public final AppCompatEditText registerAuthCodeEt;

  @NonNull
  public final FrameLayout registerAuthCodeLayout;

  @NonNull
  public final ShapeButton registerAuthCodeTv;

  @NonNull
  public final PasswordEditText registerConfirmPasswordEt;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together; it is
   * looked up like any other view and must be present in the layout.
   */
  @NonNull
  public final Group registerGroup;

  @NonNull
  public final AppCompatEditText registerRegistrationCodeEt;

  @NonNull
  public final AppCompatTextView registerTv;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final AppCompatTextView tvOtherWays;

  @NonNull
  public final AppCompatTextView tvProtocol;

  /**
   * Stores each argument as is without checking for null; the non-null guarantee comes from bind,
   * which only calls this after every lookup has succeeded.
   */
  public LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeCheckBox cbProtocol,
      @NonNull ShapeButton facebookBtn, @NonNull AppCompatTextView forgotPasswordTv,
      @NonNull ShapeButton immediateAccessBtn, @NonNull View line1, @NonNull View line2,
      @NonNull ShapeButton loginOrRegisterBtn, @NonNull PasswordEditText loginPasswordEt,
      @NonNull AppCompatEditText loginUsernameEt, @NonNull ConstraintLayout otherWaysLayout,
      @NonNull ConstraintLayout otherWaysLy, @NonNull AppCompatEditText registerAuthCodeEt,
      @NonNull FrameLayout registerAuthCodeLayout, @NonNull ShapeButton registerAuthCodeTv,
      @NonNull PasswordEditText registerConfirmPasswordEt, @NonNull Group registerGroup,
      @NonNull AppCompatEditText registerRegistrationCodeEt, @NonNull AppCompatTextView registerTv,
      @NonNull RelativeLayout rlPrivacy, @NonNull AppCompatTextView tipTv,
      @NonNull AppCompatTextView tvOtherWays, @NonNull AppCompatTextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.facebookBtn = facebookBtn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.immediateAccessBtn = immediateAccessBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.loginOrRegisterBtn = loginOrRegisterBtn;
    this.loginPasswordEt = loginPasswordEt;
    this.loginUsernameEt = loginUsernameEt;
    this.otherWaysLayout = otherWaysLayout;
    this.otherWaysLy = otherWaysLy;
    this.registerAuthCodeEt = registerAuthCodeEt;
    this.registerAuthCodeLayout = registerAuthCodeLayout;
    this.registerAuthCodeTv = registerAuthCodeTv;
    this.registerConfirmPasswordEt = registerConfirmPasswordEt;
    this.registerGroup = registerGroup;
    this.registerRegistrationCodeEt = registerRegistrationCodeEt;
    this.registerTv = registerTv;
    this.rlPrivacy = rlPrivacy;
    this.tipTv = tipTv;
    this.tvOtherWays = tvOtherWays;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no container
   * to produce layout parameters; use the three-argument form when the view will live inside a
   * known parent.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, while
    // false keeps the inflater from attaching; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from fragment_login, including one inflated elsewhere, and checks 22
   * ids one at a time, each searched for separately beneath rootView.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Every lookup writes its id into the shared variable first, and the success path returns
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      // The first absent id wins; for example, if cb_protocol and facebookBtn are found but
      // forgotPasswordTv is not, id ends up as R.id.forgotPasswordTv and the later ids are never
      // searched.
      id = R.id.cb_protocol;
      ShapeCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      ShapeButton facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      AppCompatTextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.immediateAccessBtn;
      ShapeButton immediateAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediateAccessBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loginOrRegisterBtn;
      ShapeButton loginOrRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOrRegisterBtn == null) {
        break missingId;
      }

      id = R.id.loginPasswordEt;
      PasswordEditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.loginUsernamEt;
      AppCompatEditText loginUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEt == null) {
        break missingId;
      }

      id = R.id.otherWaysLayout;
      ConstraintLayout otherWaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherWaysLayout == null) {
        break missingId;
      }

      id = R.id.other_ways_ly;
      ConstraintLayout otherWaysLy = ViewBindings.findChildViewById(rootView, id);
      if (otherWaysLy == null) {
        break missingId;
      }

      id = R.id.registerAuthCodeEt;
      AppCompatEditText registerAuthCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeEt == null) {
        break missingId;
      }

      id = R.id.registerAuthCodeLayout;
      FrameLayout registerAuthCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeLayout == null) {
        break missingId;
      }

      id = R.id.registerAuthCodeTv;
      ShapeButton registerAuthCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerAuthCodeTv == null) {
        break missingId;
      }

      id = R.id.registerConfirmPasswordEt;
      PasswordEditText registerConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (registerConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.registerGroup;
      Group registerGroup = ViewBindings.findChildViewById(rootView, id);
      if (registerGroup == null) {
        break missingId;
      }

      id = R.id.registerRegistrationCodeEt;
      AppCompatEditText registerRegistrationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (registerRegistrationCodeEt == null) {
        break missingId;
      }

      id = R.id.registerTv;
      AppCompatTextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tipTv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_other_ways;
      AppCompatTextView tvOtherWays = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWays == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The arguments are positional and follow the constructor's parameter order, so reordering
      // the constructor means reordering this call too.
      return new LoginFragmentBinding((ConstraintLayout) rootView, cbProtocol, facebookBtn,
          forgotPasswordTv, immediateAccessBtn, line1, line2, loginOrRegisterBtn, loginPasswordEt,
          loginUsernameEt, otherWaysLayout, otherWaysLy, registerAuthCodeEt, registerAuthCodeLayout,
          registerAuthCodeTv, registerConfirmPasswordEt, registerGroup, registerRegistrationCodeEt,
          registerTv, rlPrivacy, tipTv, tvOtherWays, tvProtocol);
    }
    // getResourceName turns the numeric id into the package:id/name form, giving a message ending
    // in id/forgotPasswordTv for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never have to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
