/*
 * Singleton no-argument function that always returns true; track results pass it as showArt.
 */
package search.engine.ui

import kotlin.jvm.internal.Lambda

object ReturnTrueAlt : Lambda<Any>(0), Function0<Any> {
    override fun `invoke`(): Any = true
}
