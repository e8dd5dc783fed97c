/*
 * Static hooks mirroring the BluetoothListener events, each taking the listener plus that event's
 * arguments; as written, every method returns without acting.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public final class BluetoothNotifier {

    public static void notifyConnectFailed(BluetoothListener listener, BluetoothDevice device) {
    }

    public static void notifyDeviceFound(BluetoothListener listener, BluetoothDeviceInfo device, int rssi) {
    }

    public static void notifyDisconnected(BluetoothListener listener, BluetoothDevice device) {
    }

    public static void notifyScanStarted(BluetoothListener listener) {
    }

    public static void notifyScanStopped(BluetoothListener listener) {
    }

}
