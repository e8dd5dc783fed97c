/*
 * Holds typed references to the thirteen child views that R.layout.activity_setting must contain,
 * along with its ConstraintLayout root. Either inflate overload builds the tree and hands its root
 * to bind. bind looks up each child id in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws. The fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.layout.NestedScrollWebView;
import com.galmedex.widget.layout.SettingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind; getRoot and getRootLayout both
   * return this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIconIv;

  @NonNull
  public final AppCompatTextView appVersionIv;

  /**
   * Typed only as View, so bind takes it without a cast and accepts any view class that carries
   * this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeButton loginBtn;

  @NonNull
  public final ConstraintLayout lyAboutUs;

  @NonNull
  public final FrameLayout lyOutLogin;

  @NonNull
  public final ConstraintLayout lySetting;

  @NonNull
  public final SettingBar sbAboutUs;

  @NonNull
  public final SettingBar sbDeleteAccount;

  @NonNull
  public final SettingBar sbPrivacyPolicy;

  @NonNull
  public final SettingBar sbUserAgreement;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final NestedScrollWebView webview;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures none is null, so a
   * direct caller must supply views from one consistent tree.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIconIv, @NonNull AppCompatTextView appVersionIv,
      @NonNull View line, @NonNull ShapeButton loginBtn, @NonNull ConstraintLayout lyAboutUs,
      @NonNull FrameLayout lyOutLogin, @NonNull ConstraintLayout lySetting,
      @NonNull SettingBar sbAboutUs, @NonNull SettingBar sbDeleteAccount,
      @NonNull SettingBar sbPrivacyPolicy, @NonNull SettingBar sbUserAgreement,
      @NonNull TitleBar toolbar, @NonNull NestedScrollWebView webview) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.appVersionIv = appVersionIv;
    this.line = line;
    this.loginBtn = loginBtn;
    this.lyAboutUs = lyAboutUs;
    this.lyOutLogin = lyOutLogin;
    this.lySetting = lySetting;
    this.sbAboutUs = sbAboutUs;
    this.sbDeleteAccount = sbDeleteAccount;
    this.sbPrivacyPolicy = sbPrivacyPolicy;
    this.sbUserAgreement = sbUserAgreement;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use layout
   * methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the call returns the new root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below. Lookups run in field order, so only the first missing id is reported. A view found
    // under the right id but of another class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.appIconIv;
      AppCompatImageView appIconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.appVersionIv;
      AppCompatTextView appVersionIv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      ShapeButton loginBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.ly_about_us;
      ConstraintLayout lyAboutUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAboutUs == null) {
        break missingId;
      }

      id = R.id.ly_outLogin;
      FrameLayout lyOutLogin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyOutLogin == null) {
        break missingId;
      }

      id = R.id.ly_setting;
      ConstraintLayout lySetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.sb_about_us;
      SettingBar sbAboutUs = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (sbAboutUs == null) {
        break missingId;
      }

      id = R.id.sb_delete_account;
      SettingBar sbDeleteAccount = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (sbDeleteAccount == null) {
        break missingId;
      }

      id = R.id.sb_privacy_policy;
      SettingBar sbPrivacyPolicy = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (sbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sb_user_agreement;
      SettingBar sbUserAgreement = (SettingBar) ViewBindings.findChildViewById(rootView, id);
      if (sbUserAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      NestedScrollWebView webview = (NestedScrollWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException rather than as a missing-id error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, appIconIv, appVersionIv, line,
          loginBtn, lyAboutUs, lyOutLogin, lySetting, sbAboutUs, sbDeleteAccount,
          sbPrivacyPolicy, sbUserAgreement, toolbar, webview);
    }
    // Reached only through a break; getResourceName expands the failed id into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
