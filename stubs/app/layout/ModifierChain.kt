// Stands in for a minified library bag: Modifier.windowInsetsPadding of Compose foundation.
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object ModifierChain {
    @JvmStatic fun withInsets(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
