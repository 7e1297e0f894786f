// Stands in for the minified library holder androidx.compose.ui.platform.g1_2: composition locals
// of Compose UI.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object g1_2 {
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val f: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val h: ProvidableCompositionLocal<FontFamily.Resolver> = LocalFontFamilyResolver
    @JvmField val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val p: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
