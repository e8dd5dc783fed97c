/*
 * Runs the main screen of the printer app: it hosts the home fragment and bottom bar, tracks the
 * Bluetooth printer's status in a view model, and starts the flow to pick and open a resource.
 * Connection events from CallbackManager are posted through HandlerHelper and flip the view
 * model's connected flag. A true value reloads the cached DeviceModel for the current address and
 * queries the printer; handleDeviceData parses the reply into currentDevice and pushes it back to
 * the view model, which saves it. Battery voltage samples pushed into the printer state feed the
 * average that updatePowerStatus shows, and the add-label tab leads through DeviceListCallback to
 * openResourceAsync.
 */
package com.galmedex.eztattooprinter.ui.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.HomeFragment2;
import com.galmedex.eztattooprinter.ui.fragment.MineFragment;
import com.galmedex.eztattooprinter.ui.model.AppConfigModel;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;
import com.galmedex.eztattooprinter.ui.model.DeviceInfoEnum;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.galmedex.eztattooprinter.widget.bottombar.BottomBarItem;
import com.galmedex.eztattooprinter.widget.bottombar.BottomBarLayout;
import com.tencent.mmkv.MMKV;

import app.log.annotation.LogInterval;

import base.BaseActivity;
import base.BaseFragment;

import bluetooth.BluetoothClient;

import callback.CallbackManager;
import callback.ConnectionCallback;

import app.dialog.PrintStatusInfoDialog;
import app.dialog.UpdateDialog;

import androidx.annotation.NonNull;

import handler.HandlerHelper;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import manager.ActivityStackManager;

import pager.FragmentList;

import media.MediaPicker;

import app.printer.ImagePrinter;
import app.printer.TimedEntry;

import toast.ToastUtil;

import ui.DoubleClickHelper;

import imagefilters.AppConstants;
import imagefilters.FilterFactory;
import util.StatusPromptHelper;
import imagefilters.VoltageUtils;

import app.device.viewmodel.DeviceInfoViewModel;

public final class HomeActivity extends BaseActivity implements ConnectionCallback {

    public static final String KEY_FRAGMENT_INDEX = "fragmentIndex";
    public static final String KEY_FRAGMENT_CLASS = "fragmentClass";
    public static final String className = HomeActivity.class.getName();
    /**
     * Shared printer singleton; its state holds the timed voltage samples that updatePowerStatus
     * averages.
     */
    public final ImagePrinter printerManager = ImagePrinter.getInstance();
    /**
     * Shared Bluetooth client; its current address keys both the view model and the MMKV cache of
     * device info.
     */
    public final BluetoothClient bluetoothManager = BluetoothClient.getInstance();
    public FragmentList<BaseFragment<?>> fragments;

    public BottomBarLayout bottomBarLayout;
    public LinearLayout tabAddLabel;
    public ViewPager homePager;

    /**
     * Last known info for the connected device. It is filled from the MMKV cache on connect, or
     * created in handleDeviceData when a reply arrives and none is cached.
     */
    public DeviceModel currentDevice;
    public DeviceInfoViewModel deviceViewModel;
    public AppConfigModel appConfig;
    /**
     * Built on the first updatePowerStatus call and reused by every later call.
     */
    public PrintStatusInfoDialog.Builder statusDialog;
    /**
     * Path of the resource chosen in the picker; it is reset to empty on each add-label tap and
     * read by openResourceAsync.
     */
    public String selectedResource="";

    public static void startHome(Context context) {
        startWithFragment(context, HomeFragment2.class);
    }

