// Stands in for a minified Compose foundation holder (the app.layout name): a is
// Modifier.windowInsetsPadding.
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object k1_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
