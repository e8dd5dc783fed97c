/*
 * Settings screen for a connected printer. It shows connection state, firmware version, battery
 * and paper state from a DeviceInfoViewModel shared with the host activity, and switches the app
 * language. It also checks for app updates and runs firmware upgrades, which download a file or
 * read a bundled asset and stream it to the printer on an IO thread. The connection observer and
 * updateDeviceInfo fill firmwareInfo, firmwareUrl and firmwareMismatch, and checkFirmwareUpdate
 * and downloadFirmware read them, so an upgrade depends on a prior connection or device-info
 * event. initView must run before initData, because initData writes into the bars that initView
 * looks up.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import util.AnimStyles;

import app.log.annotation.LogInterval;

import base.BaseHomeFragment;

import base.BluetoothRequest;

import bluetooth.DataListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.GetOSSTokenApi;
import com.galmedex.eztattooprinter.http.api.GetUserInfoApi;
import com.galmedex.eztattooprinter.http.api.UpdateUserInfoApi;
import com.galmedex.eztattooprinter.http.api.Version600Api;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.http.model.UserInfoModel;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.ChangeAvatarActivity;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.LightingSettingActivity;
import com.galmedex.eztattooprinter.ui.activity.MineActivity;
import com.galmedex.eztattooprinter.ui.activity.ParamDebugSettingsActivity;
import com.galmedex.eztattooprinter.ui.activity.SendMomentsActivity;
import com.galmedex.eztattooprinter.ui.activity.SettingActivity;
import com.galmedex.eztattooprinter.ui.activity.VolumeActivity;
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity;
import com.galmedex.eztattooprinter.ui.model.AppConfigModel;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;
import com.galmedex.eztattooprinter.ui.model.DeviceFirmwareInfo;
import com.galmedex.eztattooprinter.ui.model.DeviceInfoEnum;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.galmedex.eztattooprinter.ui.model.Version600Model;
import com.galmedex.eztattooprinter.widget.BatteryView;
import com.galmedex.widget.layout.SettingBar;
import com.tencent.mmkv.MMKV;

import app.dialog.InputDialog;
import app.dialog.MenuDialog;
import app.dialog.MessageDialog;
import app.dialog.TipDialog;
import app.dialog.UpdateDialog;

import com.bumptech.glide.Glide;

import util.ContextUtils;

import imagefilters.AppInfoUtils;
import imagefilters.FilterFactory;
import imagefilters.VoltageUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import logging.Logger;

import manager.ActivityStackManager;

import app.printer.ImagePrinter;

import toast.ToastUtil;

import app.device.viewmodel.DeviceInfoViewModel;

/**
 *    desc   : 设置界面
 */
public final class MineSettingFragment extends BaseHomeFragment<MineActivity> implements DataListener {

    /**
     * Fully qualified class name, used as the log tag by both firmware transfer listeners.
     */
    public static final String TAG = MineSettingFragment.class.getName();

    public SettingBar languageChangeBar;
    public SettingBar currentVersionBar;
    public SettingBar firmwareUpdateBar;
    public SettingBar devicePowerBar;
    public SettingBar paperStatusBar;
    public TextView deviceNameTv;
    public SettingBar myDeviceBar;
    public SettingBar settingBar;
    public SettingBar volumeBar;
    public SettingBar commentMessagesBar;
    public SettingBar lightingSettingBar;
    public BatteryView batteryView;
    public ConstraintLayout userInfoLayout;
    public ImageFilterView avatarIv;
    public AppCompatTextView usernameTv;
    public AppCompatTextView userIdTv;
    public DeviceInfoViewModel viewModel;
    /**
     * True when the configured firmware URL does not contain the version string the device
     * reports; checkFirmwareUpdate offers an upgrade only while this is true.
     */
    public boolean firmwareMismatch = false;
    public final ImagePrinter deviceManager = ImagePrinter.getInstance();
    /**
     * Empty string means no firmware is known for the current device; every connection or
     * device-info change clears it before it is refilled from the remote app config.
     */
    public String firmwareUrl = "";

