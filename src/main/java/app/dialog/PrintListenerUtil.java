package app.dialog;

import gi.BluetoothRequest;

public final class PrintListenerUtil {

    public static void dispatchSettings(PrintSettings.PrintSettingsListener listener,
                                        BluetoothRequest request) {

    }


}
