// Stands in for a minified library bag: animateColorAsState of Compose animation, called with an
// explicit Composer (default bit 2: no animation spec given, the default spring is used).
@file:Suppress("UNCHECKED_CAST")

package app.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimation {
    @JvmStatic fun animate(target: Long, spec: AnimationSpec<Color>?, composer: Composer, changed: Int, default: Int): State<Color> {
        val animationSpec: AnimationSpec<Color> = if (default and 2 != 0 || spec == null) spring() else spec
        val block: @Composable () -> State<Color> = { animateColorAsState(Color(target.toULong()), animationSpec, label = "ColorAnimation") }
        return (block as (Composer, Int) -> State<Color>).invoke(composer, 0)
    }
}
