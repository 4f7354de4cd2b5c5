// Stand-in for kotlin.math's roundToLong as d.g calls it (Rounding.round): the nearest whole number.
package mathutil

object Rounding {
    @JvmStatic
    fun round(x: Double): Long = Math.round(x)
}
