/*
 * Singleton client for Classic Bluetooth serial (SPP) links: it discovers devices, opens an RFCOMM
 * socket to a device by MAC address, connects it on a background thread, then streams bytes in and
 * out. connect bumps a generation counter, closes the old streams and creates the socket. When the
 * device is not yet bonded, it first registers a bond-state receiver. A worker thread then
 * connects and, on success, starts the read loop and notifies the listener and the CallbackManager
 * callbacks. init and initAdapter must run first, because receiver registration needs appContext
 * and device lookup, scanning and connecting need bluetoothAdapter.
 */
package bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import callback.CallbackManager;
import callback.ConnectionCallback;
import handler.HandlerHelper;
import handler.HandlerHost;
import logging.Logger;

public class BluetoothClient implements BluetoothApi, HandlerHost {
    // 单例实例。
    public static final BluetoothClient INSTANCE = new BluetoothClient();
    // SPP 连接固定串口协议 UUID。
    public final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // 缓存当前待连接或已连接的蓝牙设备。
    public BluetoothDevice device;
    /**
     * Gets a fresh array sized to each read; while null, reads are dropped and not logged.
     */
    public DataListener dataListener;
    /**
     * Replaced on each connect and nulled by closeStreams; readLoop compares it with the socket it
     * captured to notice a newer connection.
     */
    public BluetoothSocket socket;
    public BluetoothAdapter bluetoothAdapter;
    public InputStream inputStream;
    public OutputStream outputStream;
    public BluetoothManager bluetoothManager;
    /**
     * Lets connectThread and disconnect unregister the bond receiver only after
     * connectBondedDevice set it.
     */
    public boolean bondReceiverRegistered;
    public boolean scanReceiverRegistered;
    /**
     * Milliseconds to sleep after each full 4 KB chunk in send; the last, partial chunk is written
     * without a pause.
     */
    public long writeDelayMs = 100;
    /**
     * Last bond state seen by bondStateReceiver, reset to 0 before each socket connect; after a
     * failed connect, any value other than 0 or BOND_BONDED adds a 2 s wait.
     */
    public int errorCode;
    /**
     * True when startScan got period 0, so the timeout task leaves discovery running.
     */
    public boolean unlimitedScan;
    /**
     * Loop flag for readLoop, set by startReadThread and cleared by disconnect or when the loop
     * finds the socket gone.
     */
    public boolean readingActive;
    /** Bumped by each connect, so a read loop from an earlier connection does not report its end. */
    private volatile int connectGeneration;
    // 是否允许重试连接，绑定状态变为 BOND_NONE 时关闭。
    public boolean retryEnabled = true;
    /**
     * Reused by every read, so each read is copied out before delivery; a single callback carries
     * at most 128 bytes.
     */
    public final byte[] readBuffer = new byte[128];
    // 扫描超时后的统一收尾任务。
    public final Runnable stopScanTask = this::onScanTimeout;
    // 监听系统绑定状态变化。
    public final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, which takes the default branch and resets errorCode to 0,
            // so socketConnect skips its extra wait.
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
                errorCode = bondState;
                switch (bondState) {
                    case BluetoothDevice.BOND_NONE:
                        Logger.debug("BOND_NONE");
                        // Turns off both retries in socketConnect for the current attempt; the
                        // next connect sets it back to true.
                        retryEnabled = false;

                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Logger.debug("BOND_BONDING");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Logger.debug("BOND_BONDED");
                        break;
                    default:
                        Logger.debug("BOND_DEFAULT");
                        break;
                }
            }
        }
    };
    // 扫描过程中回调发现到的经典或双模蓝牙设备。
    public final BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (bluetoothDevice == null) {
                    return;
                }
                int type = bluetoothDevice.getType();
                // SPP runs over an RFCOMM socket, so only classic and dual-mode devices are
                // reported, and LE-only and unknown types are dropped.
                if (type != BluetoothDevice.DEVICE_TYPE_CLASSIC && type != BluetoothDevice.DEVICE_TYPE_DUAL) {
                    return;
                }
                String name = bluetoothDevice.getName();
                String macAddress = bluetoothDevice.getAddress();
                // Unnamed devices are not passed to the listener.
                if (name != null && macAddress != null) {
                    short rssi = 0;
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        // extras 为空时 RSSI 取 0。
                        rssi = extras.getShort(BluetoothDevice.EXTRA_RSSI);
                    }
                    BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo(bluetoothDevice, rssi);
                    if (listener != null) {
                        listener.onDeviceFound(deviceInfo, rssi);
                    }
                }
            }
        }
    };
    public static Context appContext;
    public BluetoothListener listener;

    public BluetoothClient() {
    }

    public static BluetoothClient getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the context used for every receiver registration and system service lookup; until it
     * is set, those steps are skipped or return false.
     */
    public static BluetoothClient init(Context context) {
        appContext = context;
        return INSTANCE;
    }

    /**
     * Runs when the scan period expires; with unlimitedScan set, discovery and the found receiver
     * stay active until stopScan is called directly.
     */
    private void onScanTimeout() {
        if (!unlimitedScan) {
            stopScan();
        }
    }

    /**
     * Body of the thread from startReadThread. It captures the socket and generation at start, so
     * once a reconnect replaces this.socket, this older loop exits without closing the new
     * connection or reporting its end.
     */
    private void readLoop() {
        BluetoothSocket readSocket = this.socket;
        final int generation = connectGeneration;
        while (readingActive) {
            if (this.socket != readSocket) {
                break;
            }
            // Also catches closeStreams having nulled these fields from another thread.
            if (this.inputStream == null || this.socket == null || !this.socket.isConnected()) {
                readingActive = false;
                break;
            }
            try {
                if (this.inputStream == null) {
                    continue;
                }
                // 持续阻塞读取下位机数据，按真实读取到的字节数回调。
                int readBytes = this.inputStream.read(readBuffer);
                // End of stream means the peer closed the link.
                if (readBytes == -1) {
                    // 读到流结束时视为连接已断开。
                    if (this.socket != readSocket) {
                        break;
                    }
                    disconnect();
                    // disconnect cleared readingActive, so the while check ends the loop.
                    continue;
                }
                byte[] packet = new byte[readBytes];
                System.arraycopy(this.readBuffer, 0, packet, 0, readBytes);
                if (dataListener != null) {
                    dataListener.onDataReceived(packet);
                    Logger.debug("inputStream readBytes hexString %s", ConvertUtils.bytes2HexString(packet));
                }
            } catch (Exception e) {
                // A read on a socket closed by a newer connect throws here; the older loop leaves
                // without disconnecting the new one.
                if (this.socket != readSocket) {
                    break;
                }
                disconnect();
                Logger.error("inputStream readBytes fail %s", e.getMessage());
            }
        }
        // Reached on every exit, including a deliberate disconnect, so listeners get a failure and
        // disconnect notice, unless a later connect has replaced this connection.
        if (generation != connectGeneration) {
            return;
        }
        if (listener != null) {
            // 读取结束后通知监听者。
            listener.onConnectFailed(this.device);
        }
        for (ConnectionCallback callback : CallbackManager.getInstance().getCallbacks()) {
            callback.onDisconnected();
        }
    }

    /**
     * Runs on the thread started by connect. A null socket means createSocket got none and is
     * reported as a failure at once. Because socketConnect handles its own errors, success is
     * judged only by isConnected afterwards.
     */
    private void connectThread(boolean retryConnect) {
        Logger.debug("connect run");
        if (this.socket == null) {
            if (listener != null) {
                listener.onConnectFailed(this.device);
            }
            for (ConnectionCallback callback : CallbackManager.getInstance().getCallbacks()) {
                callback.onDisconnected();
            }
            return;
        }
        try {
            // 在子线程里完成真正的连接握手。
            socketConnect(retryConnect);
            if (this.socket != null && this.socket.isConnected()) {
                try {
                    // The bond receiver only matters while pairing, so it is dropped once the link
                    // is up.
                    if (bondReceiverRegistered && appContext != null) {
                        appContext.unregisterReceiver(bondStateReceiver);
                        bondReceiverRegistered = false;
                    }
                } catch (Exception e) {
                    bondReceiverRegistered = false;
                    Logger.error("unregisterReceiver bondStateBroadcastReceiver error %s", e.getMessage());
                }
                Logger.debug("connect successfully");
                // 连接成功后启动读线程。
                startReadThread();
                if (listener != null) {
                    listener.onConnected(this.device);
                }
                for (ConnectionCallback callback : CallbackManager.getInstance().getCallbacks()) {
                    callback.onConnected();
                }
                // 记住最近一次成功连接的设备地址。
                MMKV.defaultMMKV().putString("bluetooth_last_mac", device.getAddress());
            } else {
                if (listener != null) {
                    listener.onConnectFailed(this.device);
                }
                for (ConnectionCallback callback : CallbackManager.getInstance().getCallbacks()) {
                    callback.onDisconnected();
                }
            }
        } catch (Exception e) {
           // Exceptions from socketConnect, listeners or callbacks are logged here and not
           // rethrown.
           Logger.printException(e);
        }
    }

    /**
     * Closes input, output, then socket, nulling each one. An exception skips the remaining closes
     * and leaves those fields set.
     */
    public final void closeStreams() {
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
     * Retry used by socketConnect: waits 200 ms and calls connect on the same socket. A null
     * socket returns true without connecting.
     */
    @SuppressLint("MissingPermission")
    public final boolean retryConnect() {
        try {
            Logger.debug("retryConnect");
            // 重连前短暂等待。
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

    /**
     * Blocking connect with up to two retries. On failure it first waits 2 s if a non-bonded bond
     * state was seen, then retries only when both retryEnabled and the caller's flag allow.
     * Without retries it closes the streams. Example: retryConnect true, first retry fails, and
     * BOND_NONE arrived meanwhile, so the second try is skipped and disconnect runs.
     */
    @SuppressLint("MissingPermission")
    public final void socketConnect(boolean retryConnect) {
        Logger.debug("socketConnect retryConnect: %b", retryConnect);
        if (this.socket == null) {
            Logger.debug("socket == null");
            return;
        }
        if (!this.socket.isConnected()) {
            try {
                errorCode = 0;
                // 连接前短暂等待。
                Thread.sleep(200);
                long connectStart = System.currentTimeMillis();
                if (this.socket != null) {
                    this.socket.connect();
                }
                Logger.debug("time consuming %d ms", System.currentTimeMillis() - connectStart);
            } catch (Exception e) {
                Logger.error("socketConnect error: %s", e.getMessage());
                // A pairing change during the attempt gets extra time before any retry.
                if (errorCode != BluetoothDevice.BOND_BONDED && errorCode != 0) {
                    try {
                        Thread.sleep(2000);
                    } catch (Exception exception) {
                        Logger.printException(exception);
                    }
                }
                // The second retryConnect call runs only if the first failed and retries are still
                // enabled, because the || short-circuits.
                if (retryEnabled && retryConnect) {
                    if (!retryConnect()) {
                        if (!retryEnabled || !retryConnect()) {
                            disconnect();
                        }
                    }
                } else {
                    closeStreams();
                }
            }
        }
    }

    /**
     * The flag is set before the thread starts so the loop's first check passes.
     */
    public final void startReadThread() {
        Logger.debug("start packetReceived thread");
        readingActive = true;
        new Thread(this::readLoop).start();
    }

    @Override
    public boolean postAtTime(Runnable runnable, long time) {
        return HandlerHelper.postAtTime(this, runnable, time);
    }

    @Override
    public Handler getHandler() {
        return HandlerHost.HANDLER;
    }

    @Override
    public boolean initAdapter() {
        // The manager is cached, but the adapter is fetched through getDefaultAdapter each time.
        if (bluetoothManager == null) {
            bluetoothManager = appContext != null ? (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE) : null;
            if (bluetoothManager == null) {
                return false;
            }
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null;
    }

    /**
     * Unregisters the found receiver first. Only when the adapter exists and is on does it notify
     * the listener, cancel the pending timeout and cancel discovery, so with the adapter off
     * onScanStopped is not sent.
     */
    @Override
    public void stopScan() {
        try {
            Logger.debug("stopScan");
            try {
                if (scanReceiverRegistered) {
                    Logger.debug("unregisterReceiver deviceFoundBroadcastReceiver");
                    if (appContext != null) {
                        appContext.unregisterReceiver(deviceFoundReceiver);
                    }
                    scanReceiverRegistered = false;
                }
            } catch (Exception e) {
                Logger.error("unregisterReceiver deviceFoundBroadcastReceiver error: %s", e.getMessage());
                scanReceiverRegistered = false;
            }
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                if (listener != null) {
                    listener.onScanStopped();
                }
                cancelTask(stopScanTask);
                if (bluetoothAdapter.isDiscovering()) {
                    // 取消正在进行的设备发现。
                    bluetoothAdapter.cancelDiscovery();
                }
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Clears readingActive before closing the socket, so a read loop blocked in read wakes with an
     * exception or -1 and exits at its next check; that loop's own disconnect call then finds the
     * fields already null.
     */
    @Override
    public void disconnect() {
        try {
            Logger.debug("disconnect");
            try {
                if (bondReceiverRegistered) {
                    Logger.debug("unregisterReceiver bondStateBroadcastReceiver");
                    if (appContext != null) {
                        appContext.unregisterReceiver(bondStateReceiver);
                    }
                    bondReceiverRegistered = false;
                }
            } catch (Exception e) {
                Logger.error("unregisterReceiver bondStateBroadcastReceiver error %s", e.getMessage());
                bondReceiverRegistered = false;
            }
            readingActive = false;
            closeStreams();
        } catch (Exception e) {
           Logger.printException(e);
        }
    }

    @Override
    public boolean isConnected() {
        return this.socket != null && this.socket.isConnected();
    }

    @Override
    public String getAddress() {
        // Returns "unknown" when there is no device or no address.
        return device != null && device.getAddress() != null ? device.getAddress() : "unknown";
    }

    /**
     * Synchronized so parallel sends cannot interleave chunks. Example: 10000 bytes gives 2 full
     * 4096-byte writes at offsets 0 and 4096, each followed by writeDelayMs, then a 1808-byte
     * write from 8192. An exact multiple ends with a zero-length write. Returns false on a null
     * stream or message, or if any write throws.
     */
    @Override
    @SuppressLint("MissingPermission")
    public synchronized boolean send(byte[] message) {
        if (this.outputStream == null) return false;
        if (message == null) return false;
        try {
            Logger.debug("send length %d", message.length);
            // 大包按 4KB 分块发送，块间按 writeDelayMs 间隔。
            int shift = 4 * 1024;
            int lowByte = message.length % shift;
            int heightByte = message.length / shift;
            Logger.debug("send heightByte %d", heightByte);
            Logger.debug("send lowByte %d", lowByte);
            byte[] tempBuf;
            for (int k = 0; k < heightByte; k++) {
                tempBuf = new byte[shift];
                System.arraycopy(message, k * shift, tempBuf, 0, shift);
                if (this.outputStream != null) {
                    this.outputStream.write(tempBuf);
                    this.outputStream.flush();

                }
                try {
                    Thread.sleep(writeDelayMs);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            tempBuf = new byte[lowByte];
            System.arraycopy(message, heightByte * shift, tempBuf, 0, lowByte);
            if (this.outputStream != null) {
                this.outputStream.write(tempBuf);
                this.outputStream.flush();
            }
            return true;
        } catch (Exception e) {
            Logger.error("send error %s", e.getMessage());
        }
        return false;
    }

    @Override
    @SuppressLint("MissingPermission")
    public String getName() {
        return device != null && device.getName() != null ? device.getName() : "unknown";
    }

    /**
     * A null or disabled adapter means nothing happens and the listener hears nothing. Period 0
     * still posts the timeout with 0 ms delay, and the task then sees unlimitedScan and keeps
     * discovering.
     */
    @Override
    @SuppressLint("MissingPermission")
    public synchronized void startScan(int scanPeriod) {
        // scanPeriod 为 0 时超时后不停止扫描。
        Logger.debug("startScan");
        unlimitedScan = false;
        if (scanPeriod == 0) {
            unlimitedScan = true;
        }
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (appContext != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                appContext.registerReceiver(deviceFoundReceiver, intentFilter);
            }
            scanReceiverRegistered = true;
            if (listener != null) {
                listener.onScanStarted();
            }

            // 接收器注册后再启动设备发现。
            bluetoothAdapter.startDiscovery();
            // 超时后执行停止扫描任务。
            cancelTask(stopScanTask);
            // Cancelling first keeps only one timeout pending when startScan is called again.
            postDelayed(stopScanTask, scanPeriod);
        }
    }

    /**
     * Replaces the cached bluetoothManager but leaves bluetoothAdapter as it was.
     */
    @Override
    public boolean isEnabled2() {
        if (appContext == null) return false;
        bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        return bluetoothAdapter != null && bluetoothManager.getAdapter().isEnabled();
    }

    @Override
    public boolean post(Runnable runnable) {
        return HandlerHelper.post(this, runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delay) {
        return HandlerHelper.postDelayed(this, runnable, delay);
    }

    @Override
    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void setListener(BluetoothListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancelTask(Runnable runnable) {
        HandlerHelper.cancelTask(this, runnable);
    }

    @Override
    public void cancelAllTasks() {
        HandlerHelper.cancelAllTasks(this);
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setWriteDelay(long writeDelay) {
        this.writeDelayMs = writeDelay;
    }

    /**
     * Sets device before trying, so getDevice shows the last attempt even when it fails. Creates
     * an RFCOMM socket for the SPP UUID without connecting it. A null socket still returns true,
     * and connectThread then reports the failure.
     */
    @SuppressLint("MissingPermission")
    public final boolean createSocket(BluetoothDevice device) {
        if (device == null) return false;
        this.device = device;
        Logger.debug("connectBondedDevice macAddress: %s", device.getAddress());
        try {
            // rfcomm + 标准 SPP UUID 是经典蓝牙串口通信的标准做法。
            this.socket = device.createRfcommSocketToServiceRecord(this.sppUuid);
            if (this.socket != null) {
                this.inputStream = this.socket.getInputStream();
                this.outputStream = this.socket.getOutputStream();
                return true;
            }
            return true;
        } catch (Exception e) {
           Logger.printException(e);
        }
        return false;
    }

    /**
     * Closes any old socket without nulling it. Bonded devices skip the bond receiver; others
     * register it, so pairing during the connect updates errorCode and retryEnabled. A malformed
     * address makes getRemoteDevice throw, which is caught and returns false.
     */
    @SuppressLint("MissingPermission")
    public final boolean connectBondedDevice(String macAddress) {
        try {
            Logger.debug("connectBondedDevice");
            if (this.socket != null) {
                this.socket.close();
            }
            BluetoothDevice remoteDevice = bluetoothAdapter != null
                    ? bluetoothAdapter.getRemoteDevice(macAddress) : null;
            Integer bondState = remoteDevice != null ? remoteDevice.getBondState() : null;
            if (bondState != null && bondState == BluetoothDevice.BOND_BONDED) {
                // 已绑定设备可不再继续走 bondState 监听，直接创建通信 socket。
                return createSocket(remoteDevice);
            }
            if (appContext != null) {
                IntentFilter bondIntentFilter = new IntentFilter();
                bondIntentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                appContext.registerReceiver(bondStateReceiver, bondIntentFilter);
            }
            bondReceiverRegistered = true;
            return createSocket(remoteDevice);
        } catch (Exception e) {
            Logger.printException(e);
        }
        return false;
    }

    /**
     * Returns once the connect thread is started: true means a socket was created, not that it
     * connected, and the outcome arrives through the listener and callbacks. Bumping the
     * generation before closing the streams makes the old read loop skip its failure report.
     */
    @Override
    public boolean connect(String macAddress, boolean retryConnect) {
        if (macAddress == null) {
            return false;
        }
        Logger.debug("connect  enter");
        retryEnabled = true;
        connectGeneration++;
        closeStreams();
        if (!connectBondedDevice(macAddress)) {
            return false;
        } else {

            // 在后台线程中连接。
            new Thread(() -> connectThread(retryConnect)).start();
        }
        return true;
    }

    public BluetoothDevice getDevice() {
        return this.device;
    }
}
