// Stands in for the minified library bag z.g_2: RoundedCornerShape of Compose foundation, with Dp
// values given as Float.
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    /** RoundedCornerShape(size) */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun a(size: androidx.compose.ui.unit.Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with defaults (0): mask 1, 2, 4, 8. */
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape = RoundedCornerShape(
        if (mask and 1 != 0) 0.dp else topStart.dp,
        if (mask and 2 != 0) 0.dp else topEnd.dp,
        if (mask and 4 != 0) 0.dp else bottomEnd.dp,
        if (mask and 8 != 0) 0.dp else bottomStart.dp,
    )
}
