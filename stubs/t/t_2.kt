// Stand-in for the minified name t.t_2 of Compose foundation's BoxScope and its align member.
package t

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias t_2 = BoxScope

/** BoxScope.align */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
