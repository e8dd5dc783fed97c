/*
 * Receives each piece of bytes read from the connected device, at most 128 bytes per call.
 */
package app.bluetooth;

public interface DataListener {
    void onDataReceived(byte[] data);
}
