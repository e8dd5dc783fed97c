/*
 * Gives typed access to the settings layout: a LinearLayout root with fifteen required children,
 * among them an avatar image, a battery view, ten SettingBar rows, a user info block and two user
 * text views. inflate turns the layout into views and delegates to bind, which resolves the
 * children by id in a fixed order and stops at the first one that is absent. The holder is built
 * only after all fifteen are found, and its final fields then keep those references for its
 * lifetime.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.BatteryView;
import com.galmedex.widget.layout.SettingBar;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView avatarIv;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final SettingBar sbCommentMessages;

  @NonNull
  public final SettingBar sbCurrentVersion;

  @NonNull
  public final SettingBar sbDevicePower;

  @NonNull
  public final SettingBar sbFirmwareUpdate;

  @NonNull
  public final SettingBar sbLanguageChange;

  @NonNull
  public final SettingBar sbLightingSetting;

  @NonNull
  public final SettingBar sbMyDevice;

  @NonNull
  public final SettingBar sbPaperStatus;

  @NonNull
  public final SettingBar sbSetting;

  @NonNull
  public final SettingBar sbVolume;

  @NonNull
  public final AppCompatTextView userIdTv;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatTextView usernameTv;

  /**
   * Ten of the parameters share the SettingBar type, so arguments passed out of order still
   * compile and bind rows to the wrong fields; bind passes them in lookup order.
   */
  public SettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView avatarIv,
      @NonNull BatteryView batteryView, @NonNull SettingBar sbCommentMessages,
      @NonNull SettingBar sbCurrentVersion, @NonNull SettingBar sbDevicePower,
      @NonNull SettingBar sbFirmwareUpdate, @NonNull SettingBar sbLanguageChange,
      @NonNull SettingBar sbLightingSetting, @NonNull SettingBar sbMyDevice,
      @NonNull SettingBar sbPaperStatus, @NonNull SettingBar sbSetting,
      @NonNull SettingBar sbVolume, @NonNull AppCompatTextView userIdTv,
      @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatTextView usernameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.batteryView = batteryView;
    this.sbCommentMessages = sbCommentMessages;
    this.sbCurrentVersion = sbCurrentVersion;
    this.sbDevicePower = sbDevicePower;
    this.sbFirmwareUpdate = sbFirmwareUpdate;
    this.sbLanguageChange = sbLanguageChange;
    this.sbLightingSetting = sbLightingSetting;
    this.sbMyDevice = sbMyDevice;
    this.sbPaperStatus = sbPaperStatus;
    this.sbSetting = sbSetting;
    this.sbVolume = sbVolume;
    this.userIdTv = userIdTv;
    this.userInfoLayout = userInfoLayout;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; the
    // addView below does the attaching when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, and a null result breaks straight to the throw, so id
    // then names the first missing view in this sequence; e.g. if sb_volume and usernameTv are
    // both missing, sb_volume is reported.
    missingId: {
      id = R.id.avatarIv;
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.batteryView;
      // The typed assignment casts the found view; a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.sb_comment_messages;
      // The SettingBar lookups differ only in id; adding a row means a new lookup here, a new
      // field and a constructor parameter in the matching position.
      SettingBar sbCommentMessages = ViewBindings.findChildViewById(rootView, id);
      if (sbCommentMessages == null) {
        break missingId;
      }

      id = R.id.sb_current_version;
      SettingBar sbCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbCurrentVersion == null) {
        break missingId;
      }

      id = R.id.sb_device_power;
      SettingBar sbDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (sbDevicePower == null) {
        break missingId;
      }

      id = R.id.sb_firmware_update;
      SettingBar sbFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.sb_language_change;
      SettingBar sbLanguageChange = ViewBindings.findChildViewById(rootView, id);
      if (sbLanguageChange == null) {
        break missingId;
      }

      id = R.id.sb_lighting_setting;
      SettingBar sbLightingSetting = ViewBindings.findChildViewById(rootView, id);
      if (sbLightingSetting == null) {
        break missingId;
      }

      id = R.id.sb_my_device;
      SettingBar sbMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (sbMyDevice == null) {
        break missingId;
      }

      id = R.id.sb_paper_status;
      SettingBar sbPaperStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbPaperStatus == null) {
        break missingId;
      }

      id = R.id.sb_setting;
      SettingBar sbSetting = ViewBindings.findChildViewById(rootView, id);
      if (sbSetting == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SettingBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      AppCompatTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      // userInfoLayout and the views after it are each searched by id anywhere under the root, not
      // inside userInfoLayout, so their nesting in the layout does not matter to bind.
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      AppCompatTextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a different root type throws
      // ClassCastException even though every child was found.
      return new SettingFragmentBinding((LinearLayout) rootView, avatarIv, batteryView,
          sbCommentMessages, sbCurrentVersion, sbDevicePower, sbFirmwareUpdate, sbLanguageChange,
          sbLightingSetting, sbMyDevice, sbPaperStatus, sbSetting, sbVolume, userIdTv,
          userInfoLayout, usernameTv);
    }
    // getResourceName gives the package:type/entry form of id, so the message identifies the view
    // by name rather than by number; an unknown id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
