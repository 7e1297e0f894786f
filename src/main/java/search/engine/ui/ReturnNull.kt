/*
 * Reusable no-argument function object that always returns null, shared through the INSTANCE
 * field.
 */
package search.engine.ui

import kotlin.jvm.internal.Lambda

class ReturnNull : Lambda<Nothing?>(0), () -> Nothing? {
    override operator fun invoke(): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = ReturnNull()
    }
}
