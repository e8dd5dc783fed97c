/*
 * Gathers static notify methods, one for each BluetoothListener event, each taking the listener
 * plus that event's data; the private constructor means the class is only used through these
 * static calls.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public final class BluetoothCallbacks {
    private BluetoothCallbacks() {
    }

    public static void notifyScanStarted(BluetoothListener listener) {
    }

    public static void notifyScanStopped(BluetoothListener listener) {
    }

    public static void notifyDeviceFound(BluetoothListener listener, BluetoothDeviceInfo device, int rssi) {
    }

    public static void notifyConnected(BluetoothListener listener, BluetoothDevice device) {
    }

    public static void notifyConnectFailed(BluetoothListener listener, BluetoothDevice device) {
    }
}
