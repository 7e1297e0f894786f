// Stand-in for a minified library function: compose ui's rememberNestedScrollInteropConnection,
// called with an explicit composer.
@file:Suppress("UNCHECKED_CAST")

package app.nestedscroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

fun rememberNestedScrollInterop(composer: Composer): NestedScrollConnection {
    val block: @Composable () -> NestedScrollConnection = { rememberNestedScrollInteropConnection() }
    return (block as (Composer, Int) -> NestedScrollConnection).invoke(composer, 0)
}
