// Stand-in for the Aliyun OSS SDK's OSSCredentialProvider (library not served): no members are called.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
