/*
 * Font callback with two roles chosen by kind: for a Chip target, r1 reapplies the text and relays
 * out the chip, while for a TextMeasureHelper target, r1 and q1 mark the width dirty and resize
 * and redraw the ChipContentDrawable that delegateRef yields.
 */
package ui.chip

import android.graphics.Typeface
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.k_2
import textlayout.TextMeasureDelegate
import textlayout.TextMeasureHelper

class ChipFontCallback(val kind: Int, val target: Any) : k_2() {

    override fun r1(typeface: Typeface?, fontResolvedSynchronously: Boolean) {
        when (kind) {
            0 -> {
                val chip = target as Chip
                val drawable = chip.e
                // Takes the text from chip.e when its textVisible is true, otherwise sets the
                // chip's current text back onto it.
                chip.setText(if (drawable.textVisible) drawable.text else chip.getText())
                chip.requestLayout()
                chip.invalidate()
            }
            else -> {
                if (fontResolvedSynchronously) return

                val model = target as TextMeasureHelper
                model.widthDirty = true
                val delegate = model.delegateRef.get() as TextMeasureDelegate? ?: return
                // Returns early when delegateRef yields null; a delegate of any other type throws
                // ClassCastException.
                val drawable = delegate as ChipContentDrawable
                drawable.updateSize()
                drawable.invalidateSelf()
            }
        }
    }

    override fun q1(reason: Int) {
        when (kind) {
            0 -> return
            else -> {
                val model = target as TextMeasureHelper
                model.widthDirty = true
                val delegate = model.delegateRef.get() as TextMeasureDelegate? ?: return
                val drawable = delegate as ChipContentDrawable
                drawable.updateSize()
                drawable.invalidateSelf()
            }
        }
    }

}
