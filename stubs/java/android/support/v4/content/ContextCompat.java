// Stand-in alias: the support-library name of AndroidX's ContextCompat, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
