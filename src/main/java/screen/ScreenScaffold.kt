@file:Suppress("UNCHECKED_CAST")

package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/** The frame of a full screen: the screen background under the content. */
object ScreenScaffold {
    /**
     * scaffold(backgroundColor, contentColor, statusBarDark, navigationBarDark, content) in its
     * compiled form; a defaults bit keeps the theme background.
     */
    @JvmStatic
    fun scaffold(
        backgroundColor: Long,
        contentColor: Long,
        darkStatusBar: Boolean,
        darkNavigationBar: Boolean,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            val background = if (defaults and 1 != 0) ThemeColors.background else Color(backgroundColor.toULong())
            Box(Modifier.fillMaxSize().background(background)) {
                (content as @Composable () -> Unit)()
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
