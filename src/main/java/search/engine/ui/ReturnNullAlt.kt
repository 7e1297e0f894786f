/*
 * Singleton no-argument function that always returns null; track results pass it as circularArt.
 */
package search.engine.ui

import kotlin.jvm.internal.Lambda

object ReturnNullAlt : Lambda<Any?>(0), Function0<Any?> {
    override fun `invoke`(): Any? = null
}
