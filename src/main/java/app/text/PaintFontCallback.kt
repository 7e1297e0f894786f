package app.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import kotlin.jvm.internal.k_2

// Async font-fetch callback that applies the typeface onto a TextPaint, then forwards to the target callback.
class PaintFontCallback(
    val appearance: TextAppearance,
    val context: Context,
    val paint: TextPaint,
    val callback: k_2
) : k_2() {
    override fun r1(typeface: Typeface?, synchronous: Boolean) {
        // The paint is updated before the result is forwarded to the target callback.
        appearance.applyTypefaceToPaint(context, paint, typeface)
        callback.r1(typeface, synchronous)
    }

    /**
     * On failure the paint keeps whatever typeface it already had.
     */
    override fun q1(reason: Int) {
        callback.q1(reason)
    }
}
