/*
 * Groups one static bind method that accepts a MessageDialog.Listener and a BluetoothRequest
 * owner.
 */
package app.dialog;

import base.BluetoothRequest;

public final class DialogBinder {

    // Intentionally does nothing.
    public static void bind(MessageDialog.Listener dialog, BluetoothRequest owner) {
    }
}
