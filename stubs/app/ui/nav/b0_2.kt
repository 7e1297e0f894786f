// Stand-in for a minified name of compose ui text's TextStyle.
package app.ui.nav

typealias b0_2 = androidx.compose.ui.text.TextStyle
