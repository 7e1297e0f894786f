// Stands in for the minified library bag ig.l0_2: stringResource of Compose UI, called with an
// explicit Composer.
@file:Suppress("UNCHECKED_CAST")

package ig

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object l0_2 {
    /** stringResource(id) */
    @JvmStatic fun Y(id: Int, composer: Composer): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as (Composer, Int) -> String).invoke(composer, 0)
    }
}