    /**
     * The fragment class is put in the intent as a Serializable extra under KEY_FRAGMENT_CLASS.
     */
    public static void startWithFragment(Context context, Class<? extends BaseFragment<?>> fragmentClass) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(KEY_FRAGMENT_CLASS, fragmentClass);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }


    @Override
    public void initData() {

        // Only one fragment is registered, and it goes straight into the fl_homes container
        // through a fragment transaction rather than through the pager.
        fragments = new FragmentList<>(this);
        fragments.addFragment(HomeFragment2.newInstance());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_homes, fragments.getFragment(0))
                .commit();

        // Reconnects to the last saved MAC only when Bluetooth is on and no link exists yet; the
        // saved address defaults to empty text when none was stored.
        if (bluetoothManager.isEnabled2() && !bluetoothManager.isConnected()) {
            String deviceAddress = MMKV.defaultMMKV().getString("bluetooth_last_mac", "");
            if (deviceAddress != null) {
                bluetoothManager.connect(deviceAddress, false);
            }
        }
    }

    @Override
    public void initView() {
        getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // The first back press shows the exit hint. A second press within
                        // DoubleClickHelper's window sends the task to the background and finishes
                        // every activity on the stack 300 ms later.
                        if (DoubleClickHelper.isOnDoubleClick()) {
                            moveTaskToBack(false);
                            HandlerHelper.postDelayed(HomeActivity.this, () -> {
                                ActivityStackManager.getInstance().finishAll();
                            }, 300);
                        } else {
                            ToastUtil.show(R.string.home_exit_hint);
                        }
                    }
                }
        );
        bottomBarLayout = findViewById(R.id.bottom_bar_layout);
        tabAddLabel = findViewById(R.id.tab_add_label);
        homePager = findViewById(R.id.vp_home_pager);
        final BottomBarItem chatgtpBottomBarItem = findViewById(R.id.chatgtpBottomBarItem);
        final BottomBarItem discoverBottomBarItem = findViewById(R.id.discoverBottomBarItem);
        // These two tabs are hidden, so the bar shows only its remaining items.
        chatgtpBottomBarItem.setVisibility(View.GONE);
        discoverBottomBarItem.setVisibility(View.GONE);
        bottomBarLayout.setOnItemSelectedListener(
                this::onBottomBarTabSelected
        );
        setOnClickListener(this, tabAddLabel);
        // Registering here makes onConnected and onDisconnected fire for this activity; the
        // matching unregister is in onDestroy.
        CallbackManager.getInstance().register(this);
        logging.Logger.e("打印蓝牙设备:" + bluetoothManager.getAddress());
        // The factory receives the client's address as it is now; ViewModelProvider reuses an
        // existing instance for this activity, so the factory only matters on first creation.
        deviceViewModel = new ViewModelProvider(this, new DeviceInfoViewModel.Factory(bluetoothManager.getAddress()))
                .get(DeviceInfoViewModel.class);
        deviceViewModel.isConnected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogUtils.d(className, " dataByte=== aBoolean = " + aBoolean);
                // On a true value, the cached DeviceModel for this address is reloaded (null if
                // none is stored) and a full info query is sent; its reply arrives in
                // handleDeviceData.
                if (aBoolean) {
                    String deviceAddress = bluetoothManager.getAddress();
                    logging.Logger.e("打印蓝牙设备观察者返回:" + bluetoothManager.getAddress());
                    deviceViewModel.setDeviceName(deviceAddress);
                    currentDevice = MMKV.defaultMMKV()
                            .decodeParcelable("tattoo_current_device_info" + deviceAddress,
                                    DeviceModel.class);
                    requestDeviceInfo(DeviceInfoEnum.ALL);
                }
            }
        });
        deviceViewModel.getDeviceInfo().observe(this, new Observer<DeviceModel>() {
            @Override
            public void onChanged(DeviceModel deviceModel) {
                if (deviceModel != null) {
                    // Each non-null info update is persisted through the view model.
                    deviceViewModel.saveDeviceInfo();

                    final boolean state = deviceModel.isPaper();
                    final boolean currentPower = deviceModel.getPower() > 1;
                    if (!state || !currentPower) {
                        if (homePager.getCurrentItem() != 0) {
                            int currentItem = homePager.getCurrentItem();
                        }
                    }
                }
            }
        });
        // Seeds the connected flag with the current link state, so if the printer is already
        // connected the observer above sends the first query straight away.
        deviceViewModel.setConnected(bluetoothManager.isConnected());
        // The permission prompt check runs here on creation and again in onRestart.
        checkAndRequestPermission();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pager adapter and unregisters connection callbacks so events no longer
        // reach this activity, then closes the printer's streams.
        this.homePager.setAdapter(null);
        CallbackManager.getInstance().unregister(this);
        ImagePrinter.getInstance().printer.closeStreams();
    }


    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager's current page under KEY_FRAGMENT_INDEX.
        outState.putInt(KEY_FRAGMENT_INDEX, homePager.getCurrentItem());

    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the latest device info each time the screen leaves the foreground.
        deviceViewModel.saveDeviceInfo();
    }

    private void onBottomBarTabSelected(
            BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {

        selectFragment(currentPosition);
    }

    public final void selectFragment(int position) {

        // A position of -1 is ignored.
        if (position == -1) {
            return;
        }
        // When the selected page holds a MineFragment, a full device info query is sent before the
        // page changes.
        if (fragments.getFragment(position) instanceof MineFragment) {
            requestDeviceInfo(DeviceInfoEnum.ALL);
        }
        // Positions 0 through 3 each move the pager to that page; any other value leaves the pager
        // where it is.
        switch (position) {
            case 0:
                homePager.setCurrentItem(position);
                break;
            case 1:
                homePager.setCurrentItem(position);
                break;
            case 2:
                if (position > 1) {
                    homePager.setCurrentItem(position);
                }else{
                    homePager.setCurrentItem(position);
                }
                break;
            case 3:
                homePager.setCurrentItem(position);
                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkAndRequestPermission();

    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        // Applies the bg_fg status bar colour on top of the base configuration.
        return super.getStatusBarConfig().statusBarColor(R.color.bg_fg);
    }

    // Add Label点击事件
    @Override
    @LogInterval
    public void onClick(View view) {
        // selectedResource is cleared first, so a pick that returns no items opens the resource
        // page with an empty path. Without a printer connection, the user is sent to the connect
        // screen instead of the picker.
        if (view == tabAddLabel) {
            selectedResource = "";
            if (!ImagePrinter.getInstance().printer.isConnected()) {
                startActivity(BlueConnectActivity.class);
            } else {
                MediaPicker.with(this).pick(new DeviceListCallback(this));
            }
        }
    }


    private void startScan() {
        // Only sets the view model's connected flag to true, which triggers the reload and query
        // in the initView observer.
        deviceViewModel.setConnected(true);
    }

    private void stopScan() {
        // Sets the flag to false, which the initView observer ignores.
        deviceViewModel.setConnected(false);
    }

    @Override
    public void onConnected() {
        // The flag change is posted through HandlerHelper, bound to this activity, rather than
        // applied inside the callback.
        HandlerHelper.post(this, this::startScan);
    }

    @Override
    public void onDisconnected() {
        HandlerHelper.post(this, this::stopScan);
    }

    public final void loadAppConfig() {
        // If ConfigSingleton already holds a config, only the update check runs. Otherwise the
        // JSON is downloaded into the app's external Downloads folder.
        appConfig = ConfigSingleton.getInstance().getAppConfigModel();
        File zipFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tattooprinter_app_config.json");
        if (appConfig == null) {
            EasyHttp.download(this)
                    .file(zipFile)
                    .method(HttpMethod.GET)
                    .url(AppConstants.ossBaseUrl + "Android/Dowload/tattooprinter_app_config.json")
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            // On success, the file is parsed, stored in the singleton and checked
                            // for an app update.
                            parseAppConfig(file);
                            checkAppUpdate(appConfig);
                        }
                        @Override
                        public void onDownloadFail(File file, Throwable throwable) {
                            // On failure, the file at the same path is still parsed, so a copy
                            // left by an earlier download can fill the config; no update check
                            // runs in this case.
                            parseAppConfig(zipFile);
                        }
                        @Override
                        public void onDownloadProgressChange(File file, int progress) {
                        }
                    })
                    .start();
        } else {
            // 版本检测
            checkAppUpdate(appConfig);
        }
    }

    public final void parseAppConfig(File file){
        // A null or missing file leaves appConfig unchanged. A read or parse exception is logged,
        // and both appConfig and the singleton keep their previous values.
        if (file != null && file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                appConfig = GsonUtils.fromJson(reader, AppConfigModel.class);
                ConfigSingleton.getInstance().setAppConfigModel(appConfig);
            } catch (Exception ex) {
                logging.Logger.i(ex);
            }
        }
    }

    public void requestDeviceInfo(DeviceInfoEnum infoType) {
        // The callback passes the requested type on to handleDeviceData, where it is used in the
        // log lines.
        printerManager.queryDeviceInfo(infoType, data -> handleDeviceData(infoType, data));
    }

    private void handleDeviceData(DeviceInfoEnum infoType, byte[] dataByte) {
        try {
            LogUtils.d(className, infoType + " dataByte=== " + java.util.Arrays.toString(dataByte));
            // Null or empty replies are ignored.
            if (dataByte == null || dataByte.length <= 0) return;
            // Only replies whose first byte is 0x02 are parsed. Any other reply is decoded as
            // UTF-8 and only logged.
            if (dataByte[0] != 0x02) {
                String data = new String(dataByte, StandardCharsets.UTF_8);
                LogUtils.d(className, infoType + " dataByte=== data =" + data);
            } else {
                String data = new String(dataByte, StandardCharsets.UTF_8);
                // FilterFactory.parseResponse turns the decoded reply into text that is read as a
                // JSON object of string values; an empty result skips the device update.
                String data1 = FilterFactory.parseResponse(data);
                LogUtils.d(className, infoType + " dataByte=== data1 =" + data1);
                if (!TextUtils.isEmpty(data1)) {
                    Map<String, String> dataMap = GsonUtils.fromJson(data1, new com.google.gson.reflect.TypeToken<Map<String, String>>() {

                    }.getType());

                    String paperStatus = dataMap.get("paper");
                    // A missing paper value becomes "0". The value must parse as a signed byte
                    // (-128 to 127); anything else throws, is caught below, and no device field is
                    // updated.
                    paperStatus = VoltageUtils.bytesToHex(new byte[]{Byte.parseByte(TextUtils.isEmpty(paperStatus) ? "0" : paperStatus)});

                    String batteryStatus = dataMap.get("bat");
                    // A missing battery reading becomes "0". The voltage is turned into a level
                    // for the device, and it is also pushed with the current time as a sample for
                    // the average.
                    float voltage = VoltageUtils.convertAdcToVoltage(TextUtils.isEmpty(batteryStatus) ? "0" : batteryStatus);
                    String deviceMacName = bluetoothManager.getName();
                    int batteryLevel = VoltageUtils.voltageToLevel(voltage);
                    long timestamp = TimeUtils.getNowMills();
                    printerManager.getState().push(new TimedEntry(timestamp, voltage));
                    String macAddress = "";
                    // With no device known, a new one is built from the client's name and address,
                    // and only in this branch is macAddress set.
                    if (currentDevice == null) {
                        macAddress = bluetoothManager.getAddress();
                        currentDevice = new DeviceModel();
                        currentDevice.setName(deviceMacName);
                        currentDevice.setAddress(macAddress);
                    }
                    // Paper counts as present unless the hex text of the parsed paper byte equals
                    // "32".
                    currentDevice.setPaper(!StringUtils.equals("32", paperStatus));
                    currentDevice.setPower(batteryLevel);
                    String firmwareVersion = dataMap.get("ver");
                    currentDevice.setFirmwareVersion(TextUtils.isEmpty(firmwareVersion) ? "" : firmwareVersion);
                    deviceViewModel.setDeviceInfo(currentDevice);
                    // The MMKV cache is written only for a device built just above. An existing
                    // device is updated only through the view model, whose observer saves it.
                    if(!StringUtils.isEmpty(macAddress))
                        MMKV.defaultMMKV().encode("tattoo_current_device_info" + macAddress, currentDevice);
                }
                LogUtils.d(className, infoType + " dataByte=== data =" + data);
            }

        } catch (Exception ex) {
            LogUtils.d(className, infoType + ", e = " + ex.getMessage());
        }
    }

    public final void checkAppUpdate(AppConfigModel appConfig){
        // The two literal strings differ, so this condition requires only a non-null config.
        if (appConfig != null && !TextUtils.equals("google_release", "release")) {
            AppConfigModel.AppUpdateDTO appUpdateDTO = appConfig.getAppUpdate();
            AppConfigModel.AppUpdateDTO.AndroidInfoDTO androidInfoDTO = appUpdateDTO == null ? null : appUpdateDTO.getAndroidInfo();
            // An update is offered when the remote versionCode exceeds 121 or its versionName
            // compares above "1.2.1"; for example, versionCode 122 shows the dialog even if the
            // name is still "1.2.1".
            if(androidInfoDTO != null && (androidInfoDTO.getVersionCode() > 121 || FilterFactory.compareVersion(androidInfoDTO.getVersionName(), "1.2.1") > 0)){
                UpdateDialog.Builder dialog = new UpdateDialog.Builder(this, true);
                dialog.nameView.setText("V" + androidInfoDTO.getVersionName());
                dialog.versionCode = (androidInfoDTO.getVersionCode());
                // The Chinese changelog is used when the device's default language is Chinese, and
                // the English one otherwise. The update is forced only when forceUpdate is "1".
                dialog = dialog
                        .setUpdateLog(java.util.Locale.CHINESE.getLanguage().equals(java.util.Locale.getDefault().getLanguage()) ? androidInfoDTO.getModifyContent().getZh() : androidInfoDTO.getModifyContent().getEn())
                        .setForceUpdate("1".equals(androidInfoDTO.getForceUpdate()));
                dialog.downloadUrl = androidInfoDTO.getDownloadUrl();
                // No MD5 is set for the download.
                dialog.fileMd5 = null;
                dialog.show();
            }
        }
    }

    public final void checkAndRequestPermission() {
        StatusPromptHelper permissionHelper = StatusPromptHelper.getInstance();
        // Status 2 maps to prompt type 3, status -1 maps to type 1, and any other non-zero status
        // maps to type 0. Status 0 shows nothing even when a prompt is needed, and perentCode is
        // always 0.
        if (permissionHelper.needsPrompt()) {
            int promptType = 0;
            int perentCode = 0;
            int status = permissionHelper.status;
            if (status == 2) {
                promptType = 3;
            } else if (status == -1) {
                promptType = 1;
            }
            if (status != 0) {
                permissionHelper.showPrompt(getActivity(), perentCode, promptType);
            }

        }
    }

    public final void updatePowerStatus(boolean normalStatus, boolean paperStatus) {
        // The dialog is built with power and paper icons and a hidden cancel button, and
        // DismissDialogCallback is attached as its listener.
        if (statusDialog == null) {
            PrintStatusInfoDialog.Builder builder = new PrintStatusInfoDialog.Builder(this)
                    .setNormalIconRes(R.mipmap.ic_power_status_no, R.mipmap.ic_power_status_have)
                    .setOutOfPaperIconRes(R.mipmap.ic_paper_status_no, R.mipmap.ic_paper_status_have)
                    .setVisibility(R.id.tv_ui_cancel, View.GONE);
            builder.mListener = new DismissDialogCallback();
            statusDialog = builder;
        }
        // The battery value shown is the average of the voltage samples recorded in
        // handleDeviceData.
        float battery = printerManager.getState().average();
        statusDialog.setBatteryLevel(battery).updatePaperStatus(normalStatus, paperStatus);
        // The dialog is shown only when it is not already visible, so repeated calls just refresh
        // its contents.
        if (!statusDialog.isShowing())
            statusDialog.show();
    }

    // 开启资源
    public final void openResourceAsync() {
        // The loading dialog stays up until the background task completes.
        showDialog();
        // 在后台线程中取得所选资源路径，完成后打开资源页面
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // The task only returns the field's current value.
                return selectedResource;
            }

            @Override
            public void onSuccess(String s) {
                hideDialog();
                LogUtils.d(className, s);
                // After hiding the dialog, launches ResourcesActivity with selectedResource and
                // two boolean flags set to false.
                ResourcesActivity.launchActivity(HomeActivity.this,selectedResource, false, false);
            }
        });
    }
}
