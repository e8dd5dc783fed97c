/*
 * Lists nearby printers and connects to the one the user taps. A search first passes a permission
 * step and then the location and Bluetooth checks. Each check that fails opens a dialog whose
 * result launcher reruns the search, so the checks chain until a scan starts. Scan results arrive
 * through the BluetoothListener callbacks and are inserted into the adapter by signal strength.
 * The flags isReconnecting, isConnectAttempted and isDisconnectRequested, set by the tap handlers,
 * decide which tip onConnectionResult shows when a connect fails. Refresh clicks are throttled
 * through SingleClickAspect, and the search itself is wrapped by PermissionsAspect.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.InputDialog;
import app.dialog.MessageDialog;
import app.dialog.TipDialog;

import com.blankj.utilcode.util.LogUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.aop.PermissionsAspect;
import com.galmedex.eztattooprinter.aop.SingleClickAspect;
import com.galmedex.eztattooprinter.ui.adapter.DeviceAdapter;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.galmedex.eztattooprinter.widget.LoadingView;
import com.tencent.mmkv.MMKV;

import app.log.annotation.LogInterval;
import app.log.annotation.LogKeys;

import bluetooth.BluetoothClient;
import bluetooth.BluetoothDeviceInfo;
import bluetooth.BluetoothListener;

import toast.ToastUtil;

import org.aspectj.runtime.reflect.Factory;

import base.BaseAdapter;
import base.BluetoothRequest;

import util.ContextUtils;
import handler.HandlerHelper;

import imagefilters.AppConstants;
import imagefilters.ImageFilterManager;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.text.Regex;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import logging.Logger;

public final class BlueConnectActivity extends BaseActivity implements BluetoothListener {
    /**
     * Lazily filled caches of the LogInterval and LogKeys annotations, read by reflection on the
     * first onClick and searchBluetooth call and reused after that.
     */
    public static Annotation ajc$anno$0;
    public static Annotation ajc$anno$1;
    /**
     * Static join point descriptions for onClick and searchBluetooth. initJoinPoints must fill
     * them before either method runs, because both pass them to Factory.makeJP.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    public static final String TAG;

    public ImageView refreshButton; // 刷新按钮
    public LoadingView loadingView; // 加载视图
    public RecyclerView deviceList; // 设备列表

    public BluetoothClient bluetooth = BluetoothClient.getInstance(); // 蓝牙客户端实例

    public DeviceModel selectedDevice; // 选中的设备模型，包含设备信息

    public final DeviceAdapter deviceAdapter = new DeviceAdapter(this); // 设备适配器

    public boolean isConnecting = false; // 是否正在扫描

    public boolean isConnectAttempted = false; // 是否尝试过连接

    public boolean isReconnecting = false; // 是否正在重新连接

    public boolean isDisconnectRequested = false; // 是否请求断开连接

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires. A result of OK reruns the search.
     */
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onBluetoothEnableResult(result));

    public final ActivityResultLauncher<Intent> enableLocationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLocationEnableResult(result)); // 打开定位设置的启动器

    public final Regex macPrefixRegex = new Regex("(^DC:0D|^66:22|^C8:47)\\S+"); // 设备MAC地址前缀正则表达式

    public InputDialog.Builder customNameDialog;
    public DeviceModel editingDevice;
    /**
     * Read by the reused name dialog's listener at confirm time, so it must be refreshed on every
     * showCustomNameDialog call rather than captured once.
     */
    private int customNamePosition;

    static {
        // Runs before TAG is set so the join point statics are ready as soon as the class loads.
        initJoinPoints();
        TAG = BlueConnectActivity.class.getName();
    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("BlueConnectActivity.java", BlueConnectActivity.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick", "com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity", "android.view.View", "view", "", "void"), 136);
        ajc$tjp_1 = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("2", "searchBluetooth", "com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity", "", "", "", "void"), 245);
    }

    // 实际的搜索逻辑，在权限检查通过后执行
    public static final void searchBluetoothBody(BlueConnectActivity activity, JoinPoint joinPoint) {
        if (!activity.checkGpsEnabled()) {
            return;
        }
        if (!activity.checkBluetoothEnabled()) {
            return;
        }
        // isConnecting is true between onScanStarted and onScanStopped, so a refresh during a
        // running scan neither clears the list nor starts another scan.
        if (!activity.isConnecting) {
            activity.deviceAdapter.clearData();
            // 已连接的设备放在列表首位
            if (activity.bluetooth.isConnected()) {
                String address = activity.bluetooth.getAddress();
                DeviceModel model = new DeviceModel();
                model.setName(activity.bluetooth.getName().equals("MHT-P15") ? "KVM-P15" : activity.bluetooth.getName());
                model.setAddress(address);
                // The fixed RSSI of -12 ranks the connected entry in findInsertPosition: scanned
                // devices with a weaker RSSI are placed after it.
                model.setRssi(-12);
                model.setConnected(true);
                LogUtils.d(TAG, "sppConnected1 = " + address);
                // Stores the connected entry under a key made of the prefix plus the MAC address,
                // so each device gets its own record.
                MMKV.defaultMMKV().encode("tattoo_current_device_info" + address, model);
                activity.deviceAdapter.addItem(model);
            }
            activity.bluetooth.startScan(10000);
        }
    }

    /**
     * Static bridges through which helper classes reach this activity's private methods and
     * fields.
     */
    public static void accessRequestBluetoothEnable(BlueConnectActivity activity, BluetoothRequest dialog) {
        activity.requestBluetoothEnable(dialog);
    }

    public static void accessRequestLocationEnable(BlueConnectActivity activity, BluetoothRequest dialog) {
        activity.requestLocationEnable(dialog);
    }

    public static DeviceModel getEditingDevice(BlueConnectActivity activity) {
        return activity.editingDevice;
    }

    public static DeviceModel setEditingDevice(BlueConnectActivity activity, DeviceModel model) {
        activity.editingDevice = model;
        return model;
    }

    public static DeviceAdapter getDeviceAdapter(BlueConnectActivity activity) {
        return activity.deviceAdapter;
    }

    public static void accessShowCustomNameDialog(BlueConnectActivity activity, DeviceModel model, int position) {
        activity.showCustomNameDialog(model, position);
    }

    private void requestBluetoothEnable(BluetoothRequest dialog) {
        this.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
    }

    private void requestLocationEnable(BluetoothRequest dialog) {
        this.enableLocationLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    /**
     * If the tapped entry is already connected, nothing happens. Otherwise any current link is
     * dropped with isReconnecting set, the scan is stopped, and a connect to the tapped address
     * starts behind a "connecting" dialog.
     */
    private void onDeviceClick(RecyclerView recyclerView, View view, int position) {
        this.selectedDevice = this.deviceAdapter.getItem(position);
        if (this.selectedDevice.isConnected()) {
            return;
        }
        if (this.bluetooth.isConnected()) {
            // Set before disconnect so onConnectionResult treats a failure that follows as part of
            // the switch, keeping the dialog open and showing no error tip.
            this.isReconnecting = true;
            this.bluetooth.disconnect();
        }
        showDialog(getString(R.string.blue_connect_connecting));
        this.bluetooth.stopScan();
        this.bluetooth.connect(this.selectedDevice.getAddress(), true);
        this.isConnectAttempted = true;
    }

    private void onDisconnectClick(RecyclerView recyclerView, View view, int position) {
        this.bluetooth.disconnect();
        // Makes the next onConnectionResult show the disconnect tip and clear the connected mark
        // on the first list item.
        this.isDisconnectRequested = true;
    }

    private void onBluetoothEnableResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            // Re-entering searchBluetooth runs the permission step and both enable checks again instead of
            // starting the scan directly. -1 is Activity.RESULT_OK.
            searchBluetooth();
        } else {
            ToastUtil.show(R.string.blue_connect_bluetooth_open_fail);
        }
    }

    /**
     * Rereads the provider state instead of the result code, so the search reruns only if GPS or
     * network location is now on.
     */
    private void onLocationEnableResult(ActivityResult result) {
        if (isGpsEnabled()) {
            searchBluetooth();
        } else {
            ToastUtil.show(R.string.blue_connect_gps_open_fail);
        }
    }

    /**
     * Clears isConnectAttempted so a later drop of this link is not reported as a failed connect.
     */
    private void onConnectSuccess() {
        this.isConnectAttempted = false;
        hideDialog();
        TipDialog.Builder builder = new TipDialog.Builder(this);
        builder.iconView.setImageResource(R.drawable.tips_finish_ic);  // 成功图标
        TipDialog.Builder message = builder.setMessage(R.string.blue_connect_connect_success);  // 成功消息
        // The tip shows for 1000 ms, just under the 1200 ms delay after which onConnected closes
        // the activity.
        message.duration = 1000;
        message.show();
    }

    /**
     * Called for every onConnectFailed. Only one tip is shown per call: a connect failure takes
     * priority over a disconnect.
     */
    private void onConnectionResult() {
        if (!this.isReconnecting) {
            hideDialog();
        }
        // 连接失败的情况
        if (this.isConnectAttempted && !this.isReconnecting) {
            TipDialog.Builder builder = new TipDialog.Builder(this);
            builder.iconView.setImageResource(R.drawable.tips_error_ic);  // 错误图标
            TipDialog.Builder message = builder.setMessage(R.string.blue_connect_connect_fail);  // 失败消息
            message.duration = 1000;
            message.show();
        } else if (this.isDisconnectRequested && !this.isReconnecting) {
            // 断开连接的情况
            this.isDisconnectRequested = false;

            TipDialog.Builder builder = new TipDialog.Builder(this);
            builder.iconView.setImageResource(R.drawable.tips_finish_ic);  // 使用相同的成功图标
            TipDialog.Builder message = builder.setMessage(R.string.blue_connect_disconnect_success);
            message.duration = 1000;
            message.show();

            // Assumes the connected device sits at index 0, where searchBluetoothBody places it.
            // The count check avoids reading from an empty list.
            if (this.deviceAdapter.getCount() > 0) {
                DeviceModel item = this.deviceAdapter.getItem(0);
                item.setConnected(false);
                this.deviceAdapter.notifyItemChanged(0);
            }
        }

        // Ends a device switch: the old entry loses its connected mark and the flag is cleared, so
        // the next failure is handled normally.
        if (this.isReconnecting) {
            if (this.deviceAdapter.getCount() > 0) {
                DeviceModel item2 = this.deviceAdapter.getItem(0);
                item2.setConnected(false);
                this.deviceAdapter.notifyItemChanged(0);
            }
            this.isReconnecting = false;
        }
    }

    public final boolean checkBluetoothEnabled() {
        if (!this.bluetooth.isEnabled2()) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this)
                    .setMessage(R.string.blue_connect_check_bluetooth_is_open)
                    .setConfirm(R.string.blue_connect_go_to_open);
            // The callback object receives the "go to open" confirmation;
            // accessRequestBluetoothEnable exposes the launcher for such helpers.
            builder.listener = new BlueConnectBluetoothCallback(this);
            builder.show();
            return false;
        }
        return true;
    }

    public final boolean checkGpsEnabled() {
        if (!isGpsEnabled()) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this)
                    .setMessage(R.string.blue_connect_open_gps_tips)
                    .setConfirm(R.string.blue_connect_go_to_open);
            builder.listener = new BlueConnectLocationCallback(this);
            builder.show();
            return false;
        }
        return true;
    }

    // 按信号强度从强到弱找到插入位置
    public final int findInsertPosition(int rssi) {
        List<DeviceModel> list = this.deviceAdapter.getData();
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRssi() <= rssi) {
                return i;
            }
        }
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.blue_connect_activity;
    }

    @Override
    public void initData() {
        this.deviceList.setAdapter(this.deviceAdapter);
        this.bluetooth.setListener(this);
        // Without BLE the activity closes before searchBluetooth is called, so no permission request or scan
        // happens. The adapter and listener are already set at this point.
        if (!getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            ToastUtil.show(R.string.login_account_login_title);
            finish();
            return;
        }
        searchBluetooth();
    }

    @Override
    public void initView() {
        this.refreshButton = findViewById(R.id.searchRefresh);
        this.loadingView = findViewById(R.id.searchLoading);
        this.deviceList = findViewById(R.id.searchDeviceList);
        this.deviceAdapter.setOnItemClickListener((recyclerView, view, position) -> onDeviceClick(recyclerView, view, position));
        // Wires the disconnect button of each row to onDisconnectClick.
        this.deviceAdapter.setOnChildClickListener(R.id.deviceDisconnect, (recyclerView, view, position) -> onDisconnectClick(recyclerView, view, position));
        setOnClickListener(this, R.id.searchRefresh);

        ImageFilterManager imageFilterManager = ImageFilterManager.getInstance();
        // Starts the image filter download only when the manager reports that one is needed.
        if (imageFilterManager.needsDownload()) {
            imageFilterManager.download(ContextUtils.get(this), 0, 2);
        }
        // OnChildClickListener 修改名称
        this.deviceAdapter.setOnChildClickListener(R.id.editorIv, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // Sets editingDevice before the dialog opens, because the confirm listener renames
                // whatever editingDevice points to.
                editingDevice = deviceAdapter.getItem(position);
                showCustomNameDialog(editingDevice, position);
            }
        });
    }

    public final void showCustomNameDialog(final DeviceModel deviceModel, final int position) {
        customNamePosition = position;
        // 检查对话框实例是否已经存在
        if (customNameDialog == null) {
            InputDialog.Builder title = new InputDialog.Builder(ContextUtils.get(this));
            title.titleView.setText(getString(R.string.blue_connect_custom));
            InputDialog.Builder setHint = title.setContent("");
            setHint.inputView.setHint(getString(R.string.blue_connect_custom));
            setHint.confirmView.setText(getString(R.string.common_confirm));
            InputDialog.Builder builder = setHint.setCancel(getString(R.string.common_cancel));
            builder.listener = new InputDialog.OnListener() {
                @Override
                public void onConfirm(BluetoothRequest dialog, String nameInput) {
                    // 当用户输入名称并确认时，更新设备名称
                    editingDevice.setName2(nameInput);
                    // 更新MMKV中存储的设备信息
                    MMKV.defaultMMKV().encode("tattoo_device_custom_name" + editingDevice.getAddress(), nameInput);
                    deviceAdapter.notifyItemChanged(customNamePosition);
                }

                @Override
                public void onCancel(BluetoothRequest dialog) {
                    // 当用户取消输入时，不做任何操作
                }
            };
            customNameDialog = builder;
        }

        // 显示对话框
        if (!customNameDialog.isShowing()) {
            customNameDialog.show();
        }
    }

    @Override
    public void onConnectFailed(final BluetoothDevice device) {
        // UI work is posted through HandlerHelper rather than done inside the Bluetooth callback.
        HandlerHelper.post(this, () -> onConnectionResult());
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        LogUtils.d(TAG, "sppConnected2 = " + device.getAddress());
        // Saves the model the user tapped, keyed by the address reported in the callback.
        MMKV.defaultMMKV().encode("tattoo_current_device_info" + device.getAddress(), this.selectedDevice);
        HandlerHelper.post(this, () -> onConnectSuccess());
        // Closes the activity 1200 ms later, after the 1000 ms success tip has shown.
        HandlerHelper.postDelayed(this, this::finish, 1200L);
    }

    @Override
    public void onDeviceFound(BluetoothDeviceInfo deviceInfo, int rssi) {
        // Drops null results and non-negative RSSI values.
        if (deviceInfo == null || rssi >= 0) {
            return;
        }
        String deviceName = deviceInfo.getName();
        String address = deviceInfo.getAddress();
        // Only names listed in AppConstants.modelGroupThirteen are shown. The raw name is checked,
        // and the mapped display name is stored.
        if (AppConstants.modelGroupThirteen.contains(deviceName)) {

            DeviceModel model = new DeviceModel();
            String realName;
            if (deviceName.equals("MHT-P15")){
                realName = "KVM-P15";
            }else {
                realName = deviceName;
            }
            model.setName(realName);
            model.setAddress(address);
            model.setRssi(rssi);
            // Duplicates are rejected by the adapter's containsItem before insertion, so repeated
            // advertisements from one device add only one row.
            if (this.deviceAdapter.containsItem(model)) {
                return;
            }
            this.deviceAdapter.addItem(findInsertPosition(rssi), model);
        }
    }

    @Override
    public void onScanStarted() {
        this.isConnecting = true;
        this.loadingView.restart();
        this.refreshButton.setVisibility(View.GONE);
    }

    @Override
    public void onScanStopped() {
        this.isConnecting = false;
        this.loadingView.stopSpinning();
        this.refreshButton.setVisibility(View.VISIBLE);
    }

    @Override
    @LogInterval
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(BlueConnectActivity.ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = BlueConnectActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(LogInterval.class);
                ajc$anno$0 = annotation;
            }
            handleSingleClick(this, view, joinPoint, singleClickAspect, proceedingJoinPoint, (LogInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleSingleClick(BlueConnectActivity blueConnectActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, LogInterval logInterval) {
        Signature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The tag is the declaring class, method name and argument list, such as
        // "BlueConnectActivity.onClick(view)". A click on a different view produces a different
        // tag.
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(arg);
        }
        builder.append(")");
        String tag = builder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // The click goes through if the interval has elapsed or the tag differs from the last
        // accepted one. For example, with a value of 1000 and the same tag 400 ms later, the click
        // is dropped and only the warning is logged. The last time and tag live on the shared
        // aspect instance.
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTime(singleClickAspect) >= logInterval.value()
                || !tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            SingleClickAspect.ajc$inlineAccessFieldSet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTime(singleClickAspect,
                    currentTimeMillis);
            SingleClickAspect.ajc$inlineAccessFieldSet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTag(singleClickAspect,
                    tag);
            onSearchRefreshClick(blueConnectActivity, view, proceedingJoinPoint);
            return;
        }
        Logger.tag("SingleClick");
        Logger.warn("%s 毫秒内发生快速点击：%s", logInterval.value(), tag);
    }

    public static final void onSearchRefreshClick(BlueConnectActivity blueConnectActivity, View view, JoinPoint joinPoint) {
        // Only the refresh button is wired to this handler, and only it starts a search.
        if (view.getId() == R.id.searchRefresh) {
            blueConnectActivity.searchBluetooth();
        }
    }

    // 搜索蓝牙设备的方法，使用LogKeys注解来申请蓝牙扫描-连接-位置权限
    @LogKeys({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"})
    public final void searchBluetooth() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            PermissionsAspect permissionsAspect = PermissionsAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            // The closure holds this activity and the join point, the two arguments
            // searchBluetoothBody takes. PermissionsAspect decides whether to proceed based on the
            // permissions listed in LogKeys.
            ProceedingJoinPoint proceedingJoinPoint = new BlueConnectLoadClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = BlueConnectActivity.class.getDeclaredMethod("searchBluetooth").getAnnotation(LogKeys.class);
                ajc$anno$1 = annotation;
            }
            permissionsAspect.aroundJoinPoint(proceedingJoinPoint, (LogKeys) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as enabled, so network-only location
        // passes checkGpsEnabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops only a running scan, then detaches the listener so scan and connection callbacks
        // no longer reach a destroyed activity.
        if (this.isConnecting) {
            this.bluetooth.stopScan();
        }
        this.bluetooth.setListener(null);
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
