/*
 * Reusable no-argument function object that always returns false, shared through the INSTANCE
 * field.
 */
package search.engine.ui

import kotlin.jvm.internal.Lambda

class ReturnFalseA : Lambda<Boolean>(0), () -> Boolean {
    override operator fun invoke(): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = ReturnFalseA()
    }
}
