package bluetooth;

/**
 * Connection to one remote SPP device at a time; BluetoothClient is the implementation.
 */
public interface BluetoothApi {

    boolean initAdapter();

    boolean isEnabled2();

    void startScan(int scanPeriod);

    void stopScan();

    void setListener(BluetoothListener listener);

    boolean connect(String macAddress, boolean retryConnect);

    void disconnect();

    boolean isConnected();

    boolean send(byte[] message);

    void setDataListener(DataListener dataListener);

    String getAddress();

    String getName();
}
