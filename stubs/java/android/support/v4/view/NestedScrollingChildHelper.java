// Stand-in alias: the support-library name of AndroidX's NestedScrollingChildHelper, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
