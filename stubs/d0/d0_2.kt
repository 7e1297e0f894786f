// Stands in for the minified library holder d0.d0_2: material3 Icon, desugared (tint as Color or
// packed Long) and as an ordinary composable.
package d0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object d0_2 {
    /** Icon(painter, contentDescription, modifier, tint), desugared: default bits 4 modifier, 8 tint. */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (default and 4 != 0 || modifier == null) Modifier else modifier,
                if (default and 8 != 0) LocalContentColor.current else tint,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        a(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, default)

    /** Icon as an ordinary composable. */
    @Composable
    @JvmName("icon")
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)
}
