/*
 * Vibrates the device once for a given time: on Android O and later through a one-shot
 * VibrationEffect at the default strength, on older versions through the plain millisecond call.
 */
package device;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short vibrations as touch feedback.
 */
public final class VibratorHelper {

    private VibratorHelper() {}

    /** Vibrates once for the given milliseconds. */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
