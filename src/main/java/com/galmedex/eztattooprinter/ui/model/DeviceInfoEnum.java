/*
 * Pairs each queryable device attribute with its integer command code, for example POWER carries
 * 0x09, which is 9.
 */
package com.galmedex.eztattooprinter.ui.model;

public enum DeviceInfoEnum {
    PAPER_STATUS(0x04), DEVICE_MODEL(0x06), FIRMWARE_VERSION(0x08), POWER(0x09), ALL(0x0a);
    private final int command;

    DeviceInfoEnum(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}
