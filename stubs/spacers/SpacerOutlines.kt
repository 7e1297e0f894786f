// Stand-in for a minified library bag: a Spacer of the given height, then the fillMaxWidth
// modifier of the next element (as the desugared column reads them).
package spacers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerOutlines {
    @JvmStatic fun spacerThenFill(modifier: Modifier, height: Float, composer: Composer, changed: Int, next: Modifier, fraction: Float): Modifier {
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(modifier, height), composer, changed)
        return androidx.compose.foundation.layout.d_2.g(next, fraction)
    }
}
