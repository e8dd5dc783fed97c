/*
 * Runs a single Bluetooth Classic serial client: it discovers nearby devices through broadcasts,
 * opens an insecure RFCOMM socket to a device chosen by address, connects on a new thread, then
 * reads incoming bytes on a second thread while send writes outgoing data in 5 KB pieces. init
 * must supply the context first, and isAdapterReady must return true before connect, startScan or
 * stopScan can reach the adapter, since only it assigns bluetoothAdapter. Outcomes go to one
 * BluetoothListener and to every ConnectionCallback held by CallbackManager. The socket, streams,
 * flags and connectGeneration are shared by the calling thread, the connect thread, the read
 * thread and the broadcast receivers.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.mmkv.MMKV;

import app.printer.ImagePrinter;

import handler.HandlerHost;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import logging.Logger;

import callback.CallbackManager;
import callback.ConnectionCallback;

public class BluetoothClient implements BluetoothConnection, HandlerHost {
    /**
     * Singleton: getInstance and init both return this object, so every caller shares one
     * connection.
     */
    public static final BluetoothClient INSTANCE = new BluetoothClient();
    /**
     * Set by init and kept for the life of the process; while it is null, receivers are never
     * registered and isAdapterReady and isBluetoothEnabled return false.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    /**
     * Latest state from ACTION_BOND_STATE_CHANGED. socketConnect resets it to 0, so after a failed
     * attempt a nonzero value means a bond broadcast arrived during that attempt.
     */
    public int bondState;
    /**
     * connect sets this to true; a bond ending in BOND_NONE clears it, which blocks retries that
     * have not yet been started.
     */
    private boolean canRetry = true;
    private BluetoothDevice device;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private boolean reading;
    private DataListener dataListener;
    private BluetoothManager bluetoothManager;
    /**
     * Reused by every read, so one read hands at most 128 bytes to dataListener, and a longer
     * message can arrive split over several calls.
     */
    private final byte[] readBuffer = new byte[128];
    /**
     * These two flags make stopScan and disconnect unregister only receivers they believe were
     * registered, because unregistering an unknown receiver throws.
     */
    private boolean scanReceiverRegistered;
    private boolean bondReceiverRegistered;
    /**
     * Bumped by each connect, so a read thread from an earlier connection can tell it is stale.
     */
    private volatile int connectGeneration;

    /**
     * The well-known Serial Port Profile service UUID, used to open the RFCOMM channel.
     */
    private final UUID sppUuid =
        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothListener listener;
    //扫描一次就停止 还是一直扫描
    private boolean scanOnce;

    /**
     * One shared instance, so startScan and stopScan can cancel the pending timed stop with
     * removeCallbacks.
     */
    private final Runnable stopScanTask = this::stopScanOnce;

    public static BluetoothClient getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the context in a static field and returns the singleton. Call it before anything that
     * registers receivers or looks up Bluetooth services.
     */
    public static BluetoothClient init(Context context) {
        appContext = context;
        return INSTANCE;
    }



    /**
     * Registered by connectByAddress only when the target is not yet bonded. It records bond
     * progress for socketConnect's wait and retry decisions; ACL connect and disconnect events are
     * only logged.
     */
    private final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        //广播接收器
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.tag("bondStateBroadcastRecei").debug("onReceive action: %s", action);
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Defaults to 0 when the extra is missing, and 0 matches none of the BOND_ cases,
                // so it takes the default branch.
                final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
                bondState = state;
                switch (state) {
                    case BluetoothDevice.BOND_BONDING:
                        Logger.tag("bondStateBroadcastRecei").info("BOND_BONDING");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Logger.tag("bondStateBroadcastRecei").info("BOND_BONDED");
                        break;
                    case BluetoothDevice.BOND_NONE:
                        Logger.tag("bondStateBroadcastRecei").info("BOND_NONE");
                        canRetry = false;
                        break;
                    default:
                        Logger.tag("bondStateBroadcastRecei").info("BOND_DEFAULT");
                        break;
                }
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                String deviceName = ((BluetoothDevice) intent.getParcelableExtra
                    (BluetoothDevice.EXTRA_DEVICE)).getName();
                Logger.tag("bondStateBroadcastRecei").debug("ACTION_ACL_CONNECTED deviceName: %s", deviceName);
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                String deviceName = ((BluetoothDevice) intent.getParcelableExtra
                    (BluetoothDevice.EXTRA_DEVICE)).getName();
                Logger.tag("bondStateBroadcastRecei").debug("ACTION_ACL_DISCONNECTED deviceName: %s", deviceName);
            }
        }
    };

    /**
     * Runs from the delayed task and stops only when scanOnce is false. For example,
     * startScan(12000) stops discovery after 12 s. startScan(0) runs this at once but does
     * nothing, so discovery continues until stopScan is called.
     */
    private void stopScanOnce() {
        if (!scanOnce) {
            stopScan();
        }
    }

    /**
     * Registered by startScan for ACTION_FOUND and turns each acceptable device into a
     * BluetoothDeviceInfo for the listener.
     */
    private final BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // A device is kept if it is classic or dual-mode, or if its major class is
                // imaging. A BLE-only device therefore passes only when it reports the imaging
                // class.
                int deviceType = device.getBluetoothClass().getMajorDeviceClass();
                //过滤器过滤蓝牙设备
                if (device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC
                    && device.getType() != BluetoothDevice.DEVICE_TYPE_DUAL
                    && deviceType != BluetoothClass.Device.Major.IMAGING) {
                    return;
                }

                // Unnamed or address-less devices are dropped, so every reported
                // BluetoothDeviceInfo starts with a non-null name and address.
                if (device.getName() == null || device.getAddress() == null) {
                    return;
                }

                // Stays 0 when the broadcast has no extras. Bundle.getShort also returns 0 when
                // EXTRA_RSSI is absent.
                int rssi = 0;
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    rssi = extras.getShort(BluetoothDevice.EXTRA_RSSI);
                }

                BluetoothDeviceInfo info = new BluetoothDeviceInfo(device, rssi);
                if (listener != null) {
                    listener.onDeviceFound(info, rssi);
                }
            }
        }
    };

    /**
     * Looks up the manager and adapter on first use and caches them. It returns false when there
     * is no context, no Bluetooth service or no adapter. It does not check whether the adapter is
     * enabled.
     */
    public boolean isAdapterReady() {
        if (bluetoothManager == null) {
            bluetoothManager =
                appContext != null ?
                    (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE) :
                    null;
            if (bluetoothManager == null) {
                return false;
            }
        }

        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter != null;
    }

    /**
     * Unregisters the found-device receiver first. Then, only while the adapter is enabled, it
     * reports onScanStopped, cancels any pending timed stop and cancels discovery. It is reached
     * both from callers and from stopScanTask.
     */
    @Override
    public void stopScan() {
        try {
            Logger.log("stopScan");
            try {
                if (scanReceiverRegistered) {
                    Logger.log("unregisterReceiver deviceFoundBroadcastReceiver");
                    if (appContext != null) {
                        appContext.unregisterReceiver(deviceFoundReceiver);
                    }
                    scanReceiverRegistered = false;
                }
            } catch (Exception e) {
                Logger.error("unregisterReceiver deviceFoundBroadcastReceiver error: %s", e.getMessage());
                // Clears the flag even on failure, so a later stopScan does not try to unregister
                // the same receiver again.
                scanReceiverRegistered = false;
            }
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                if (listener != null) {
                    listener.onScanStopped();
                }
                removeCallbacks(stopScanTask);
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    /*
     * 断开蓝牙连接
     *
     */
    public void disconnect() {
        // Closing the socket and streams makes a read blocked in readLoop throw. That loop, if
        // still current, then sends onConnectFailed and onDisconnected; disconnect itself notifies
        // nobody.
        try {
            Logger.log("disconnect");
            try {
                if (bondReceiverRegistered) {
                    Logger.log("unregisterReceiver bondStateBroadcastReceiver");
                    if (appContext != null) {
                        appContext.unregisterReceiver(bondStateReceiver);
                    }
                    bondReceiverRegistered = false;
                }
            } catch (Exception e) {
                Logger.error("unregisterReceiver bondStateBroadcastReceiver error %s", e.getMessage());
                bondReceiverRegistered = false;
            }
            // Cleared before closeAll, so the read loop leaves at its next condition check instead
            // of reading from closed streams.
            reading = false;
            closeAll();
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    @Override
    public boolean isConnected() {
        // Becomes false as soon as closeAll has nulled the socket, even before any callback has
        // fired.
        return socket != null && socket.isConnected();
    }

    /**
     * Changes only what getName, getAddress and callbacks report; connect replaces it through
     * createSocket.
     */
    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * 获取蓝牙设备
     */
    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * 获取蓝牙设备地址
     */
    public String getAddress() {
        // Returns "unknown" when no device is set or it has no address.
        String localAddress;
        localAddress = device != null ? device.getAddress() : null;
        if (localAddress != null) {
            return localAddress;
        }
        return "unknown";
    }

    /**
     * 绑定并链接蓝牙
     */
    public boolean connect(String address, boolean retryConnect) {
        // A null address returns false and leaves the current connection untouched.
        if (address == null) return false;
        Logger.log("connect  enter");
        canRetry = true;
        // The generation is bumped before closeAll. Closing the old stream makes the old read loop
        // throw, and because the generation no longer matches, it exits without calling disconnect
        // or firing callbacks.
        connectGeneration++;
        closeAll();
        // creates socket
        if (!connectByAddress(address)) {
            return false;
        }
        // The blocking connect runs on its own thread. A true result means only that a socket was
        // created; the real outcome reaches the listener and callbacks later. It is false, for
        // example, when isAdapterReady never ran and bluetoothAdapter is null.
        new Thread(() -> runConnect(retryConnect)).start();
        return true;
    }

    /**
     * 开始链接
     *
     * @param retryConnect 当链接失败时 是否重新链接
     */
    private void runConnect(boolean retryConnect) {
        Logger.log("connect run");
        // The socket can be nulled by another call before this thread runs; that case is reported
        // as a failure straight away.
        if (socket == null) {
            if (listener != null) {
                listener.onConnectFailed(device);
            }
            CallbackManager
                .getInstance()
                .getCallbacks()
                .forEach(ConnectionCallback::onDisconnected);
            return;
        }
        try {
            // socketConnect either leaves the socket connected or, after failing, closes it
            // through closeAll or disconnect. The check below then picks the success or failure
            // branch.
            socketConnect(retryConnect);
            if (socket != null && socket.isConnected()) {
                try {
                    // Bond events no longer matter once connected. The flag is cleared only when
                    // the context exists and unregistering succeeds, or when unregistering throws.
                    if (bondReceiverRegistered) {
                        if (appContext != null) {
                            appContext.unregisterReceiver(bondStateReceiver);
                            bondReceiverRegistered = false;
                        }
                    }
                } catch (Exception e) {
                    bondReceiverRegistered = false;
                    Logger.error("unregisterReceiver bondStateBroadcastReceiver error %s", e.getMessage());
                }

                Logger.log("connect successfully");
                // Reading starts before onConnected is sent, so dataListener can receive bytes
                // before listeners hear about the connection.
                startReadThread();
                if (listener != null) {
                    listener.onConnected(device);
                }
                // The printer's state is cleared on both success and failure, so nothing carries
                // over from an earlier connection.
                ImagePrinter.getInstance().getState().clear();
                CallbackManager.getInstance()
                    .getCallbacks()
                    .forEach(ConnectionCallback::onConnected);
                // device is non-null here because createSocket set it. The MAC is saved in the
                // default MMKV store under "bluetooth_last_mac".
                MMKV.defaultMMKV().putString("bluetooth_last_mac", device.getAddress());
            } else {
                if (listener != null) {
                    listener.onConnectFailed(device);
                }
                ImagePrinter.getInstance().getState().clear();

                CallbackManager
                    .getInstance()
                    .getCallbacks()
                    .forEach(ConnectionCallback::onDisconnected);
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    /**
     * Closes the input, the output, then the socket, nulling each one, so isConnected, send and
     * readLoop all see the connection as gone.
     */
    private void closeAll() {
        try {
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception e) {
            Logger.error("release error: %s", e.getMessage());
        }
    }

    /**
     * Does nothing when the socket is missing or already connected. On failure it waits,
     * optionally retries, and closes the connection if it still cannot connect.
     */
    private void socketConnect(boolean retryConnect) {
        Logger.log("socketConnect retryConnect: %b", retryConnect);
        if (socket == null) {
            Logger.log("socket == null");
            return;
        }
        if (!socket.isConnected()) {
            try {
                // Reset so that any value other than 0 after a failure must have come from a bond
                // broadcast during this attempt.
                bondState = 0;
                Thread.sleep(200);
                long currentTimeMillis = System.currentTimeMillis();
                if (socket != null) {
                    // Blocks until the link is up or throws; the elapsed time is logged afterward.
                    socket.connect();
                }
                Logger.log("time consuming %d ms", System.currentTimeMillis() - currentTimeMillis);
            } catch (Exception e) {
                Logger.error("socketConnect error: %s", e.getMessage());
                // 添加延时
                if (bondState != BluetoothDevice.BOND_BONDED && bondState != 0) {
                    // Waits 2 s only when a bond broadcast arrived without reaching BOND_BONDED,
                    // for example BONDING or NONE. There is no wait when bonding finished or no
                    // broadcast arrived (0).
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e2) {
                        Logger.exception(e2);
                    }
                }
                // At most two retries, and the second runs only while canRetry still holds. If
                // both fail, the connection is closed, and runConnect takes the failure branch.
                if (canRetry && retryConnect) {
                    if (!retryConnect()) {
                        if (!canRetry || !retryConnect()) {
                            disconnect();
                        }
                    }
                } else {
                    // Without retries, only the socket and streams are closed; the bond receiver
                    // stays registered, unlike on the disconnect path.
                    closeAll();
                }
            }
        }
    }

    /**
     * Reuses the same socket after a 200 ms pause. It also returns true when the socket was
     * cleared meanwhile, in which case runConnect's socket check takes the failure branch.
     */
    private boolean retryConnect() {
        try {
            Logger.log("retryConnect");
            Thread.sleep(200);
            if (socket != null) {
                socket.connect();
            }
            return true;
        } catch (Exception e) {
            Logger.error("retryConnect error: %s", e.getMessage());
            return false;
        }
    }

    private void startReadThread() {
        Logger.log("start packetReceived thread");
        // Set before the thread starts, so the loop condition already holds on its first check.
        reading = true;
        new Thread(this::readLoop).start();
    }

    /**
     * Unless a later connect has replaced its connection, whatever ends the loop, including an
     * explicit disconnect, the loop finishes by reporting onConnectFailed and onDisconnected.
     */
    private void readLoop() {
        // Takes snapshots of the generation and the stream, so a later connect that swaps these
        // fields cannot redirect this loop.
        final int generation = connectGeneration;
        final InputStream in = inputStream;
        while (reading && generation == connectGeneration) {
            if (in == null || socket == null || !socket.isConnected()) {
                // Only the current loop clears reading, so a stale loop cannot stop a newer
                // connection's reader.
                if (generation == connectGeneration) reading = false;
                break;
            }
            try {
                if (in != null) {
                    int length = in.read(readBuffer);
                    if (length == -1) {
                        // stream closed
                        if (generation == connectGeneration) disconnect();
                        continue;
                    }
                    // Copies exactly the bytes read; for example, a read of 20 bytes yields a
                    // 20-byte array. Without a dataListener the bytes are dropped and not logged.
                    byte[] buffer = new byte[length];
                    System.arraycopy(readBuffer, 0, buffer, 0, length);
                    if (dataListener != null) {
                        dataListener.onDataReceived(buffer);
                        Logger.log("inputStream readBytes hexString %s", ConvertUtils.bytes2HexString(buffer));
                    }
                }
            } catch (Exception e) {
                // For the current connection, disconnect clears reading so the loop ends; for a
                // stale one, the generation check ends it instead.
                if (generation == connectGeneration) disconnect();
                Logger.error("inputStream readBytes fail %s", e.getMessage());
            }
        }
        // A loop whose connection was replaced ends silently, so the new connection's listeners
        // never get an unwanted disconnect.
        if (generation != connectGeneration) return;
        if (listener != null) {
            listener.onConnectFailed(device);
        }
        CallbackManager
            .getInstance()
            .getCallbacks()
            .forEach(ConnectionCallback::onDisconnected);
    }

    /**
     * Bonded devices get a socket straight away. Otherwise the bond receiver is registered first,
     * so bond progress during connect reaches socketConnect. An invalid address makes
     * getRemoteDevice throw, which is caught and returns false.
     */
    private boolean connectByAddress(String address) {
        try {
            Logger.log("connectBondedDevice");
            if (socket != null) {
                socket.close();
            }

            BluetoothDevice device = bluetoothAdapter != null
                ? bluetoothAdapter.getRemoteDevice(address)
                : null;

            if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                return createSocket(device);
            }
            // 注册广播接收器
            if (appContext != null) {
                IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
                intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                appContext.registerReceiver(bondStateReceiver, intentFilter);
            }
            bondReceiverRegistered = true;
            return createSocket(device);
        } catch (Exception e) {
            Logger.exception(e);
        }
        return false;
    }

    /**
     * Stores the device and creates the RFCOMM socket to the serial service. The streams are taken
     * now, before connect, so readLoop and send use the same stream objects that closeAll later
     * closes.
     */
    private boolean createSocket(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        this.device = device;
        String macAddress = this.device.getAddress();
        Logger.log("connectBondedDevice macAddress: %s", macAddress);
        try {
            socket = device.createInsecureRfcommSocketToServiceRecord(sppUuid);
            if (socket != null) {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            }
            return true;
        } catch (Exception e) {
            Logger.exception(e);
        }
        return false;
    }

    /*
     * 发送数据
     *
     */
    @Override
    public synchronized boolean send(byte[] data) {
        // synchronized, so concurrent sends do not interleave their pieces. A true result means
        // all bytes were written to the stream, not that the device received them.
        if (outputStream == null) return false;
        if (data == null) return false;

        try {
            Logger.log("send length %d", data.length);

            int length = data.length;
            int chunkSize = 5120;       // 每次最多发送5KB
            // For example, 12000 bytes gives 2 pieces of 5120 and a remainder of 1840. An exact
            // multiple such as 10240 ends with a zero-length write.
            int chunkCount = length / chunkSize;
            int remainder = length % chunkSize;
            for (int i = 0; i < chunkCount; i++) {
                byte[] chunk = new byte[chunkSize];
                System.arraycopy(data, i * chunkSize, chunk, 0, chunkSize);
                if (outputStream != null) {
                    outputStream.write(chunk);
                    outputStream.flush(); // 每次写入后立即刷新
                }
            }

            byte[] lastChunk = new byte[remainder];
            System.arraycopy(data, chunkCount * chunkSize, lastChunk, 0, remainder);
            if (outputStream != null) {
                outputStream.write(lastChunk);
                outputStream.flush(); // 最后的数据刷新缓冲区
            }
            return true;
        } catch (Exception e) {
            Logger.error("send error %s", e.getMessage());
            return false;
        }
    }

    @Override
    public String getName() {
        // Returns "unknown" when no device is set or it reports no name.
        String localName;
        localName = device != null && device.getName() != null ?
            device.getName() : null;
        if (localName != null) {
            return localName;
        }
        return "unknown";
    }

    /*
     * 扫描设备
     *
     */
    @Override
    public synchronized void startScan(int duration) {
        // duration 0 sets scanOnce, so the stop task posted below does nothing and discovery is
        // left running. Nothing happens, and no listener is told, unless the adapter was cached by
        // isAdapterReady and is enabled.
        Logger.log("startScan");
        scanOnce = duration == 0;
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (appContext != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                appContext.registerReceiver(deviceFoundReceiver, filter);
            }
            scanReceiverRegistered = true;
            if (listener != null) {
                listener.onScanStarted();
            }
            bluetoothAdapter.startDiscovery();
            // Any earlier pending stop is cancelled, so calling startScan again restarts the
            // timer.
            removeCallbacks(stopScanTask);
            postDelayed(stopScanTask, duration);
        }
    }

    @Override
    public boolean isBluetoothEnabled() {
        // Looks up the manager again on each call and replaces the cached one, but leaves
        // bluetoothAdapter alone.
        if (appContext == null) return false;
        bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return false;
        }
        return bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().isEnabled();
    }

    @Override
    public Handler getHandler() {
        return HANDLER;
    }

    /**
     * This and the following overrides pass straight to HandlerHost's default methods, which use
     * the handler returned by getHandler.
     */
    @Override
    public boolean post(Runnable runnable) {
        return HandlerHost.super.post(runnable);
    }

    @Override
    public boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HandlerHost.super.postAtTime(runnable, uptimeMillis);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        HandlerHost.super.removeCallbacks(runnable);
    }

    @Override
    public void removeAllCallbacks() {
        HandlerHost.super.removeAllCallbacks();
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHost.super.postDelayed(runnable, delayMillis);
    }

    @Override
    public void setListener(BluetoothListener listener) {
        // Only one listener is kept, and a new one replaces the old. It is called from the connect
        // thread, the read thread and the receivers.
        this.listener = listener;
    }

    @Override
    public void setDataListener(DataListener dataListener) {
        // Replaces any earlier data listener. While it is null, received bytes are discarded.
        this.dataListener = dataListener;
    }
}
