// Stand-in for a minified library call: BoxScope.align(modifier, alignment) is compose-foundation's
// Modifier.align of a box's scope in its compiled (static) form.
package app.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
