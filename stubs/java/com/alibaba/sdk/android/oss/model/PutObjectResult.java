// Stand-in for the Aliyun OSS SDK's PutObjectResult (library not served): called members only.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {

    private final String serverCallbackReturnBody;

    public PutObjectResult(String serverCallbackReturnBody) {
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    /** Body the server answered the upload with (the upload callback's answer when one was set). */
    public String getServerCallbackReturnBody() {
        return serverCallbackReturnBody;
    }
}
