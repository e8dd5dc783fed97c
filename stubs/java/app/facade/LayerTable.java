// Stand-in for the Aliyun OSS SDK's ClientConfiguration under a renamed name (library not served): no members are called.
package app.facade;

public class LayerTable {
}
