// Stands in for the minified library bag ig.l0_2: stringResource of Compose UI, called with an
// explicit Composer.
@file:Suppress("UNCHECKED_CAST")

package ig

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object l0_2 {
    /** TextStyle resolveDefaults(style, layoutDirection) of compose ui text. */
    @JvmStatic fun X(style: androidx.compose.ui.text.TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.text.TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)

    /** stringResource(id) */
    @JvmStatic fun Y(id: Int, composer: Composer): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as (Composer, Int) -> String).invoke(composer, 0)
    }
}
