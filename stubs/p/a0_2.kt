// Stand-in for a minified library holder of compose animation-core: the LinearEasing value (b).
package p

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object a0_2 {
    @JvmField val b: Easing = LinearEasing
}
