// Stand-in for the Aliyun OSS SDK's OSSAsyncTask under a renamed name (library not served): no members are called.
package task;

public class Task<T> {
}
