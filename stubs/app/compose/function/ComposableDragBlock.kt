// Stand-in for a minified function type name: the content block of the collapsing app bar
// (BoxScope, collapsed state, composer, changed).
package app.compose.function

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

typealias ComposableDragBlock = Function4<BoxScope, State<Boolean>, Composer, Int, Unit>
