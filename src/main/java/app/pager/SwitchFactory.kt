/*
 * A no-argument lambda that builds a d0_2 from first and second when kind is 0, and a v.l0_2 for
 * every other kind.
 */
package app.pager

import kotlin.jvm.internal.Lambda

class SwitchFactory(
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(0), qd.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return d0_2(first, second)
            else -> return v.l0_2(first, second)
        }
    }
}
