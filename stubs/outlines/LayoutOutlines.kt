// Stand-in for a minified library bag: a Spacer of the given height followed by the modifier of
// the next element, fillMaxWidth(fraction) (two inlined foundation calls).
@file:Suppress("UNCHECKED_CAST")

package outlines

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutOutlines {
    @JvmStatic
    fun spacerThenFillMaxWidth(spacerModifier: Modifier, height: Float, composer: Composer, changed: Int, modifier: Modifier, fraction: Float): Modifier {
        val spacer: @Composable () -> Unit = { Spacer(spacerModifier.height(height.dp)) }
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
        return modifier.fillMaxWidth(fraction)
    }
}
