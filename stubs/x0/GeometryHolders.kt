// Stands in for minified Compose ui-geometry holders over packed values: a_2.b is CornerRadius.x,
// f_2.d and f_2.b are Size.width and Size.height.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

object a_2 {
    @JvmStatic fun b(cornerRadius: Long): Float = CornerRadius(cornerRadius).x
}

object f_2 {
    @JvmStatic fun d(size: Long): Float = Size(size).width

    @JvmStatic fun b(size: Long): Float = Size(size).height
}
