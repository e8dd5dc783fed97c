// Stand-in for PictureSelector's InjectResourceSource (renamed; library not served): custom layouts by slot; 0 = use the bundled one.
package config;

import android.content.Context;
import android.util.SparseIntArray;

public final class ResourceUtils {
    /** Custom layout ids by slot (3 image item, 4 video item, 5 audio item, 6 album row, 7/8/10 previews). */
    public static final SparseIntArray layouts = new SparseIntArray();

    private ResourceUtils() {
    }

    public static int getResId(Context context, int slot) {
        return layouts.get(slot, 0);
    }
}
