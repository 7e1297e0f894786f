/*
 * Applies a typeface to the TextLayoutHelper held by a FontTarget. r1 uses the typeface it is
 * given, while q1 uses the typeface passed at construction; both do nothing once cancelled is set.
 */
package app.text

import android.graphics.Typeface
import kotlin.jvm.internal.k_2
import textfont.FontTarget
import textlayout.TextLayoutHelper

// Font callback that applies the retrieved font, or the fallback font on failure, unless cancelled.
class FontLoadCallback(
    val holder: FontTarget,
    val typeface: Typeface?
) : k_2() {
    /**
     * Setting this to true turns later r1 and q1 calls into no-ops.
     */
    var cancelled = false

    override fun r1(typeface: Typeface?, synchronous: Boolean) {
        if (!cancelled) {
            val widget = holder.target as TextLayoutHelper
            // The layout is recalculated only when updateTypeface returns true.
            if (widget.updateTypeface(typeface)) {
                widget.recalculate(false)
            }
        }
    }

    override fun q1(reason: Int) {
        if (!cancelled) {
            val widget = holder.target as TextLayoutHelper
            if (widget.updateTypeface(typeface)) {
                widget.recalculate(false)
            }
        }
    }
}
