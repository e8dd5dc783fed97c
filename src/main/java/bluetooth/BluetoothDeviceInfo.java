/*
 * Snapshot of a discovered device: the constructor copies address and name from the
 * BluetoothDevice once, together with the signal strength passed in, and the setters may overwrite
 * them later.
 */
package bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * 数据封装类
 *
 */
public class BluetoothDeviceInfo {
    public String address;
    public String name;
    public int rssi;

    /**
     * The device must be non-null; the scan receiver only builds one when name and address are
     * both present.
     */
    @SuppressLint("MissingPermission")
    public BluetoothDeviceInfo(BluetoothDevice device, int rssi) {
        this.address = device.getAddress();
        this.name = device.getName();
        this.rssi = rssi;
    }


    public final String getAddress() {
        return address;
    }

    public final String getName() {
        return name;
    }

    public final int getRssi() {
        return rssi;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
