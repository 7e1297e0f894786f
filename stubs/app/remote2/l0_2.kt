// Stand-in for the minified library bag app.remote2.l0_2: compose ui's stringResource(id), called
// with an explicit composer.
package app.remote2

import androidx.compose.runtime.Composer

object l0_2 {
    @JvmStatic fun Y(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
}
