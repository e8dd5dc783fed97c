// Stand-in alias: the support-library name of AndroidX's ViewCompat, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
