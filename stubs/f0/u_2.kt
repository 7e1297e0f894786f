// Stands in for the minified library holder f0.u_2: material's rememberRipple (default bits 1
// bounded, 2 radius, 4 color). That API is deprecated at error level in the served Compose, so this
// hands on to its replacement, material3's ripple(), which needs no composer.
package f0

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object u_2 {
    @JvmStatic fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, default: Int): Indication = ripple(
        if (default and 1 != 0) true else bounded,
        if (default and 2 != 0) Dp.Unspecified else Dp(radius),
        if (default and 4 != 0 || color == 0L) Color.Unspecified else Color(color.toULong()),
    )
}
