package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import app.theme.ButtonColors

/** Pieces of the menu rows of the profile and help screens. */
object MenuItems {
    /** The trailing chevron of a menu row (compiled form: composer, changed flags). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun trailingIcon(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { TrailingIcon() }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun TrailingIcon() {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(24.dp), tint = ButtonColors.cardColor)
    }
}
