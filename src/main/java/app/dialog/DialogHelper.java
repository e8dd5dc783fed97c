/*
 * Static helper taking a print-status dialog listener and a request object.
 */
package app.dialog;

import base.BluetoothRequest;

public final class DialogHelper {
    public static void notifyListener(PrintStatusInfoDialog.Listener listener, BluetoothRequest dialog) {
    }
}
