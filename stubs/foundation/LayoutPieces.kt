// Stand-in for minified library bags of compose foundation's layouts: arrangement, the Box and
// Column measure policies, the column scope, and the window-insets padding modifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object BoxMeasure {
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        app.layout.ColumnHelper.boxMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
}

object ColumnMeasure {
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        app.layout.ColumnLayout.measurePolicy(arrangement, alignment, composer, changed)
}

object ColumnScopeObject {
    @JvmField val instance: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

/** The inspector info of the insets padding (debug only; nothing is recorded here). */
object InsetsPadding {
    @JvmField val info: Any? = null
}

/** The window-insets padding modifier. */
fun InsetsPaddingModifier(insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)
