package icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** Placeholders of the app's UI kit shown where a picture is missing. */
object IconPlaceholders {
    /**
     * An icon of the given size centred in the placeholder area, tinted with tint over the
     * background colour (packed colours; 0 takes the kit's default). Compiled shape: composer,
     * $changed, $default.
     */
    @JvmStatic
    fun centerIconPlaceholder(
        modifier: Modifier?, size: Float, icon: Painter, tint: Long, background: Long, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val backgroundColor = if (background == 0L) MaterialTheme.colorScheme.surfaceVariant else Color(background.toULong())
            Box((modifier ?: Modifier).background(backgroundColor), contentAlignment = Alignment.Center) {
                Icon(icon, null, Modifier.size(size.dp), tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
