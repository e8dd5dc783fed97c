package base;

import android.content.Intent;

/**
 * Results of activities started with BaseActivity.startActivityForResult(intent, options, callback).
 */
public final class ActivityResultHelper {

    private ActivityResultHelper() {}

    /** Told the result of the started activity. */
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
