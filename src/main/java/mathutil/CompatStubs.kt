/*
 * Declares two public no-argument functions that do nothing and return Unit.
 */
package mathutil

@kotlin.SinceKotlin(version = "1.2")
public fun sortArray(): Unit {
}

@kotlin.SinceKotlin(version = "1.2")
public fun sortDoubleArray(): Unit {
}
