// Stands in for a minified Compose ui-text name: l_2(value) is TextAlign's constructor from its
// int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e2

import androidx.compose.ui.text.style.TextAlign

fun l_2(value: Int): TextAlign = TextAlign(value)
