/*
 * Groups one static bind method that accepts a SelectListener and a BluetoothRequest owner.
 */
package app.dialog;

import base.BluetoothRequest;

public final class SelectListenerBinder<T> {

    // Intentionally does nothing.
    public static void bind(SelectDialogs.SelectListener listener, BluetoothRequest owner) {
    }
}
