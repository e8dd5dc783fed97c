/*
 * Describes one scanned Bluetooth LE device and its reported state, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same ten fields in the same order, or every later field is read from the wrong bytes. Equality
 * and hashing use only the address, so the same device found twice with a different name or signal
 * strength counts as one entry in sets and in list lookups.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * @Description: 蓝牙扫描列表ble设备的model
 */
public class DeviceModel implements Parcelable {

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel in) {
            return new DeviceModel(in);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };
    //ble名称
    private String name2 = "";
    //蓝牙打印机名称
    private String name = "";
    //ble地址
    private String address = "";
    //ble rssi信号
    private int rssi = 0;

    @Override
    public String toString() {
        return "DeviceModel{" +
                "name2='" + name2 + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", rssi=" + rssi +
                ", connected=" + connected +
                ", isPaper=" + isPaper +
                ", deviceModel='" + deviceModel + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", power=" + power +
                ", isOverheating=" + isOverheating +
                '}';
    }

    // ble是否连接
    private boolean connected = false;
    // 纸状态
    private boolean isPaper = true;
    //设备型号
    private String deviceModel = "";
    //固件版本
    private String firmwareVersion = "";
    //电压
    private int power = 1;
    //温度状态
    private boolean isOverheating = false;

    public DeviceModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A string written as null comes
     * back null; getFirmwareVersion maps that case to an empty string, while the other getters
     * return null as is.
     */
    public DeviceModel(Parcel in) {
        // 从Parcel对象中读取数据并初始化成员变量
        name2 = in.readString();
        name = in.readString();
        address = in.readString();
        rssi = in.readInt();
        // connected travels as one byte written as 1 or 0; any non-zero byte reads as true.
        connected = in.readByte() != 0;

        // Reader and writer choose the boolean encoding with the same SDK check, so on one device
        // writeBoolean pairs with readBoolean from API 29, and older versions use an int of 1 or
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPaper = in.readBoolean();
        } else {
            isPaper = in.readInt() == 1;
        }
        deviceModel = in.readString();
        firmwareVersion = in.readString();
        power = in.readInt();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isOverheating = in.readBoolean();

        } else {
            isOverheating = in.readInt() == 1;

        }
    }

    public int getPower() {
        return power;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isOverheating() {
        return isOverheating;
    }

    public boolean isPaper() {
        return isPaper;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPaper(boolean paper) {
        isPaper = paper;
    }

    /**
     * Matches on address alone, consistent with hashCode; two models that both have a null address
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeviceModel that = (DeviceModel) obj;
        return Objects.equals(address, that.address);
    }

    public String getFirmwareVersion() {
        // Returns an empty string instead of null.
        return firmwareVersion == null ? "" : firmwareVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setOverheating(boolean overheating) {
        isOverheating = overheating;
    }

    @Override
    public int hashCode() {
        // Uses the address hash, or 0 for a null address, so equal objects hash alike. Changing
        // the address after the object is put in a hash set or map leaves the entry under its old
        // hash.
        int res;
        if (address != null) {
            res = address.hashCode();
        } else {
            res = 0;
        }
        return res;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name2);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeByte((byte) (connected ? 1 : 0));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(isPaper);
        } else {
            dest.writeInt(isPaper ? 1 : 0);
        }
        dest.writeString(deviceModel);
        dest.writeString(firmwareVersion);
        dest.writeInt(power);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(isOverheating);

        } else {
            dest.writeInt(isOverheating ? 1 : 0);

        }
    }

    public String getName2() {
        return name2;
    }


}
