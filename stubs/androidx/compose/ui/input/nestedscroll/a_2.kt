// Stand-in for the minified library bag androidx.compose.ui.input.nestedscroll.a_2: compose ui's
// Modifier.nestedScroll(connection, dispatcher).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
