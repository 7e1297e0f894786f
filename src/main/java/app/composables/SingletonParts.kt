@file:Suppress("UNCHECKED_CAST")

package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.screens2.ScreenEntries
import app.theme.ThemeColors
import app.ui.MenuItems

/** Sizes of the search screens' singletons. */
object Dimens {
    /** Padding around the small progress indicator of the add-to-playlist button. */
    const val progressIndicatorPadding = 4f
}

/**
 * The app composables that the screens' composable singletons call in their compiled form
 * (composer, changed flags and the defaults mask last); each hands on to an ordinary composable.
 */
object SingletonParts {
    private fun emit(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** A row placeholder while an item loads: a shimmer-coloured block (bits 0-4: modifier, shape, colour, width, height left out). */
    @JvmStatic
    fun F(modifier: Modifier?, shape: Shape?, color: Long, width: Float, height: Float, composer: Composer, changed: Int, defaults: Int) = emit(composer) {
        val base = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
            .padding(horizontal = 16.dp, vertical = 8.dp)
        val sized = if (defaults and 8 != 0) base.fillMaxWidth() else base.fillMaxWidth(width)
        Box(
            sized.height(if (defaults and 16 != 0) 48.dp else height.dp)
                .clip(if (defaults and 2 != 0 || shape == null) RoundedCornerShape(8.dp) else shape)
                .background(if (defaults and 4 != 0) ThemeColors.shimmerColor else Color(color.toULong())),
        )
    }

    /** An icon in the given tint (bit 0: modifier left out, bits 3-4: size and padding left out). */
    @JvmStatic
    fun D(modifier: Modifier?, painter: Painter, tint: Color, size: Float, padding: Float, composer: Composer, changed: Int, defaults: Int) = emit(composer) {
        val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        Icon(
            painter, null,
            base.padding(if (defaults and 16 != 0) 0.dp else padding.dp).size(if (defaults and 8 != 0) 24.dp else size.dp),
            tint,
        )
    }

    /** The chevron at the end of a help or profile menu row. */
    @JvmStatic
    fun Y(composer: Composer, changed: Int) = MenuItems.trailingIcon(composer, changed)

    /** The divider between help menu rows. */
    @JvmStatic
    fun Z(composer: Composer, changed: Int) = emit(composer) { ScreenEntries.Z() }

    /** The help screen: onOpenLink opens a contact link, onSendEmail writes to the given address. */
    @JvmStatic
    fun l(onOpenLink: Function1<*, *>, onSendEmail: Function1<*, *>, composer: Composer, changed: Int) = emit(composer) {
        ScreenEntries.l(onOpenLink as (Any?) -> Unit, onSendEmail as (Any?) -> Unit)
    }
}
