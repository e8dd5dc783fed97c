package app.dialog;

import gi.BluetoothRequest;

public final class DialogHelper {
    public static void notifyListener(PrintStatusInfoDialog.Listener listener, BluetoothRequest dialog) {
    }
}
