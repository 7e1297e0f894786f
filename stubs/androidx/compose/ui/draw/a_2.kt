// Stands in for the minified library bag androidx.compose.ui.draw.a_2: alpha, clip and
// clipToBounds of Compose UI.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** alpha */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** clip */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** clipToBounds */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.clipToBounds()
}
