/*
 * A one-argument lambda that returns its stored value whatever kind holds; the argument is only
 * unboxed as a Number, so a non-numeric argument throws.
 */
package app.pager

import kotlin.jvm.internal.Lambda

class SwitchCallback(@JvmField val kind: Int, @JvmField val value: Any?) : Lambda<Any?>(1), qd.c_2 {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                (argument as Number).toInt()
                return value
            }
            1 -> {
                (argument as Number).toInt()
                return value
            }
            2 -> {
                (argument as Number).toInt()
                return value
            }
            else -> {
                (argument as Number).toInt()
                return value
            }
        }
    }
}
