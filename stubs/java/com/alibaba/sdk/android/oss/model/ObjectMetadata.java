// Stand-in for the Aliyun OSS SDK's ObjectMetadata (library not served): the app passes none.
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
}
