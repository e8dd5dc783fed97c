// Stand-in for AndroidX view binding's ViewBinding (served only from Google's repository): the one member bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
