/*
 * Builds the "My" tab of the home screen. It binds a list of setting rows and a user-info header,
 * then keeps them in step with a DeviceInfoViewModel shared with the attached activity; that
 * model's connection and device-info LiveData drive the firmware, paper, battery and
 * row-visibility updates. A firmware upgrade either downloads a file with EasyHttp or uses a
 * bundled asset. It then sends the bytes to the printer through ImagePrinter on an IO thread and
 * reports the outcome in one reused result dialog. Each onResume re-checks the app-update entry in
 * ConfigSingleton's config and fetches the account again to fill in the avatar, name and email.
 * Choosing a language applies the locale and restarts from SplashActivity, and the rename dialog
 * posts the new name and patches the cached account.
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
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.GetOSSTokenApi;
import com.galmedex.eztattooprinter.http.api.GetUserInfoApi;
import com.galmedex.eztattooprinter.http.api.UpdateUserInfoApi;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.http.model.UserInfoModel;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.ChangeAvatarActivity;
import com.galmedex.eztattooprinter.ui.activity.MineActivity;
import com.galmedex.eztattooprinter.ui.activity.LightingSettingActivity;
import com.galmedex.eztattooprinter.ui.activity.ParamDebugSettingsActivity;
import com.galmedex.eztattooprinter.ui.activity.SendMomentsActivity;
import com.galmedex.eztattooprinter.ui.activity.SettingActivity;
import com.galmedex.eztattooprinter.ui.activity.SplashActivity;
import com.galmedex.eztattooprinter.ui.activity.VolumeActivity;
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity;
import com.galmedex.eztattooprinter.ui.model.AppConfigModel;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;
import com.galmedex.eztattooprinter.ui.model.DeviceFirmwareInfo;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.galmedex.eztattooprinter.widget.BatteryView;
import com.galmedex.widget.layout.SettingBar;
import com.tencent.mmkv.MMKV;

import util.AnimStyles;
import app.log.annotation.LogInterval;
import app.device.viewmodel.DeviceInfoViewModel;
import app.dialog.InputDialog;
import app.dialog.MenuDialog;
import app.dialog.MessageDialog;
import app.dialog.TipDialog;
import app.dialog.UpdateDialog;
import app.printer.ImagePrinter;
import base.BaseHomeFragment;
import bluetooth.DataListener;
import base.BluetoothRequest;
import com.bumptech.glide.Glide;
import util.ContextUtils;
import imagefilters.FilterFactory;
import imagefilters.VoltageUtils;
import logging.Logger;
import manager.ActivityStackManager;
import toast.ToastUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * 功能描述：「我的」页面Fragment
 */
public final class MineFragment extends BaseHomeFragment<MineActivity>
{

    /**
     * Log tag (the fully qualified class name) used by the firmware data listeners when they dump
     * received bytes.
     */
    private static final String TAG = MineFragment.class.getName();

    /**
     * 固件更新检测标志
     */
    private boolean firmwareUpdateAvailable = false;

    /**
     * Printer singleton used for battery readings and for sending firmware bytes; the connection
     * observer also queries ImagePrinter for the printer type to decide row visibility.
     */
    private final ImagePrinter deviceManager = ImagePrinter.getInstance();

    /**
     * All rows are looked up in initView. settingBar and messagesBar are hidden there, so their
     * click branches can only run if something makes those rows visible again.
     */
    private SettingBar myDeviceBar, languageBar, versionBar, firmwareBar, devicePowerBar, paperStatusBar, settingBar, volumeBar, messagesBar, lightingBar;
    private DeviceInfoViewModel viewModel;
    private TextView deviceNameTv;
    private BatteryView batteryView;
    /**
     * Firmware download URL for the connected model. Every refresh normalises it to the empty
     * string rather than null, so the later isEmpty and contains calls on it stay valid.
     */
    private String firmwareUrl = "";
    /**
     * Config entry matched by device name. downloadFirmware reads its device model to name the
     * output file, so a refresh must have set it before any download starts.
     */
    private DeviceFirmwareInfo firmwareInfo;
    /**
     * Upgrade prompt that is built lazily and then reused by both onFirmwareClick and
     * debugUpgradeFirmware; whichever builds it first fixes its confirm action for later shows.
     */
    private MessageDialog.Builder firmwareDialog;

    //新增语言的Locale
    private Locale spanishLocale, portugueseLocale, thaiLocale, russianLocale;

    /**
     * Recomputed from scratch on every onResume; it gates both the update dialog in onClick and
     * the red dot on the version row.
     */
    private boolean appUpdateAvailable = false;//版本更新升级需要

