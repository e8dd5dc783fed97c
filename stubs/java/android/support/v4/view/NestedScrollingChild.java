// Stand-in alias: the support-library name of AndroidX's NestedScrollingChild, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
