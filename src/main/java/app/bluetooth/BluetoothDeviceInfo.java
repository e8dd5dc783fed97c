/*
 * Holds a copy of a discovered device's address, name and signal strength, read from a
 * BluetoothDevice when constructed. The setters change only this copy, never the device.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceInfo  {
    private String name;
    private String address;
    private int rssi;

    /**
     * device must be non-null. rssi is stored exactly as given, and BluetoothClient passes 0 when
     * the scan broadcast had no extras.
     */
    public BluetoothDeviceInfo(BluetoothDevice device, int rssi) {
        this.address = device.getAddress();
        this.name = device.getName();
        this.rssi = rssi;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getRssi() {
        return rssi;
    }

    public final void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
