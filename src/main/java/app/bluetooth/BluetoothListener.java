/*
 * Receives scan and connection events, which BluetoothClient can send from background threads as
 * well as from receivers.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BluetoothListener {

    void onScanStarted();

    void onScanStopped();

    void onDeviceFound(BluetoothDeviceInfo device, int rssi);

    void onConnected(BluetoothDevice device);

    void onConnectFailed(BluetoothDevice device);
}
