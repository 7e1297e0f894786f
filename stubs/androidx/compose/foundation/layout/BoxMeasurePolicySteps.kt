// Stands in for Compose foundation's rememberBoxMeasurePolicy (@PublishedApi internal) in the compiled form that
// desugared code calls from a plain function: alignment, propagateMinConstraints, then its Composer and changed flags.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
    t.s_2.c(alignment, propagateMinConstraints, composer, changed)
