/*
 * Singleton no-argument function that always returns false; artist results pass it as highlighted.
 */
package search.engine.ui

import kotlin.jvm.internal.Lambda

object ReturnFalseOther : Lambda<Any>(0), Function0<Any> {
    override fun `invoke`(): Any = false
}
