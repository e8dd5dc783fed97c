// Stand-in alias: the support-library name of AndroidX's NestedScrollingParentHelper, for SmartRefreshLayout 2.1.0 which is built against it.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
