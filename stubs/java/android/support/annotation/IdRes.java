// Stand-in alias: the support-library name of AndroidX's IdRes, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.annotation;

public @interface IdRes {
}
