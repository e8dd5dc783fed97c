// Stand-in alias: obfuscated name of AndroidX's NestedScrollingChildHelper; is the real helper.
package androidx.core.view;

import android.view.View;

public class v1_2 extends NestedScrollingChildHelper {
    public v1_2(View view) {
        super(view);
    }
}
