// Stand-in alias: the support-library name of AndroidX's NestedScrollingParent, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