    //用户信息
    private ConstraintLayout userInfoLayout;
    private AppCompatTextView usernameTv;
    private AppCompatTextView userIdTv;
    private ImageFilterView avatarIv;
    /**
     * Last account fetched in onResume. It stays null until a fetch returns data, and it decides
     * whether tapping the avatar opens avatar editing or the login screen.
     */
    private UserInfoModel userInfo;
    /**
     * Result dialog shared by both upgrade paths. It is created once with its cancel button
     * hidden, then given a new title and message for each result.
     */
    private MessageDialog.Builder updateDialog;
    /**
     * Update entry from config, refreshed on each onResume. The version click only reads it when
     * appUpdateAvailable is true, and that flag can only be true when this entry was non-null.
     */
    private AppConfigModel.AppUpdateDTO.AndroidInfoDTO androidInfo;

    public static MineFragment newInstance()
    {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.mine_fragment;
    }

    @Override
    protected void initView()
    {
        // Every row must be bound before setOnClickListener and the LiveData observers below touch
        // them.
        myDeviceBar = findViewById(R.id.sb_my_device);
        languageBar = findViewById(R.id.sb_language_change);
        versionBar = findViewById(R.id.sb_current_version);
        firmwareBar = findViewById(R.id.sb_firmware_update);
        devicePowerBar = findViewById(R.id.sb_device_power);
        paperStatusBar = findViewById(R.id.sb_paper_status);
        settingBar = findViewById(R.id.sb_setting);
        volumeBar = findViewById(R.id.sb_volume);
        messagesBar = findViewById(R.id.sb_comment_messages);
        lightingBar = findViewById(R.id.sb_lighting_setting);

        batteryView = findViewById(R.id.batteryView);

        userInfoLayout = findViewById(R.id.userInfoLayout);
        avatarIv = findViewById(R.id.avatarIv);
        usernameTv = findViewById(R.id.usernameTv);
        userIdTv = findViewById(R.id.userIdTv);

        // The header starts hidden, but fetchUserInfo still fills in its fields.
        userInfoLayout.setVisibility(View.GONE);
        settingBar.setVisibility(View.GONE);
        messagesBar.setVisibility(View.GONE);

        // The firmware row's right-hand text view also serves as the firmware version display. Two
        // lines leave room for the split that refreshDeviceInfo makes.
        deviceNameTv = firmwareBar.rightView;
        deviceNameTv.setLines(2);

        // Scoped to the activity rather than the fragment, so this fragment observes the same
        // device info and connection state the activity publishes.
        viewModel = new ViewModelProvider(getAttachActivity()).get(DeviceInfoViewModel.class);

        // Every listed view routes its clicks to onClick below.
        setOnClickListener(this, myDeviceBar, languageBar, versionBar, firmwareBar, devicePowerBar, paperStatusBar, settingBar, volumeBar, messagesBar, lightingBar, avatarIv, usernameTv);

        // Each new device info clears the URL first, so refreshDeviceInfo recomputes it from
        // config instead of keeping a value left over from another device.
        viewModel.getDeviceInfo().observe(this, res -> {

            firmwareUrl = "";
            refreshDeviceInfo(res);
        });
        // On every connection change the firmware and paper rows are reset to unknown before the
        // branch below fills them in, so nothing from a previous device survives.
        viewModel.isConnected().observe(this, isConnected -> {
            firmwareBar.setRightTextRes(R.string.common_unknown);
            paperStatusBar.setRightTextRes(R.string.common_unknown);
            paperStatusBar.setRightTextColor(ContextUtils.getColor(this, R.color.black60));
            firmwareUrl = "";
            if (!isConnected)
            {
                firmwareBar.setRightTextRes(R.string.mine_device_not_connected);
                myDeviceBar.setRightTextRes(R.string.mine_device_not_connected);
                paperStatusBar.setRightTextRes(R.string.mine_device_not_connected);
                paperStatusBar.setRightTextColor(ContextUtils.getColor(this, R.color.black60));
                lightingBar.setVisibility(View.GONE);
            }
            else
            {
                MineActivity activity = getAttachActivity();
                // Without a device helper the rows keep the unknown text set above, and the
                // firmware flag is left unchanged.
                if (activity.deviceHelper != null)
                {
                    String boxName = activity.deviceHelper.getName();
                    // One specific reported device name is displayed under a different label;
                    // every other name is shown as reported.
                    myDeviceBar.setRightText(boxName.equals("MHT-P15") ? "KVM-P15" : boxName);
                    AppConfigModel config = ConfigSingleton.getInstance().getAppConfigModel();
                    Map<String, DeviceFirmwareInfo> deviceList = config == null ? null : config.getDeviceFirmware();
                    if (deviceList != null)
                    {
                        // Firmware entries are keyed by the device name as reported, not by the
                        // displayed label.
                        firmwareInfo = deviceList.get(boxName);
                        firmwareUrl = firmwareInfo == null ? "" : firmwareInfo.getFirmwareUrl();
                        firmwareUrl = TextUtils.isEmpty(firmwareUrl) ? "" : firmwareUrl;
                        DeviceModel deviceModel = viewModel.getDeviceInfo().getValue();
                        // Runs only if device info has already arrived; otherwise
                        // refreshDeviceInfo sets the flag once it does.
                        if (deviceModel != null && !TextUtils.isEmpty(firmwareUrl))
                        {
                            // An update is flagged when the URL does not contain the current
                            // version string. For example, a device on "V1.2" with a URL ending in
                            // "V1.3.bin" shows the red dot, while a URL containing "V1.2" hides
                            // it.
                            firmwareUpdateAvailable = !firmwareUrl.contains(deviceModel.getFirmwareVersion());
                            firmwareBar.setRightIcon(firmwareUpdateAvailable ? ContextUtils.getDrawable(this, R.drawable.red_dot_ic) : null);
                        }
                    }
                }
                // The lighting row is hidden for printers where isGroupB0 is true and shown for
                // all others while connected.
                lightingBar.setVisibility(ImagePrinter.getInstance().isGroupB0() ? View.GONE : View.VISIBLE);
            }

            // The volume, battery and paper rows depend only on printer type, so this runs for
            // both connected and disconnected states.
            volumeBar.setVisibility(ImagePrinter.getInstance().isSpecialPrinter() ? View.VISIBLE : View.GONE);
            if (ImagePrinter.instance.isWidePaperPrinter())
            {
                devicePowerBar.setVisibility(View.GONE);
                paperStatusBar.setVisibility(View.GONE);
            }
            else
            {
                devicePowerBar.setVisibility(View.VISIBLE);
                paperStatusBar.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void initData()
    {
        // The extra locales are created here, so changeLanguage and the checks below depend on
        // initData having run first.
        spanishLocale = new Locale("es", "ES");
        portugueseLocale = new Locale("pt", "PT");
        thaiLocale = new Locale("th");
        russianLocale = new Locale("ru", "RU");
        // The displayed version is a fixed literal, the same one onResume compares update versions
        // against.
        versionBar.setRightText("1.2.1");
        // Checks run in order and the first match wins. Chinese is checked through the China
        // locale; the other languages are checked through their own Locale constants or the fields
        // above.
        if (LanguageUtils.isAppliedLanguage(Locale.CHINA))
        {
            languageBar.setRightTextRes(R.string.mine_language_simplified);
        }
        else if (LanguageUtils.isAppliedLanguage(Locale.ENGLISH))
        {
            languageBar.setRightTextRes(R.string.mine_language_english);
        }
        else if (LanguageUtils.isAppliedLanguage(Locale.GERMANY))
        {
            languageBar.setRightTextRes(R.string.mine_language_german);
        }
        else if (LanguageUtils.isAppliedLanguage(spanishLocale))
        {
            languageBar.setRightTextRes(R.string.mine_language_spanish);
        }
        else if (LanguageUtils.isAppliedLanguage(portugueseLocale))
        {
            languageBar.setRightTextRes(R.string.mine_language_portuguese);
        }
        else if (LanguageUtils.isAppliedLanguage(thaiLocale))
        {
            languageBar.setRightTextRes(R.string.mine_language_thai);
        }
        else if (LanguageUtils.isAppliedLanguage(Locale.JAPANESE))
        {
            languageBar.setRightTextRes(R.string.mine_language_japanese);
        }
        else if (LanguageUtils.isAppliedLanguage(Locale.FRENCH))
        {
            languageBar.setRightTextRes(R.string.mine_language_french);
        }
        else
            languageBar.setRightTextRes(LanguageUtils.isAppliedLanguage(Locale.FRENCH) ? R.string.mine_language_follow_system : LanguageUtils.isAppliedLanguage(russianLocale) ? R.string.mine_language_ru : R.string.mine_language_follow_system);
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public boolean isStatusBarEnabled()
    {
        return true;
    }

    @Override
    public void onRightClick(TitleBar bar)
    {
        // The title bar's right button opens the parameter debug settings screen.
        super.onRightClick(bar);
        ParamDebugSettingsActivity.start(requireActivity());
    }

    @LogInterval
    @Override
    public void onClick(View view)
    {
        // Branches compare view ids for some rows and view identity for others; both refer to
        // views bound in initView.
        int viewId = view.getId();
        if (viewId == R.id.sb_my_device)
        {
            startActivity(BlueConnectActivity.class);
        }
        else if (viewId == R.id.sb_language_change)
        {
            // List positions must match the case numbers in changeLanguage: 0 follow system, 1
            // Chinese, 2 English, 3 German, 4 French, 5 Spanish, 6 Portuguese, 7 Japanese, 8 Thai,
            // 9 Russian.
            MenuDialog.Builder builder = new MenuDialog.Builder(getAttachActivity()).setList(R.string.mine_language_follow_system, R.string.mine_language_simplified, R.string.mine_language_english,
                    R.string.mine_language_german,
                    R.string.mine_language_french,
                    R.string.mine_language_spanish,
                    R.string.mine_language_portuguese, R.string.mine_language_japanese,
                    R.string.mine_language_thai, R.string.mine_language_ru);
            builder.listener = this::onLanguageChanged;
            builder.setGravity(Gravity.BOTTOM).setAnimStyle(AnimStyles.ANIM_BOTTOM).show();
        }
        else if (viewId == R.id.sb_current_version)
        {
            // The update dialog is shown only when the last onResume found a newer build in
            // config; otherwise a no-update toast appears.
            if (appUpdateAvailable && !TextUtils.equals("google_release", "release"))
            {
                UpdateDialog.Builder builder = new UpdateDialog.Builder(requireActivity(), true);
                String versionName = "V" + androidInfo.getVersionName();
                builder.nameView.setText(versionName);
                builder.versionCode = androidInfo.getVersionCode();
                // The update log is taken from the Chinese text when the device's default language
                // is Chinese and from the English text otherwise. The update is forced only when
                // the config field equals "1".
                UpdateDialog.Builder updateBuilder = builder.setUpdateLog(Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage()) ? androidInfo.getModifyContent().getZh() : androidInfo.getModifyContent().getEn()).setForceUpdate("1".equals(androidInfo.getForceUpdate()));
                updateBuilder.downloadUrl = androidInfo.getDownloadUrl();
                // No checksum is passed to the update dialog for the download.
                updateBuilder.fileMd5 = null;
                updateBuilder.show();
            }
            else
            {
                ToastUtil.show(R.string.update_no_update);
            }
        }
        else if (viewId == R.id.sb_firmware_update)
        {
            onFirmwareClick();
        }
        else if (viewId == R.id.sb_device_power || viewId == R.id.sb_paper_status)
        {
            // 不处理
        }
        else if (viewId == R.id.sb_setting)
        {
            SettingActivity.start(requireActivity());
        }
        else if (viewId == R.id.sb_volume)
        {
            VolumeActivity.start(requireActivity(), 0);
        }
        else if (view == messagesBar)
        {
            SendMomentsActivity.start(requireActivity(), 1);
        }
        else if(view == lightingBar)
        {
            LightingSettingActivity.startLightingSettingActivity(requireActivity());
        }
        else if (view == avatarIv)
        {

            // A fetched account opens avatar editing with that account; without one the user is
            // sent to login.
            if(userInfo != null){
                ChangeAvatarActivity.Companion.start(getAttachActivity(), userInfo);
            }else {
                LoginAndRegisterActivity.start(getAttachActivity(), 0);
            }

        }
        else if (view == usernameTv)
        {
            showChangeNameDialog();
        }

    }

    /**
     * Applies the chosen locale, then restarts the UI so every screen is rebuilt in the new
     * language.
     */
    void onLanguageChanged(BluetoothRequest dialog, int position, String text)
    {
        changeLanguage(dialog, position, text);
        handleRestart(dialog);
    }

    /**
     * Starts the splash screen, then finishes every other activity on the stack; the dialog
     * argument is not used.
     */
    private void handleRestart(BluetoothRequest dialog)
    {
        startActivity(SplashActivity.class);
        ActivityStackManager.getInstance().finishAllActivities(SplashActivity.class);
    }

    /**
     * Maps the menu position to a locale; positions outside 0 to 9 change nothing, although
     * onLanguageChanged still restarts afterwards.
     */
    private void changeLanguage(BluetoothRequest dialog, int position, String text)
    {
        Locale locale;
        switch (position)
        {
            case 0:
                LanguageUtils.applySystemLanguage();
                break;
            case 1:
                locale = Locale.CHINA;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 2:
                locale = Locale.ENGLISH;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 3:
                locale = Locale.GERMANY;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 4:
                locale = Locale.FRENCH;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 5:
                locale = spanishLocale;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 6:
                locale = portugueseLocale;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 7:
                locale = Locale.JAPANESE;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 8:
                locale = thaiLocale;
                LanguageUtils.applyLanguage(locale, false);
                break;
            case 9:
                locale = russianLocale;
                LanguageUtils.applyLanguage(locale, false);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the same upgrade prompt as onFirmwareClick but lets the caller choose between
     * downloading and the bundled asset. That choice is captured only when this call builds the
     * dialog; later calls reuse whatever dialog already exists.
     */
    private void debugUpgradeFirmware(boolean isDownloadUpgrade)
    {
        LogUtils.d("", "debugUpgradeFirmware firmwareUrl = " + firmwareUrl);
        if (firmwareDialog == null)
        {
            MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
            builder.titleView.setText(getString(R.string.dialog_printer_firmware_upgrade));
            Spanned message = Html.fromHtml(getString(R.string.dialog_firmware_upgrade_instructions).replace("\n", "<br>"));
            builder.messageView.setText(message);
            builder.listener = dialog -> handleFirmwareUpgrade(isDownloadUpgrade, dialog);
            firmwareDialog = builder;
        }
        if (!firmwareDialog.isShowing())
        {
            firmwareDialog.show();
        }
    }

    /**
     * Confirm action of the prompt: a download uses firmwareUrl, while the other branch sends a
     * firmware file bundled in the app's assets.
     */
    void handleFirmwareUpgrade(boolean isDownloadUpgrade, BluetoothRequest dialog)
    {
        if (isDownloadUpgrade)
        {
            downloadFirmware();
        }
        else
        {
            String assetPath = "firmware/3032902.bin";
            upgradeFirmwareFromPath(assetPath);
        }
    }

    /**
     * Shows a wait dialog, sends the asset on an IO thread, then reports printAsset's boolean
     * result on the main thread in the shared result dialog.
     */
    private void upgradeFirmwareFromPath(String assetPath)
    {
        getAttachActivity().showDialog(getString(R.string.dialog_updating_wait));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>()
        {

            // On cancel the loading dialog is shown again with the generic loading text.
            @Override
            public void onCancel()
            {
                super.onCancel();
                getAttachActivity().showDialog(getString(R.string.common_loading));
            }

            @Override
            public void onSuccess(Boolean result)
            {
                // The wait dialog is hidden before the result dialog appears, so the two never
                // overlap.
                hideDialog();
                // Built only once; later results reuse it and only change its title and message.
                if (updateDialog == null)
                {
                    MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
                    MessageDialog.Builder resultBuilder = builder.setVisibility(R.id.tv_ui_cancel, View.GONE);
                    resultBuilder.listener = (dialog) -> {
                    };
                    updateDialog = resultBuilder;
                }
                updateDialog.titleView.setText(result ? getString(R.string.dialog_upgrade_succeeded) : getString(R.string.dialog_upgrade_failure));
                updateDialog.messageView.setText(result ? getString(R.string.dialog_upgrade_succeeded_tips) : getString(R.string.dialog_upgrade_failure_tips));

                // 未显示时才展示
                if (!updateDialog.isShowing()) updateDialog.show();

            }

            @Override
            public Boolean doInBackground()
            {
                // Blocks the IO thread until printAsset returns. Incoming device data hides the
                // wait dialog and is logged both as a byte list and as UTF-8 text, and any
                // exception there is only logged.
                return deviceManager.printAsset(requireActivity(), assetPath, new DataListener()
                {
                    @Override
                    public void onDataReceived(byte[] dataByte)
                    {
                        try
                        {
                            hideDialog();
                            LogUtils.d(TAG, "dataByte = " + Arrays.toString(dataByte) + ", UTF-8 = " + new String(dataByte, StandardCharsets.UTF_8));

                        }
                        catch (Exception e)
                        {
                            Logger.warn(e);
                        }

                    }
                });
            }
        });
    }


    private void downloadFirmware()
    {
        // The output file is named after the device model and stored in the app's external
        // Downloads directory, which requires firmwareInfo to have been set by a refresh.
        File outFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), firmwareInfo.getDeviceModel() + ".bin");
        getAttachActivity().showDialog(getString(R.string.update_status_start));
        // Progress updates the loading message; on success the file goes straight to
        // upgradeFirmwareFromFile, which swaps the dialog to the upgrade wait text.
        EasyHttp.download(this).file(outFile).method(HttpMethod.GET).url(firmwareUrl).listener(new OnDownloadListener()
        {

            @Override
            public void onDownloadSuccess(File file)
            {
                if (file != null)
                {
                    try
                    {
                        // An exception while starting the upgrade is logged rather than shown to
                        // the user.
                        upgradeFirmwareFromFile(file);
                    }
                    catch (Exception e)
                    {
                        Logger.error(e);
                    }
                }
            }

            @Override
            public void onDownloadFail(File file, Throwable throwable)
            {
                // On failure the loading dialog is closed and a generic upgrade-failure toast is
                // shown.
                hideDialog();
                ToastUtil.show(R.string.dialog_upgrade_failure);
            }

            @Override
            public void onDownloadProgressChange(File file, int progress)
            {
                // The percentage is formatted into the running-status string; for example,
                // progress 42 fills that string's placeholder with 42.
                getAttachActivity().updateLoadingMessage(String.format(getString(R.string.update_status_running), progress));
            }
        }).start();
    }


    /**
     * Same flow as upgradeFirmwareFromPath, but it sends the downloaded file through printFile,
     * and its data listener only logs without hiding the wait dialog.
     */
    private void upgradeFirmwareFromFile(File file)
    {
        getAttachActivity().showDialog(getString(R.string.dialog_updating_wait));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>()
        {

            @Override
            public void onCancel()
            {
                super.onCancel();
                getAttachActivity().showDialog(getString(R.string.common_loading));
            }

            @Override
            public void onSuccess(Boolean result)
            {
                hideDialog();
                if (updateDialog == null)
                {
                    MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
                    MessageDialog.Builder resultBuilder = builder.setVisibility(R.id.tv_ui_cancel, View.GONE);
                    resultBuilder.listener = (bluetoothRequest) -> {
                    };
                    updateDialog = resultBuilder;
                }
                updateDialog.titleView.setText(result ? getString(R.string.dialog_upgrade_succeeded) : getString(R.string.dialog_upgrade_failure));
                updateDialog.messageView.setText(result ? getString(R.string.dialog_upgrade_succeeded_tips) : getString(R.string.dialog_upgrade_failure_tips));

                if (!updateDialog.isShowing()) updateDialog.show();
            }

            @Override
            public Boolean doInBackground()
            {
                return deviceManager.printFile(requireActivity(), file, new DataListener()
                {
                    @Override
                    public void onDataReceived(byte[] dataByte)
                    {
                        try
                        {
                            LogUtils.d(TAG, "dataByte = " + Arrays.toString(dataByte) + ", UTF-8 = " + new String(dataByte, StandardCharsets.UTF_8));
                        }
                        catch (Exception e)
                        {
                            Logger.warn(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing while disconnected. With an update flagged and a URL present, it shows the
     * shared upgrade prompt unless that prompt is already showing; otherwise it shows a tip that
     * no update exists, with a duration of 1500.
     */
    private void onFirmwareClick()
    {
        if (viewModel.isConnected().getValue())
        {
            BluetoothRequest.Builder dialog;
            if (firmwareUpdateAvailable && !TextUtils.isEmpty(firmwareUrl))
            {
                if (firmwareDialog == null)
                {
                    MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
                    builder.titleView.setText(getString(R.string.dialog_printer_firmware_upgrade));
                    Spanned message = Html.fromHtml(getString(R.string.dialog_firmware_upgrade_instructions).replace("\n", "<br>"));
                    builder.messageView.setText(message);
                    // Confirming always downloads from firmwareUrl, because this listener ignores
                    // the bundled-asset choice.
                    builder.listener = this::downloadFirmwareDefault;
                    firmwareDialog = builder;
                }
                if (firmwareDialog.isShowing()) return;
                dialog = firmwareDialog;
            }
            else
            {
                TipDialog.Builder builder = new TipDialog.Builder(requireActivity());
                builder.iconView.setImageResource(R.drawable.tips_warning_ic);
                TipDialog.Builder tipBuilder = builder.setMessage(R.string.update_no_update);
                dialog = tipBuilder;
                tipBuilder.duration = 1500;
            }

            dialog.show();
        }
    }

    /**
     * Adapter that matches the dialog listener signature; it ignores the dialog and always starts
     * the download.
     */
    void downloadFirmwareDefault(BluetoothRequest dialog)
    {
        downloadFirmware();
    }

    /**
     * Fills the battery, firmware and paper rows when a device model exists and the connection is
     * up; otherwise it clears the update flag and shows unknown or not-connected text.
     */
    private void refreshDeviceInfo(DeviceModel model)
    {
        if (model != null && Boolean.TRUE.equals(viewModel.isConnected().getValue()))
        {
            // The battery level is the average of the printer state's readings, converted to a
            // level by VoltageUtils.
            float power = deviceManager.getState().average();
            int level = VoltageUtils.voltageToLevel(power);
            Logger.debug("打印机电量power：%s", power);
            batteryView.setLevel(level);
            String firmwareVersion = model.getFirmwareVersion();
            StringBuilder builder = new StringBuilder(firmwareVersion);
            // Splits the version at its midpoint to fill the two-line view. For example, "V1.2.30"
            // has 7 characters, so the break goes after index 3, giving "V1." over "2.30".
            builder.insert(firmwareVersion.length() / 2, "\n");
            deviceNameTv.setText(builder.toString());
            boolean hasPaper = model.isPaper();
            paperStatusBar.setRightText(getString(hasPaper ? R.string.mine_have_paper : R.string.mine_out_paper));
            paperStatusBar.setRightTextColor(ContextUtils.getColor(this, hasPaper ? R.color.green : R.color.red));
            AppConfigModel config = ConfigSingleton.getInstance().getAppConfigModel();
            Map<String, DeviceFirmwareInfo> deviceList = config == null ? null : config.getDeviceFirmware();
            if (deviceList != null)
            {
                // Unlike the connection observer, this looks up the entry by the model's own name.
                // It also recomputes the flag on every device update.
                firmwareInfo = deviceList.get(model.getName());
                firmwareUrl = firmwareInfo == null ? "" : firmwareInfo.getFirmwareUrl();
                firmwareUrl = TextUtils.isEmpty(firmwareUrl) ? "" : firmwareUrl;
                // Requires a non-empty URL that lacks the current version. For example, an empty
                // URL gives false, and a URL containing "V1.2" for a device on "V1.2" also gives
                // false.
                firmwareUpdateAvailable = !TextUtils.isEmpty(firmwareUrl) && !firmwareUrl.contains(model.getFirmwareVersion());
                firmwareBar.setRightIcon(firmwareUpdateAvailable ? ContextUtils.getDrawable(this, R.drawable.red_dot_ic) : null);
            }
        }
        else
        {
            firmwareUpdateAvailable = false;
            // With a live connection but no model, both rows read unknown; without a connection,
            // both read not connected.
            firmwareBar.setRightTextRes(Boolean.TRUE.equals(viewModel.isConnected().getValue()) ? R.string.common_unknown : R.string.mine_device_not_connected);
            paperStatusBar.setRightTextRes(!Boolean.TRUE.equals(viewModel.isConnected().getValue()) ? R.string.mine_device_not_connected : R.string.common_unknown);
            paperStatusBar.setRightTextColor(ContextUtils.getColor(this, R.color.black60));
            firmwareBar.setRightIcon(null);
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // The update flag is reset before the config is read, so a config that is missing or lacks
        // the Android entry leaves no red dot.
        AppConfigModel config = ConfigSingleton.getInstance().getAppConfigModel();
        appUpdateAvailable = false;
        if (config != null && !TextUtils.equals("google_release", "release"))
        {
            AppConfigModel.AppUpdateDTO updateData = config.getAppUpdate();
            androidInfo = updateData == null ? null : updateData.getAndroidInfo();
            // A build counts as newer when its versionCode exceeds 121 or its version name
            // compares above "1.2.1". For example, versionCode 122 qualifies, and so does name
            // "1.2.2" with any code.
            if (androidInfo != null)
            {
                //较新的版本
                appUpdateAvailable = androidInfo.getVersionCode() > 121 || FilterFactory.compareVersion(androidInfo.getVersionName(), "1.2.1") > 0;
            }
        }
        // The version row shows a red dot when an update exists and the usual arrow otherwise.
        versionBar.setRightIcon(ContextUtils.getDrawable(this, appUpdateAvailable ? R.drawable.red_dot_ic : R.drawable.arrows_right_ic));


        // The account is fetched again on every resume, so changes made in the avatar or login
        // screens show up on return.
        fetchUserInfo();
    }

    /**
     * Reads the saved login token from MMKV and requests an OSS token with it. The response is
     * only acknowledged in the log, and only the loading dialog is toggled.
     */
    private void getOssToken()
    {
        String token = MMKV.mmkvWithID("tattoo_current_login_data", 2).decodeString("tattoo_current_login_token", "");
        showDialog();
        EasyHttp.get(this).api(new GetOSSTokenApi().setToken(token)).request(new OnHttpListener<GetOSSTokenApi.Bean>()
        {
            @Override
            public void onHttpSuccess(GetOSSTokenApi.Bean bean)
            {
                hideDialog();
                // 凭证内容不写入日志
                LogUtils.d("getOssToken====", "success");
            }

            @Override
            public void onHttpFail(Throwable throwable)
            {
                hideDialog();
            }
        });
    }

    /**
     * Loads the current account and fills in the avatar, name and email header.
     */
    private void fetchUserInfo()
    {
        //请求服务端获取账户信息
        EasyHttp.get(this).api(new GetUserInfoApi()).request(new OnHttpListener<HttpData<UserInfoModel>>() {
            @Override
            public void onHttpSuccess(HttpData<UserInfoModel> result) {
                hideDialog();
                // Header fields are overwritten only when data comes back; a null body leaves the
                // previous account and its fields in place.
                if (result != null) {
                    userInfo = result.getData();

                    if(userInfo != null){
                        // The default account icon stands in while the avatar loads and replaces
                        // it if loading fails.
                        Glide.with(getAttachActivity())
                                .load(userInfo.getAvatar())
                                .placeholder(R.drawable.mine_my_account_ic)
                                .error(R.drawable.mine_my_account_ic)
                                .into(avatarIv);
                        // An empty name or email shows the bare label instead.
                        if(TextUtils.isEmpty(userInfo.getUserName())){
                            usernameTv.setText("Name:");
                        }else {
                            usernameTv.setText(userInfo.getUserName());
                        }
                        if(TextUtils.isEmpty(userInfo.getEmail())){
                            userIdTv.setText("Email:");
                        }else {
                            userIdTv.setText("Email:"+ userInfo.getEmail());
                        }
                    }
                }
                // Logs the whole response, serialised to JSON with Gson.
                LogUtils.d("getUserInfo===","result:"+new Gson().toJson(result));
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                hideDialog();

                // On failure the avatar is reset to the default icon and the name and email go
                // back to bare labels, but userInfo keeps any earlier account.
                Glide.with(getAttachActivity())
                        .load("")
                        .placeholder(R.drawable.mine_my_account_ic)
                        .error(R.drawable.mine_my_account_ic)
                        .into(avatarIv);
                usernameTv.setText("Name:");
                userIdTv.setText("Email:");
            }
        });

    }
    /**
     * Posts all three fields, passing the avatar and sex through from the caller. On success it
     * shows the server message when a body is present, then updates only the cached and displayed
     * name.
     */
    private void updateUserInfo(String userName,String avatar,String sex) {

        showDialog();
        EasyHttp.post(this).api(new UpdateUserInfoApi().setUserName(userName)
                .setAvatar(avatar).setSex(sex))
                .request(new OnHttpListener<HttpData>()
                {
                    @Override
                    public void onHttpSuccess(HttpData result)
                    {
                        hideDialog();
                        if (result != null)
                            ToastUtil.show(result.getMsg());

                        userInfo.setUserName(userName);
                        usernameTv.setText(userName);

                    }

                    @Override
                    public void onHttpFail(Throwable throwable)
                    {
                        hideDialog();
                        ToastUtil.show(throwable.getMessage());
                    }
                });



    }

    /**
     * Opens an empty rename dialog. Confirm sends the typed text along with the cached account's
     * avatar and sex, and cancel does nothing.
     */
    private void showChangeNameDialog() {

        InputDialog.Builder builder = new InputDialog.Builder(requireActivity());
        builder.titleView.setText(getString(R.string.mine_change_name));
        InputDialog.Builder inputBuilder = builder.setContent("");
        inputBuilder.inputView.setHint(getString(R.string.mine_change_name_hint));
        inputBuilder.confirmView.setText(getString(R.string.common_confirm));
        InputDialog.Builder cancelBuilder = inputBuilder.setCancel(getString(R.string.common_cancel));
        cancelBuilder.listener = new InputDialog.OnListener()
        {

            @Override
            public void onConfirm(BluetoothRequest dialog, String content)
            {
                updateUserInfo(content,userInfo.getAvatar(),userInfo.getSex());
            }

            @Override
            public void onCancel(BluetoothRequest dialog)
            {
                // Do nothing
            }

        };
        cancelBuilder.show();
    }



}
