// Stands in for a minified library holder: the semantics block of foundation's
// Modifier.selectableGroup(), which navigation rows use.
package foundation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object SemanticsLambdas {
    @JvmField val rowSemantics: SemanticsPropertyReceiver.() -> Unit = { selectableGroup() }
}
