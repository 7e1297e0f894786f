// Stand-in for a minified library bag: compose ui Alignment values.
package alignment

import androidx.compose.ui.Alignment

object AlignmentDefaults {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val topStart: Alignment = Alignment.TopStart
}
