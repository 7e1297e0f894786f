package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.BodyTextStyles
import app.theme.TextColors

/**
 * The kit's error view in the compiled form the desugared screens call: the error's message and a
 * retry button. Colours packed as Long (0 = the kit's default) and null styles take the defaults.
 */
object ContextMenuSheet {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ErrorView(
        modifier: Modifier?, error: Throwable, titleColor: Long, messageColor: Long, buttonColor: Long,
        titleStyle: TextStyle?, messageStyle: TextStyle?, onRetry: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            components.ErrorView(
                modifier ?: Modifier, error,
                (titleStyle ?: BodyTextStyles.titleStyle).copy(color = color(titleColor, TextColors.primary)),
                (messageStyle ?: BodyTextStyles.bodyStyle).copy(color = color(buttonColor, TextColors.secondary)),
                onRetry,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun color(packed: Long, fallback: Color): Color = if (packed == 0L) fallback else Color(packed.toULong())
}
