package app.composables

import kotlin.jvm.internal.Lambda

object TrueProvider : Lambda<Any?>(0), () -> Any? {
    /**
     * Ignores every context and always returns true.
     */
    override fun invoke(): Boolean = true
}
