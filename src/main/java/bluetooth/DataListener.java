/*
 * Callback receiving each read from the connected socket as its own array.
 */
package bluetooth;

/**
 * 数据回调
 */
public interface DataListener {
    void onDataReceived(byte[] data);
}
