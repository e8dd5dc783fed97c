/*
 * A final utility class with one static method that takes a print-settings listener and a
 * BluetoothRequest.
 */
package app.dialog;

import base.BluetoothRequest;

public final class PrintListenerUtil {

    public static void dispatchSettings(PrintSettings.PrintSettingsListener listener,
                                        BluetoothRequest request) {

    }


}
