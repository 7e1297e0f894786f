// Stand-in for a minified library bag: compose ui's stringResource(id), called with an explicit
// composer.
@file:Suppress("UNCHECKED_CAST")

package app.remote2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic
    fun invokeArg(id: Int, composer: Composer): String = stringResource(id, composer)
}
