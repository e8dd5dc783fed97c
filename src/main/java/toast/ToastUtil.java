/*
 * Shows short toasts with the context from Utils.getApp. Calls made off the main thread are posted
 * to the main looper through the shared handler, so those toasts appear a little later.
 */
package toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts on the application context, from any thread.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {}

    public static void show(int id) {
        show((CharSequence) Utils.getApp().getString(id));
    }

    public static void show(Object object) {
        // A null object shows the text "null" instead of nothing.
        show((CharSequence) (object != null ? object.toString() : "null"));
    }

    public static void show(CharSequence text) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showText(CharSequence text) {
        show(text);
    }
}
