/*
 * One firmware entry from the app configuration, parsed as a value of AppConfigModel's
 * device_firmware map: a device model, download address, update time text and a voltage.
 * Snake_case fields bind to same-named JSON keys, and voltage is 0 when its key is absent.
 */
package com.galmedex.eztattooprinter.ui.model;

/**
 * @Description: 固件升级信息
 */
public class DeviceFirmwareInfo {
    private String device_model;
    private String firmware_url;
    private String update_time;
    private float voltage;

    public String getDeviceModel() {
        return device_model;
    }

    public String getFirmwareUrl() {
        return firmware_url;
    }

    public String getUpdateTime() {
        return update_time;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setDeviceModel(String device_model) {
        this.device_model = device_model;
    }

    public void setFirmwareUrl(String firmware_url) {
        this.firmware_url = firmware_url;
    }

    public void setUpdateTime(String update_time) {
        this.update_time = update_time;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }
}
