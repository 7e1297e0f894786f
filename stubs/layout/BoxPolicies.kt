// Stand-in for a minified library holder: Compose foundation's Box measure policy.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    /** rememberBoxMeasurePolicy */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        app.layout.ColumnHelper.boxMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
}
