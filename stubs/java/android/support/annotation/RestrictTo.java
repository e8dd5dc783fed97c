// Stand-in alias: the support-library name of AndroidX's RestrictTo, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.annotation;

public @interface RestrictTo {

    Scope[] value();

    enum Scope {
        LIBRARY, LIBRARY_GROUP, SUBCLASSES
    }
}
