@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import widgets.ContainerStyle

/** The kit's cards in their compiled form. */
object Cards {
    /**
     * A card in the style's shape and background (a packed colour other than 0 replaces it), with
     * the content colour, holding a column of content.
     */
    @JvmStatic
    fun card(style: ContainerStyle, modifier: Modifier?, background: Long, contentColor: Long, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Card(
                modifier ?: Modifier,
                shape = style.shape,
                colors = CardDefaults.cardColors(
                    containerColor = if (background == 0L) style.background else Color(background.toULong()),
                    contentColor = if (contentColor == 0L) Color.Unspecified else Color(contentColor.toULong()),
                ),
            ) {
                (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
