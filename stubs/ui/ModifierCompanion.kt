// Stand-in for a minified library holder: compose ui's Modifier companion (the empty modifier),
// read as a static INSTANCE.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
