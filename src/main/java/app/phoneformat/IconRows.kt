@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.phoneformat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A menu row in its compiled form: the leading content (a composable), the text (colour,
 * weight), an optional leading icon and trailing icon with their sizes and tints, the row's click
 * and the trailing icon's click; then the changed flags (positions 17-18 hold the row's own
 * $changed words) and the composer.
 */
object IconRows {
    @JvmStatic
    fun iconRow(
        leading: Function2<*, *, *>, text: String, textColor: Long, showLeading: Boolean, fontWeight: FontWeight?,
        enabled: Boolean, leadingIcon: Painter?, leadingIconSize: Float, leadingTint: Long, background: Long,
        onClick: (() -> Unit)?, showTrailing: Boolean, trailingIcon: Painter?, trailingIconSize: Float, trailingTint: Long,
        textSize: Long, onTrailingClick: (() -> Unit)?, changedA: Int, changedB: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth()
                    .clickable(enabled = enabled && onClick != null) { onClick?.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showLeading) (leading as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
                if (leadingIcon != null) {
                    Icon(leadingIcon, null, Modifier.size(leadingIconSize.dp), tint(leadingTint))
                }
                Text(text, Modifier.weight(1f).padding(horizontal = 12.dp), color = tint(textColor), fontWeight = fontWeight)
                if (showTrailing && trailingIcon != null) {
                    Icon(
                        trailingIcon, null,
                        Modifier.size(trailingIconSize.dp).clickable(enabled = onTrailingClick != null) { onTrailingClick?.invoke() },
                        tint(trailingTint),
                    )
                }
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * An icon button in its compiled form: the icon, its description, the modifier, the icon's
     * size, whether it is enabled, the tint when disabled and the tint, the interaction source
     * (left at its default) and the click; then the changed flags, the composer and the defaults.
     */
    @JvmStatic
    fun iconButton(
        icon: Painter?, contentDescription: String?, modifier: Modifier, iconSize: Float, enabled: Boolean,
        disabledTint: Long, iconTint: Long, interactionSource: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            IconButton(onClick, modifier, enabled) {
                if (icon != null) Icon(icon, contentDescription, Modifier.size(iconSize.dp), tint(if (enabled) iconTint else disabledTint))
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun tint(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
}
