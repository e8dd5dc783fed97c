/*
 * Declares what callers can do with a Bluetooth link: scan with a listener, connect by address
 * with optional retry, send bytes, receive them through a DataListener, and check adapter status.
 */
package app.bluetooth;

public interface BluetoothConnection {

    void startScan(int timeout);

    void stopScan();

    void setListener(BluetoothListener listener);

    boolean connect(String address, boolean retryConnect);

    void disconnect();

    boolean isConnected();

    boolean send(byte[] data);

    void setDataListener(DataListener dataListener);

    String getAddress();
    
    String getName();


    boolean isBluetoothEnabled();

    boolean isAdapterReady();
}
