package app.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * IconCaption in the desugared form its restart lambda calls: sizes in dp and colours packed, then
 * composer, changed and the default mask (bit 1 modifier, 8 iconSize, 16 isSelected, 32 tint,
 * 64 textColor, 128 textStyle, 256 startPadding); hands on to app.ui4.IconCaption.
 */
fun IconCaption(
    modifier: Modifier, text: String, iconRes: Int, iconSize: Float, isSelected: Boolean, tint: Long, textColor: Long,
    textStyle: TextStyle, startPadding: Float, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        val selected = if (defaults and 16 != 0) false else isSelected
        app.ui4.IconCaption(
            modifier = if (defaults and 1 != 0) Modifier else modifier,
            text = text,
            iconRes = iconRes,
            iconSize = if (defaults and 8 != 0) 12.dp else iconSize.dp,
            isSelected = selected,
            tint = if (defaults and 32 != 0) { if (selected) theme.AccentColors.selectedColor else app.theme.ButtonColors.inactiveColor } else Color(tint.toULong()),
            textColor = if (defaults and 64 != 0) app.theme.ButtonColors.iconColor else Color(textColor.toULong()),
            textStyle = if (defaults and 128 != 0) app.theme.ButtonTextStyles.caption else textStyle,
            startPadding = if (defaults and 256 != 0) 2.dp else startPadding.dp,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
