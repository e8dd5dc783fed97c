/*
 * Lists the density levels, and each constant carries a byte array command that getCommand
 * returns. The array is stored and returned as the same reference with no copy, so a caller that
 * writes into it changes it for every later user.
 */
package com.galmedex.eztattooprinter.ui.model;

public enum PrintDensityEnum {
    MATTE(new byte[]{}), LOW(new byte[]{}), MODERATE(new byte[]{}),
    NORMAL(new byte[]{}), THICK(new byte[]{}),
    P8013_MATTE2(new byte[]{}), P8011_MATTE2(new byte[]{}),
    P8011_LOW(new byte[]{}), P8011_NORMAL(new byte[]{}),
    LOW2(new byte[]{}), MODERATE2(new byte[]{}),
    NORMAL2(new byte[]{}), THICK2(new byte[]{}),
    A3NORMAL(new byte[]{}), A3MODERATE(new byte[]{}),P400DEFAULT(new byte[]{}),P400REALISTIC(new byte[]{});
    PrintDensityEnum(byte[] command) {
        this.command = command;
    }

    private final byte[] command;

    public byte[] getCommand() {
        return command;
    }
}
