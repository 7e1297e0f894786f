// Stands in for a minified Compose ui-graphics holder: b is Color.copy(alpha) on a packed colour.
package y0

import androidx.compose.ui.graphics.Color

object r_2 {
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
