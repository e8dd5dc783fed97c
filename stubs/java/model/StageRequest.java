// Stand-in for one of the Aliyun OSS SDK's request/result models under a renamed name (library not served): no members are called.
package model;

public class StageRequest {
}
