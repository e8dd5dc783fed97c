// Stand-in for the Aliyun OSS SDK's ClientException under a renamed name (library not served): a failure on the client side.
package app.facade;

public class StoreException extends Exception {

    public StoreException(String message) {
        super(message);
    }
}
