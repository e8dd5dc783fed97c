package bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙总线回调
 *
 */
public interface BluetoothListener {
    /**
     * 扫描开始
     */
    void onScanStarted();

    /**
     * 扫描结束
     */
    void onScanStopped();

    /**
     * 发现新设备
     *
     * @param device : 返回的设备
     * @param rssi   : 信号强度
     */
    void onDeviceFound(BluetoothDeviceInfo device, int rssi);

    /**
     * 连接成功
     *
     * @param device 设备
     */
    void onConnected(BluetoothDevice device);

    /**
     * 连接失败
     *
     * @param device 设备
     */
    void onConnectFailed(BluetoothDevice device);

}
