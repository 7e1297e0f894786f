package app.placeholder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import widgets.ContextMenuSheet

/**
 * The kit's empty-list placeholder (hitter_uikit EmptyPlaceholder) in its compiled form: an optional
 * icon over a centred title and subtitle (packed colours and styles; 0 and null take the kit's
 * defaults), composer, changed flags and the defaults mask.
 */
object EmptyPlaceholder {
    @JvmStatic
    fun emptyPlaceholder(
        modifier: Modifier?, title: String, subtitle: String?, icon: Painter?, titleColor: Long, subtitleColor: Long,
        iconTint: Long, titleStyle: TextStyle?, subtitleStyle: TextStyle?, action: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ContextMenuSheet.contextItem(
        modifier, title, subtitle, icon, true, titleColor, subtitleColor, iconTint, titleStyle, subtitleStyle,
        null, null, false, (action as? Function0<*>) ?: {}, composer, changed, 0, defaults,
    )
}
