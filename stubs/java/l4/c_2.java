// Stand-in alias: obfuscated name of AndroidX's ViewBindings; forwards to it.
package l4;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class c_2 {
    private c_2() {}

    public static <T extends View> T a(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
}
