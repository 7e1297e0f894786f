// Stand-in for a minified library holder of compose-foundation's Box: a = Box(modifier) with no
// content, c = rememberBoxMeasurePolicy(alignment, propagateMinConstraints) in its compiled form.
package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object s_2 {
    @Composable
    @JvmStatic
    fun a(modifier: Modifier) = Box(modifier)

    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        ColumnHelper.rememberMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
}