    public static MineSettingFragment newInstance() {
        return new MineSettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void initView() {
        languageChangeBar = findViewById(R.id.sb_language_change);
        myDeviceBar = findViewById(R.id.sb_my_device);
        currentVersionBar = findViewById(R.id.sb_current_version);
        firmwareUpdateBar = findViewById(R.id.sb_firmware_update);
        devicePowerBar = findViewById(R.id.sb_device_power);
        paperStatusBar = findViewById(R.id.sb_paper_status);
        settingBar = findViewById(R.id.sb_setting);
        volumeBar = findViewById(R.id.sb_volume);
        commentMessagesBar = findViewById(R.id.sb_comment_messages);
        lightingSettingBar = findViewById(R.id.sb_lighting_setting);
        batteryView = findViewById(R.id.batteryView);
        userInfoLayout = findViewById(R.id.userInfoLayout);
        avatarIv = findViewById(R.id.avatarIv);
        usernameTv = findViewById(R.id.usernameTv);
        userIdTv = findViewById(R.id.userIdTv);
        // These three views stay hidden but are still registered below as click targets, so their
        // onClick branches only run if something makes them visible again.
        userInfoLayout.setVisibility(View.GONE);
        settingBar.setVisibility(View.GONE);
        commentMessagesBar.setVisibility(View.GONE);
        // Aliases the firmware bar's right-hand text view; updateDeviceInfo writes the firmware
        // version here split over two lines, which is why it allows two lines.
        deviceNameTv = firmwareUpdateBar.rightView;
        deviceNameTv.setLines(2);
        // 固件信息
        viewModel = new ViewModelProvider(activity).get(DeviceInfoViewModel.class);
        // The fragment itself handles every click; onClick tells the views apart either by
        // resource id or by object identity.
        setOnClickListener(this, myDeviceBar, languageChangeBar, currentVersionBar, firmwareUpdateBar, devicePowerBar, paperStatusBar, settingBar, volumeBar, commentMessagesBar, lightingSettingBar, avatarIv, usernameTv);
        // Clearing firmwareUrl first means a URL from a previous device cannot survive when the
        // config has no entry for the new model.
        viewModel.getDeviceInfo().observe(this, new Observer<DeviceModel>() {
            @Override
            public void onChanged(DeviceModel deviceModel) {
                firmwareUrl = "";
                updateDeviceInfo(deviceModel);
            }
        });
        // Every change first resets the firmware and paper bars to "unknown" and clears the URL,
        // then fills them in according to the new state.
        viewModel.isConnected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                firmwareUpdateBar.setRightTextRes(R.string.common_unknown);
                paperStatusBar.setRightTextRes(R.string.common_unknown);
                paperStatusBar.setRightTextColor(ContextUtils.getColor(MineSettingFragment.this, R.color.black60));
                firmwareUrl = "";
                if (!connected) {
                    firmwareUpdateBar.setRightTextRes(R.string.mine_device_not_connected);
                    myDeviceBar.setRightTextRes(R.string.mine_device_not_connected);
                    paperStatusBar.setRightTextRes(R.string.mine_device_not_connected);
                    paperStatusBar.setRightTextColor(ContextUtils.getColor(MineSettingFragment.this, R.color.black60));
                    lightingSettingBar.setVisibility(View.GONE);
                } else {
                    if (activity.deviceHelper != null) {
                        String deviceName = activity.deviceHelper.getName();
                        // Only the displayed text is remapped ("MHT-P15" shows as "KVM-P15"); the
                        // raw name is still the key used for the firmware map below.
                        myDeviceBar.setRightText(deviceName.equals("MHT-P15") ? "KVM-P15" : deviceName);
                        AppConfigModel appConfigModel = ConfigSingleton.getInstance().getAppConfigModel();
                        Map<String, DeviceFirmwareInfo> deviceFirmware = appConfigModel == null ? null : appConfigModel.getDeviceFirmware();
                        if (deviceFirmware != null) {
                            firmwareInfo = deviceFirmware.get(deviceName);
                            firmwareUrl = firmwareInfo == null ? "" : firmwareInfo.getFirmwareUrl();
                            // Normalises a null URL to "", so the later isEmpty and contains
                            // checks never see null.
                            firmwareUrl = !TextUtils.isEmpty(firmwareUrl) ? firmwareUrl : "";
                            DeviceModel deviceModel = viewModel.getDeviceInfo().getValue();
                            // 初始化时一核对一次
                            if (deviceModel != null && !TextUtils.isEmpty(firmwareUrl)) {
                                // Example: URL ending "fw_3.2.bin" and reported version "3.2"
                                // gives contains true, so mismatch is false. When the URL is empty
                                // this is skipped and the previous mismatch value stays.
                                firmwareMismatch = !firmwareUrl.contains(deviceModel.getFirmwareVersion());
                            }
                        }
                    }
                    // The lighting entry is shown only while connected, and only to printers that
                    // are not special printers.
                    lightingSettingBar.setVisibility(ImagePrinter.getInstance().isSpecialPrinter() ? View.GONE : View.VISIBLE);
                }
                // The volume entry depends only on the printer group, not on whether it is
                // connected.
                volumeBar.setVisibility(ImagePrinter.getInstance().isGroupB0() ? View.VISIBLE : View.GONE);
                if (ImagePrinter.instance.isWidePaperPrinter()) {
                    devicePowerBar.setVisibility(View.GONE);
                } else {
                    devicePowerBar.setVisibility(View.GONE);
                }
                // The paper bar is hidden after every connection change, although its text is
                // still kept up to date.
                paperStatusBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // These locales are built here and reused by applyLanguage, so the language menu relies on
        // initData having run first.
        spanishLocale = new Locale("es", "ES");
        portugueseLocale = new Locale("pt", "PT");
        thaiLocale = new Locale("th");
        russianLocale = new Locale("ru", "RU");
        // Fixed display version; onResume compares update info against the same "1.2.1" and build
        // code 121.
        currentVersionBar.setRightText("1.2.1");
        // 查询选择的语言
        if (LanguageUtils.isAppliedLanguage(Locale.CHINA)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_simplified);
        } else if (LanguageUtils.isAppliedLanguage(Locale.ENGLISH)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_english);
        } else if (LanguageUtils.isAppliedLanguage(Locale.GERMANY)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_german);
        }  else if (LanguageUtils.isAppliedLanguage(spanishLocale)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_spanish);
        } else if (LanguageUtils.isAppliedLanguage(portugueseLocale)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_portuguese);
        } else if (LanguageUtils.isAppliedLanguage(thaiLocale)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_thai);
        } else if (LanguageUtils.isAppliedLanguage(Locale.JAPANESE)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_japanese);
        } else if (LanguageUtils.isAppliedLanguage(Locale.FRENCH)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_french);
        } else if (LanguageUtils.isAppliedLanguage(Locale.FRENCH)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_follow_system);
        } else if (LanguageUtils.isAppliedLanguage(russianLocale)) {
            languageChangeBar.setRightTextRes(R.string.mine_language_ru);
        }  else {
            languageChangeBar.setRightTextRes(R.string.mine_language_follow_system);
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The title bar's right button opens the debug parameter screen.
        ParamDebugSettingsActivity.start(requireActivity());
    }

    @LogInterval
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sb_my_device) {
            startActivity(BlueConnectActivity.class);
        } else if (view.getId() == R.id.sb_language_change) {
            // The list order fixes the position numbers that applyLanguage switches on: 0 is
            // follow system, 1 Chinese, then English, German, French, Spanish, Portuguese,
            // Japanese, Thai, and 9 Russian.
            MenuDialog.Builder builder  = new MenuDialog.Builder(activity)
                    .setList(R.string.mine_language_follow_system, R.string.mine_language_simplified, R.string.mine_language_english, R.string.mine_language_german, R.string.mine_language_french,
                            R.string.mine_language_spanish, R.string.mine_language_portuguese, R.string.mine_language_japanese, R.string.mine_language_thai, R.string.mine_language_ru);
            builder.listener = (request, position, str) -> applyLanguage(request, position, str);
            builder.setGravity(Gravity.BOTTOM).setAnimStyle(AnimStyles.ANIM_BOTTOM).show();
        } else  if (view.getId() == R.id.sb_current_version) {
            checkAppUpdate();
        } else  if (view.getId() == R.id.sb_firmware_update || view.getId() == R.id.sb_device_power || view.getId() == R.id.sb_paper_status) {
        } else if (view.getId() == R.id.sb_setting) {
            SettingActivity.start(requireActivity());
        } else if (view.getId() == R.id.sb_volume) { //音量设置
            VolumeActivity.start(requireActivity(),0);
        } else if (view == commentMessagesBar) {
            // 评论消息
            SendMomentsActivity.start(requireActivity(),1);
        } else if (view == lightingSettingBar) {
            // 灯光设置
            LightingSettingActivity.startLightingSettingActivity(requireActivity());
        } else if (view == avatarIv) {
            // A loaded profile opens avatar editing; without one the user is sent to login
            // instead.
            if (userInfo != null) {
                ChangeAvatarActivity.Companion.start(activity, userInfo);
            } else {
                LoginAndRegisterActivity.start(activity,0);
            }
        } else if (view == usernameTv) {
            showChangeNameDialog();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfigModel appConfigModel = ConfigSingleton.getInstance().getAppConfigModel();
        // Recomputed on every resume, so the red dot disappears once the config no longer reports
        // a newer build.
        hasAppUpdate = false;
        // The two literals differ, so this test reduces to a non-null app config.
        if (appConfigModel != null  && !TextUtils.equals("google_release", "release")) {
            AppConfigModel.AppUpdateDTO appUpdateDTO = appConfigModel.getAppUpdate();
            androidInfo = appUpdateDTO == null ? null : appUpdateDTO.getAndroidInfo();
            // An update counts when the config's versionCode is above 121 (122 qualifies, 121
            // alone does not) or when compareVersion returns a positive result against "1.2.1".
            if (androidInfo != null && (androidInfo.getVersionCode() > 121 ||
                    FilterFactory.compareVersion(androidInfo.getVersionName(), "1.2.1") > 0)) {
                hasAppUpdate = true;
            }
        }
        currentVersionBar.setRightDrawable(hasAppUpdate ? ContextUtils.getDrawable(this, R.drawable.red_dot_ic) : ContextUtils.getDrawable(this, R.drawable.arrows_right_ic));
        // A full info query is sent only while the printer is connected; the reply arrives in
        // onDataReceived because this fragment is passed as the listener.
        if (deviceManager.printer.isConnected()) {
            requestDeviceInfo(DeviceInfoEnum.ALL);
        }
    }

    public void requestDeviceInfo (DeviceInfoEnum infoType) {
        // The fragment registers itself as the DataListener, so replies for any info type arrive
        // in onDataReceived.
        deviceManager.queryDeviceInfo(infoType, this);
    }

    @Override
    public void onDataReceived(byte[] data) {
        try {
            // Only non-empty frames whose first byte is 2 are parsed; all other frames are
            // ignored.
            if (data != null && data.length > 0 && data[0] == 2) {
                // parseResponse extracts the JSON text from the decoded frame, and an empty result
                // skips parsing.
                String json = FilterFactory.parseResponse(new String(data, StandardCharsets.UTF_8));
                if (!TextUtils.isEmpty(json)) {
                    // The JSON is read as a flat string-to-string map, and only its "ver" entry is
                    // used.
                    Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
                    if (map.containsKey("ver")) {
                        String version = map.get("ver");
                        if (!TextUtils.isEmpty(version)) {
                            // Posted through runOnUiThread, so the bar is changed on the main
                            // thread whichever thread delivers the data.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    firmwareUpdateBar.setRightText(version);
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse failures are logged and swallowed, and the firmware bar keeps its previous
            // text.
            Logger.printStackTrace(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Drives the version bar's right icon in onResume: a red dot when true, an arrow when false.
     */
    public boolean hasAppUpdate = false;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set from the config map by device name; downloadFirmware refuses to run unless it and its
     * device model are non-null.
     */
    public DeviceFirmwareInfo firmwareInfo;
    public final void updateDeviceInfo(DeviceModel deviceModel) {
        // Needs both a model and a connected value of TRUE; a null LiveData value counts as
        // disconnected.
        if (deviceModel != null && Boolean.TRUE.equals(viewModel.isConnected().getValue())) {
            // The printer state's averaged value is converted to a battery level for the battery
            // view and logged.
            float d = deviceManager.getState().average();
            int l = VoltageUtils.voltageToLevel(d);
            Logger.e("打印机电量power：%s", d);
            batteryView.setLevel(l);
            String version = deviceModel.getFirmwareVersion();
            StringBuilder stringBuilder = new StringBuilder(version);
            // Splits the version at its midpoint, for example "V1.2.3" (length 6) becomes "V1."
            // and "2.3" on two lines, and a 7-character string puts 3 characters on the first
            // line.
            stringBuilder.insert(version.length() / 2, "\n");
            deviceNameTv.setText(stringBuilder.toString());
            boolean paper = deviceModel.isPaper();
            paperStatusBar.setRightText(getString(paper ? R.string.mine_have_paper : R.string.mine_out_paper));
            paperStatusBar.setRightTextColor(ContextUtils.getColor(this, paper ? R.color.green : R.color.red));
            AppConfigModel appConfigModel = ConfigSingleton.getInstance().getAppConfigModel();
            Map<String, DeviceFirmwareInfo> deviceFirmware = appConfigModel == null ? null : appConfigModel.getDeviceFirmware();
            if (deviceFirmware != null) {
                // Keyed by the model's own name here, whereas the connection observer keys by the
                // connected device's name.
                firmwareInfo = deviceFirmware.get(deviceModel.getName());
                firmwareUrl = firmwareInfo == null ? "" : firmwareInfo.getFirmwareUrl();
                firmwareUrl = !TextUtils.isEmpty(firmwareUrl) ? firmwareUrl : "";
                // Unlike the connection observer, this always recomputes. With an empty URL the
                // result is true for any non-empty version, but checkFirmwareUpdate still refuses
                // because it also needs a non-empty URL.
                firmwareMismatch = !firmwareUrl.contains(deviceModel.getFirmwareVersion());
            }
        } else {
            // With no model or no connection, the mismatch flag is cleared and the bars show
            // "unknown" or "not connected" to match the connection value.
            firmwareMismatch = false;
            firmwareUpdateBar.setRightTextRes(Boolean.TRUE.equals(viewModel.isConnected().getValue()) ? R.string.common_unknown : R.string.mine_device_not_connected);
            paperStatusBar.setRightTextRes(!Boolean.TRUE.equals(viewModel.isConnected().getValue()) ? R.string.mine_device_not_connected : R.string.common_unknown);
            paperStatusBar.setRightTextColor(ContextUtils.getColor(this, R.color.black60));
            firmwareUpdateBar.setRightDrawable(null);
        }
    }

    /**
     * Result dialog shared by both firmware transfer paths; it is built once with its cancel
     * button hidden, then reused for later results.
     */
    public MessageDialog.Builder updateDialog;
    public final void sendFirmwareFileToDevice(File file) {
        // The waiting dialog stays up until onSuccess hides it after the IO task finishes.
        activity.showDialog(getString(R.string.dialog_updating_wait));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onCancel() {
                super.onCancel();
                // A cancelled task switches the dialog to generic loading text rather than closing
                // it.
                activity.showDialog(getString(R.string.common_loading));
            }
            @Override
            public Boolean doInBackground() {
                // Runs the blocking transfer on the IO thread and returns its Boolean success;
                // device replies during the transfer are only logged.
                return deviceManager.printFile(requireActivity(), file, new DataListener() {
                    @Override
                    public void onDataReceived(byte[] data) {
                        try {
                            LogUtils.d(TAG, "dataByte = " + Arrays.toString(data) + ", UTF-8 = " + new String(data, StandardCharsets.UTF_8));
                        } catch (Exception e) {
                            Logger.printStackTrace(e);
                        }
                    }

                });
            }
            @Override
            public void onSuccess(Boolean result) {
                hideDialog();
                if (updateDialog == null) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
                    builder.setVisibility(R.id.tv_ui_cancel, View.GONE);
                    builder.listener = request -> { };
                    updateDialog = builder;
                }
                // The result picks both the title and the tip text, and the dialog is shown only
                // if it is not already on screen.
                String s = getString(result ? R.string.dialog_upgrade_succeeded : R.string.dialog_upgrade_failure);
                updateDialog.titleView.setText(s);
                String tips = getString(result ? R.string.dialog_upgrade_succeeded_tips : R.string.dialog_upgrade_failure_tips);
                updateDialog.messageView.setText(tips);
                if (!updateDialog.isShowing())
                    updateDialog.show();
            }
        });
    }

    /**
     * Filled in onResume from the config's Android update entry and used only to decide the red
     * dot.
     */
    public AppConfigModel.AppUpdateDTO.AndroidInfoDTO androidInfo;
    public final void checkAppUpdate() {
        // Sends the app's version data to the server and lets it decide; null data or an HTTP
        // failure both show the "no update" toast.
        EasyHttp.post(this).api(new Version600Api().setVersions(AppInfoUtils.getAppVersions(getContext()))).request(new OnHttpListener<HttpData<Version600Model>>() {
            @Override
            public void onHttpSuccess(HttpData<Version600Model> result) {
                if (result != null && result.isSuccess()) {
                    Version600Model version = result.getData();
                    if (version == null) {
                        ToastUtil.show(R.string.update_no_update);
                        return;
                    }
                    UpdateDialog.Builder builder = new UpdateDialog.Builder(requireActivity(), true);
                    String newVersion = "V" + version.getNewversion();
                    builder.nameView.setText(newVersion);
                    UpdateDialog.Builder newDialog = builder
                            .setUpdateLog(version.getContent())
                            .setForceUpdate("1".equals(version.getEnforce()));
                    newDialog.downloadUrl = version.getDownloadurl();
                    newDialog.fileMd5 = null;
                    newDialog.show();
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                ToastUtil.show(R.string.update_no_update);
            }
        });
    }

    /**
     * Locales without a built-in Locale constant, created in initData.
     */
    public Locale spanishLocale;
    public Locale portugueseLocale;
    public Locale thaiLocale;
    public Locale russianLocale;

    /**
     * Positions follow the menu built in onClick; an unmatched position applies no language but
     * still restarts the screens.
     */
    private void applyLanguage(BluetoothRequest request, int position, String str) {
        switch (position) {
            case 0:
                // 跟随系统语言
                LanguageUtils.applySystemLanguage();
                break;
            case 1:
                // 简体中文
                LanguageUtils.applyLanguage(Locale.CHINA, false);
                break;
            case 2:
                LanguageUtils.applyLanguage(Locale.ENGLISH, false);
                break;
            case 3:
                LanguageUtils.applyLanguage(Locale.GERMANY, false);
                break;
            case 4:
                LanguageUtils.applyLanguage(Locale.FRENCH, false);
                break;
            case 5:
                LanguageUtils.applyLanguage(spanishLocale, false);
                break;
            case 6:
                LanguageUtils.applyLanguage(portugueseLocale, false);
                break;
            case 7:
                LanguageUtils.applyLanguage(Locale.JAPANESE, false);
                break;
            case 8:
                LanguageUtils.applyLanguage(thaiLocale, false);
                break;
            case 9:
                LanguageUtils.applyLanguage(russianLocale, false);
                break;
        }
        // 进入首页后销毁之前所有的Activity
        startActivity(HomeActivity.class);
        // Starting Home and then finishing every other activity rebuilds the UI so the new
        // language takes effect.
        ActivityStackManager.getInstance().finishAllActivities(HomeActivity.class);
    }

    /*
     * 升级固件
     */
    public final void checkFirmwareUpdate() {
        // Does nothing while disconnected.
        if (!viewModel.isConnected().getValue()) return;
        // An upgrade is offered only when the versions mismatch and a URL is known; otherwise a
        // warning tip shows for 1500 ms and the method returns.
        if (!(firmwareMismatch && !TextUtils.isEmpty(firmwareUrl))) {
            TipDialog.Builder tipDialog = new TipDialog.Builder(requireActivity());
            tipDialog.iconView.setImageResource(R.drawable.tips_warning_ic);
            TipDialog.Builder messageTip = tipDialog.setMessage(R.string.update_no_update);
            messageTip.duration = 1500;
            messageTip.show();
            return;
        }
        // The dialog is cached and shared with debugUpgradeFirmware, so its confirm action is
        // whichever one the first builder set.
        MessageDialog.Builder dialog = firmwareUpgradeDialog;
        if (dialog == null) {
            dialog = new MessageDialog.Builder(requireActivity());
            String s = getString(R.string.dialog_printer_firmware_upgrade);
            dialog.titleView.setText(s);
            // Newlines become <br> because Html.fromHtml collapses plain line breaks.
            Spanned spanned = Html.fromHtml(getString(R.string.dialog_firmware_upgrade_instructions).replace("\n","<br>"));
            dialog.messageView.setText(spanned);
            // Confirming starts the download-then-flash path.
            dialog.listener = request -> autoDownloadFirmware(request);
            firmwareUpgradeDialog = dialog;
        }
        if (firmwareUpgradeDialog.isShowing()) return;
        firmwareUpgradeDialog.show();
    }

    /**
     * Debug entry point: high downloads from firmwareUrl, otherwise the bundled asset is flashed.
     * The shared cached dialog keeps the listener of whichever method built it first.
     */
    public final void debugUpgradeFirmware(boolean high) {
        LogUtils.d("", "debugUpgradeFirmware firmwareUrl = " + firmwareUrl);
        if (firmwareUpgradeDialog == null) {
            MessageDialog.Builder dialog = new MessageDialog.Builder(requireActivity());
            String s = getString(R.string.dialog_printer_firmware_upgrade);
            dialog.titleView.setText(s);
            Spanned spanned = Html.fromHtml(getString(R.string.dialog_firmware_upgrade_instructions).replace("\n","<br>"));
            dialog.messageView.setText(spanned);
            dialog.listener = request -> upgradeFirmware(high, request);
            firmwareUpgradeDialog = dialog;
        }
        if (!firmwareUpgradeDialog.isShowing()) {
            firmwareUpgradeDialog.show();
        }
    }

    public MessageDialog.Builder firmwareUpgradeDialog;

    /**
     * The dialog argument is not used; confirming always downloads.
     */
    private void autoDownloadFirmware(BluetoothRequest dialog) {
        downloadFirmware();
    }
    void upgradeFirmware(boolean high, BluetoothRequest dialog) {
        if (high) {
            downloadFirmware();
        } else {
            // The low path always flashes this fixed bundled asset.
            sendFirmwareToDevice("firmware/3032902.bin");
        }
    }
    /**
     * Same flow as sendFirmwareFileToDevice, but the data comes from an app asset, and the first
     * device reply already hides the waiting dialog.
     */
    public final void sendFirmwareToDevice(String assetPath) {
        activity.showDialog(getString(R.string.dialog_updating_wait));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public void onCancel() {
                super.onCancel();
                activity.showDialog(getString(R.string.common_loading));
            }

            @Override
            public Boolean doInBackground() {
                return deviceManager.printAsset(requireActivity(), assetPath, new DataListener() {

                    @Override
                    public void onDataReceived(byte[] data) {
                        try {
                            hideDialog();
                            LogUtils.d(TAG, "dataByte = " + Arrays.toString(data) + ", UTF-8 = " + new String(data, StandardCharsets.UTF_8));
                        } catch (Exception e) {
                            Logger.printStackTrace(e);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(Boolean result) {
                hideDialog();
                if (updateDialog == null) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
                    builder.setVisibility(R.id.tv_ui_cancel, View.GONE);
                    builder.listener = request -> { };
                    updateDialog = builder;
                }
                String s = getString(result ? R.string.dialog_upgrade_succeeded : R.string.dialog_upgrade_failure);
                updateDialog.titleView.setText(s);
                String tips = getString(result ? R.string.dialog_upgrade_succeeded_tips : R.string.dialog_upgrade_failure_tips);
                updateDialog.messageView.setText(tips);
                if (!updateDialog.isShowing())
                    updateDialog.show();
            }
        });
    }

    public final void downloadFirmware() {
        // Without firmware info and its device model there is nothing to name or fetch, so the
        // user is told there is no update.
        if (firmwareInfo == null ||  firmwareInfo.getDeviceModel() == null) {
            ToastUtil.show(R.string.update_no_update);
            return;
        }
        // The target is named after the model, for example model "P15" becomes P15.bin in the
        // app's external Downloads directory.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),firmwareInfo.getDeviceModel() +".bin");
        activity.showDialog(getString(R.string.update_status_start));
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(file)
                .url(firmwareUrl)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                        hideDialog();
                        ToastUtil.show(R.string.dialog_upgrade_failure);
                    }

                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                            // Progress is a percentage formatted into the running-status text of
                            // the activity's loading dialog.
                            activity.updateLoadingMessage(String.format(getString(R.string.update_status_running), progress));
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        // A successful download goes straight into the device transfer; any
                        // exception thrown while starting it is logged and dropped.
                        if (file != null) {
                            try {
                                sendFirmwareFileToDevice(file);
                            } catch (Exception e) {
                                Logger.i(e);
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * The input starts empty. On confirm, the current avatar and sex are sent back unchanged next
     * to the new name, so only the name is edited.
     */
    public final void showChangeNameDialog() {
        InputDialog.Builder builder = new InputDialog.Builder(requireActivity());
        String s = getString(R.string.mine_change_name);
        builder.titleView.setText(s);
        String userName = "";
        builder.setContent(userName);
        String hint = getString(R.string.mine_change_name_hint);
        builder.inputView.setHint(hint);
        String confirmText = getString(R.string.common_confirm);
        builder.confirmView.setText(confirmText);
        builder.setCancel(getString(R.string.common_cancel));
        builder.listener = new InputDialog.OnListener() {
            @Override
            public void onConfirm(BluetoothRequest dialog, String result) {
                updateUserInfo(result, userInfo.getAvatar(), userInfo.getSex());
            }

            @Override
            public void onCancel(BluetoothRequest dialog) {
            }
        };
        builder.show();
    }

    public UserInfoModel userInfo;
    /**
     * Caches the profile in userInfo, which the avatar click and rename flow read, and fills the
     * avatar and labels. An empty name shows a bare "Name:" label.
     */
    public final void getUserInfo() {
        EasyHttp.get(this).api(new GetUserInfoApi()).request(new OnHttpListener<HttpData<UserInfoModel>>() {
            @Override
            public void onHttpSuccess(HttpData<UserInfoModel> result) {
                hideDialog();
                if (result != null) {
                    userInfo = result.getData();
                    if (userInfo != null) {
                        Glide.with(activity).load(userInfo.getAvatar()).placeholder(R.drawable.mine_my_account_ic).error(R.drawable.mine_my_account_ic).into(avatarIv);
                        if (TextUtils.isEmpty(userInfo.getUserName())) {
                            usernameTv.setText("Name:");
                        } else {
                            usernameTv.setText(userInfo.getUserName());
                        }
                        // The email is shown with an "Email:" prefix, or the bare label when it is
                        // empty.
                        userIdTv.setText(TextUtils.isEmpty(userInfo.getEmail()) ? "Email:" : "Email:"+userInfo.getEmail());
                    }
                }
                LogUtils.d("getUserInfo===", "result:" + new Gson().toJson(result));
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                hideDialog();
                // On failure the avatar falls back to the default account icon and both labels are
                // reset to their bare prefixes.
                Glide.with(activity).load("").placeholder(R.drawable.mine_my_account_ic).error(R.drawable.mine_my_account_ic).into(avatarIv);
                usernameTv.setText("Name:");
                userIdTv.setText("Email:");
            }
        });
    }


    public final void getOssToken() {
        // Reads the stored login token, defaulting to "" when none is saved; the response is only
        // logged.
        String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");
        showDialog();
        EasyHttp.get(this).api(new GetOSSTokenApi().setToken(token)).request(new OnHttpListener<GetOSSTokenApi.Bean>() {
            @Override
            public void onHttpSuccess(GetOSSTokenApi.Bean result) {
                hideDialog();
                LogUtils.d("getOssToken====", GsonUtils.toJson(result));
            }
            @Override
            public void onHttpFail(Throwable throwable) {
                hideDialog();
            }
        });
    }

    /**
     * Success is judged by the HTTP call alone: any server message is toasted, then the cached
     * profile and label take the new name.
     */
    public final void updateUserInfo(String userName, String avatar, String sex) {
        showDialog();
        EasyHttp.post(this).api(new UpdateUserInfoApi().setUserName(userName).setAvatar(avatar).setSex(sex)).request(new OnHttpListener<HttpData>() {
            @Override
            public void onHttpSuccess(HttpData data) {
                hideDialog();
                if (data != null) {
                    ToastUtil.showText(data.getMsg());
                }
                userInfo.setUserName(userName);
                usernameTv.setText(userName);
            }
            @Override
            public void onHttpFail(Throwable throwable) {
                hideDialog();
                // On failure the exception's message is shown as the toast text.
                ToastUtil.showText(throwable.getMessage());
            }
        });
    }
}
