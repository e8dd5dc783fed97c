/*
 * Computes double-precision constants once at object initialization and exposes them to Java as
 * static fields.
 */
package mathutil

import kotlin.math.ln
import kotlin.math.sqrt

internal object MachineConstants {

    @JvmField
    val LN2 = ln(2.0)

    /**
     * This is the gap between 1.0 and the next larger double, which is 2^-52.
     */
    @JvmField
    val EPSILON = Math.ulp(1.0)

    @JvmField
    val SQRT_EPSILON = sqrt(EPSILON)

    @JvmField
    val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON)

    @JvmField
    val INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON

    @JvmField
    val INV_SQRT_SQRT_EPSILON = 1.0 / SQRT_SQRT_EPSILON
}
