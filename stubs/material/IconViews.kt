// Stand-in for a minified library bag: material's Icon(painter, contentDescription, modifier,
// tint) in its compiled form.
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconViews {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        // Default bit 8 gives LocalContentColor.current without LocalContentAlpha, unlike
        // material's Icon default; changed is ignored and 0 is passed.
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else tint,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
