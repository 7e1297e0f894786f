// Stand-in for minified names of compose ui's Modifier: the type, and its companion (the empty
// modifier) as INSTANCE.
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
