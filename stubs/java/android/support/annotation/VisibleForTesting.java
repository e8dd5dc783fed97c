// Stand-in alias: the support-library name of AndroidX's VisibleForTesting, for SmartRefreshLayout 2.1.0 (its material header) which is built against it.
package android.support.annotation;

public @interface VisibleForTesting {
}
