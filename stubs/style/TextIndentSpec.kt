// Stand-in for the minified constructor of Compose's TextAlign value class (3 = Center), under the
// name the payment dialog imports.
package style

fun TextIndentSpec(value: Int): androidx.compose.ui.text.style.TextAlign = app.text.TextAlignment(value)
