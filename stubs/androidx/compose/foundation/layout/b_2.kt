// Stands in for Compose foundation's BoxScopeInstance (internal to the library) under its minified
// name: a is the instance, and its a(modifier, alignment) is BoxScope.align.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2 private constructor() {
    /** BoxScope.align */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = BoxScopeInstance.run { modifier.align(alignment) }

    companion object {
        @JvmField val a: b_2 = b_2()
    }
}
