/*
 * Returns 100 for any Number argument. The argument is only cast, so a non-Number or a null
 * argument throws.
 */
package app.composables

import kotlin.jvm.internal.Lambda

object HundredProvider : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt()
        return Integer.valueOf(100)
    }
}
