// Stand-in for the Aliyun OSS SDK's OSSCompletedCallback under a renamed name (library not served): no members are called.
package callback;

public interface ResponseCallback<T1, T2> {
}
