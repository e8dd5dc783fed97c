/*
 * Binds mine_fragment, a LinearLayout root with an avatar, a battery view, user name and id texts,
 * a ConstraintLayout user-info block and ten SettingBar rows. inflate builds the tree and passes
 * it to bind, which resolves the fifteen children one by one in a fixed order and throws on the
 * first missing one. The constructor then stores them in final fields. Adding or removing a view
 * means changing the field, the constructor parameter, the lookup and the constructor call
 * together, keeping argument positions aligned.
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

/**
 * 绑定“我的”界面布局
 * mine_fragment布局绑定
 * Linearlayout
 * SettingBar
 * BatteryView
 * ImageFilterView
 * ConstraintLayout
 * AppCompatTextView
 */
public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.avatarIv. Field names here differ from the id names, so the mapping between
   * them is only visible in bind.
   */
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final BatteryView batteryView;

  /**
   * Ten SettingBar fields follow, all of the same type. bind and the constructor pass them
   * positionally, so their order in the argument list is the only thing keeping each bar in its
   * own field.
   */
  @NonNull
  public final SettingBar commentMessagesBar;

  @NonNull
  public final SettingBar currentVersionBar;

  @NonNull
  public final SettingBar devicePowerBar;

  @NonNull
  public final SettingBar firmwareUpdateBar;

  @NonNull
  public final SettingBar languageChangeBar;

  @NonNull
  public final SettingBar lightingSettingBar;

  @NonNull
  public final SettingBar myDeviceBar;

  @NonNull
  public final SettingBar paperStatusBar;

  /**
   * Resolved from R.id.sb_setting, not from an id named settingBar.
   */
  @NonNull
  public final SettingBar settingBar;

  @NonNull
  public final SettingBar volumeBar;

  @NonNull
  public final AppCompatTextView userIdText;

  /**
   * Filled from R.id.userInfoLayout, a ConstraintLayout found somewhere below the LinearLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatTextView usernameText;

  /**
   * Takes fifteen children plus the root. Every SettingBar and both AppCompatTextView parameters
   * share types, so a swapped argument compiles and quietly binds the wrong view.
   */
  public MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView avatar,
      @NonNull BatteryView batteryView, @NonNull SettingBar commentMessagesBar,
      @NonNull SettingBar currentVersionBar, @NonNull SettingBar devicePowerBar,
      @NonNull SettingBar firmwareUpdateBar, @NonNull SettingBar languageChangeBar,
      @NonNull SettingBar lightingSettingBar, @NonNull SettingBar myDeviceBar,
      @NonNull SettingBar paperStatusBar, @NonNull SettingBar settingBar,
      @NonNull SettingBar volumeBar, @NonNull AppCompatTextView userIdText,
      @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatTextView usernameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.batteryView = batteryView;
    this.commentMessagesBar = commentMessagesBar;
    this.currentVersionBar = currentVersionBar;
    this.devicePowerBar = devicePowerBar;
    this.firmwareUpdateBar = firmwareUpdateBar;
    this.languageChangeBar = languageChangeBar;
    this.lightingSettingBar = lightingSettingBar;
    this.myDeviceBar = myDeviceBar;
    this.paperStatusBar = paperStatusBar;
    this.settingBar = settingBar;
    this.volumeBar = volumeBar;
    this.userIdText = userIdText;
    this.userInfoLayout = userInfoLayout;
    this.usernameText = usernameText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the inflated root itself. The manual addView
    // follows only when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Breaking out leaves it on the first view not found, which
    // is what the error message reports.
    missingId:
    {
      id = R.id.avatarIv;
      // ViewBindings.findChildViewById searches below the root and returns null when the id is
      // absent, which is the only case handled here.
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.batteryView;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      // The SettingBar lookups run in alphabetical order of their ids, and this order decides
      // which absent id is reported when several are missing. Example: if both sb_device_power and
      // sb_volume are absent, the break happens at sb_device_power and sb_volume is never checked.
      id = R.id.sb_comment_messages;
      SettingBar commentMessagesBar = ViewBindings.findChildViewById(rootView, id);
      if (commentMessagesBar == null) {
        break missingId;
      }

      id = R.id.sb_current_version;
      SettingBar currentVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionBar == null) {
        break missingId;
      }

      id = R.id.sb_device_power;
      SettingBar devicePowerBar = ViewBindings.findChildViewById(rootView, id);
      if (devicePowerBar == null) {
        break missingId;
      }

      id = R.id.sb_firmware_update;
      SettingBar firmwareUpdateBar = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateBar == null) {
        break missingId;
      }

      id = R.id.sb_language_change;
      SettingBar languageChangeBar = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeBar == null) {
        break missingId;
      }

      id = R.id.sb_lighting_setting;
      SettingBar lightingSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (lightingSettingBar == null) {
        break missingId;
      }

      id = R.id.sb_my_device;
      SettingBar myDeviceBar = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceBar == null) {
        break missingId;
      }

      id = R.id.sb_paper_status;
      SettingBar paperStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (paperStatusBar == null) {
        break missingId;
      }

      id = R.id.sb_setting;
      SettingBar settingBar = ViewBindings.findChildViewById(rootView, id);
      if (settingBar == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SettingBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      AppCompatTextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      AppCompatTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast requires the layout's top
      // element to be a LinearLayout.
      return new MineFragmentBinding((LinearLayout) rootView, avatar, batteryView, commentMessagesBar, currentVersionBar,
          devicePowerBar, firmwareUpdateBar, languageChangeBar, lightingSettingBar, myDeviceBar,
          paperStatusBar, settingBar, volumeBar, userIdText, userInfoLayout, usernameText);
    }
    // Example: a layout without usernameTv passes fourteen lookups and breaks at the last one, so
    // the message ends with id/usernameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
