// Alias for aspectjrt's org.aspectj.runtime.internal.Conversions (unboxing of closure state).
package aspect;

import org.aspectj.runtime.internal.Conversions;

public final class Unboxing {
    private Unboxing() {}

    public static int toInt(Object o) {
        return Conversions.intValue(o);
    }

    public static boolean toBoolean(Object o) {
        return Conversions.booleanValue(o);
    }
}
