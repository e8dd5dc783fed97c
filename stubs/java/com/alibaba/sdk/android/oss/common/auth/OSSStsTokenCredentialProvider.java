// Stand-in for the Aliyun OSS SDK's OSSStsTokenCredentialProvider (library not served): holds STS credentials.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Holds STS credentials but, unlike the SDK's class, implements no OSSCredentialProvider.
 */
public class OSSStsTokenCredentialProvider {

    final String accessKeyId;
    final String secretKeyId;
    final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKeyId() {
        return secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
