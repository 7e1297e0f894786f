/*
 * Zero-argument function object that returns true on every call.
 */
package ui.collapse

import kotlin.Function0
import kotlin.jvm.internal.Lambda

object AlwaysTrueProvider : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = true
}
