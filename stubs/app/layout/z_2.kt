// Stands in for a minified Compose foundation holder (the app.layout name of t.z_2): a is Column's
// measure policy for the arrangement and alignment, in its compiled form.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object z_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        t.z_2.a(arrangement, alignment, composer, changed)
}
