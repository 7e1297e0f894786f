/*
 * Small button and caption styles copied from the shared base; label is the same instance as
 * buttonStyle.
 */
package app.theme

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ButtonTextStyles {
    private val base = BaseTextStyles.baseStyle
    @JvmField
    val buttonStyle = base.copy(fontSize = 12.sp, letterSpacing = 0.4.sp, fontStyle = FontStyle.Normal, fontWeight = FontWeight.Normal)
    /**
     * No letterSpacing is given here, so caption keeps the base's spacing.
     */
    @JvmField
    val caption = base.copy(fontSize = 10.sp, fontStyle = FontStyle.Normal, fontWeight = FontWeight.Medium)

    @JvmField val label = buttonStyle
}
