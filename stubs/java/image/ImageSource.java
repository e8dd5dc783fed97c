// Stand-in for the Aliyun OSS SDK's OSSCredentialProvider under a renamed name (library not served): no members are called.
package image;

public interface ImageSource {
}
