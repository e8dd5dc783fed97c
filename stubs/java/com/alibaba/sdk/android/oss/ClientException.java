// Stand-in for the Aliyun OSS SDK's ClientException (library not served): a failure on the client side or the network.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(Throwable cause) {
        super(cause);
    }
}
