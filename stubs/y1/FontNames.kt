// Stand-in for minified names of compose ui text's font API: the font family resolver (two names)
// and FontWeight's holder (g = FontWeight.Normal).
package y1

typealias r_2 = androidx.compose.ui.text.font.FontFamily.Resolver
typealias u_2 = androidx.compose.ui.text.font.FontFamily.Resolver

object e0 {
    @JvmField val g: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
}
