// Stands in for minified Compose ui-graphics drawscope names: e_2 ContentDrawScope, j_2 DrawStyle,
// and the holder f_2 whose q0 is DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style)
// in its compiled form over packed Offset/Size/CornerRadius values (default bits 2 topLeft, 4 size,
// 32 style).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias e_2 = ContentDrawScope
typealias j_2 = DrawStyle

object f_2 {
    @JvmStatic
    fun q0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        scope.drawRoundRect(brush, origin, area, CornerRadius(cornerRadius), style = if (mask and 32 != 0 || style == null) Fill else style)
    }
}
