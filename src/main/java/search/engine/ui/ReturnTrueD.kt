/*
 * Reusable no-argument function object that always returns true, shared through the INSTANCE
 * field.
 */
package search.engine.ui

import kotlin.jvm.internal.Lambda

class ReturnTrueD : Lambda<Boolean>(0), () -> Boolean {
    override operator fun invoke(): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = ReturnTrueD()
    }
}
