// Stands in for the minified library holder d0.i4_2: material3 Text, desugared (text units and the
// colour as packed Long or as Color) and as an ordinary composable.
@file:Suppress("UNCHECKED_CAST")

package d0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object i4_2 {
    /** A TextUnit from its packed form (unit type in the high word, the value's float bits in the low word). */
    @JvmStatic fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /** TextOverflow by its packed value: 1 Clip, 2 Ellipsis, 3 Visible. */
    internal fun overflowOf(value: Int): TextOverflow = when (value) {
        // Unlike the library's TextOverflow, a value class that keeps whatever int it is given,
        // every value here except 2 and 3 (including 0 and 1) becomes Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * An int outside 1..6 gives null here, while the library's TextAlign value class would keep
     * that int as given; a TextAlign passed in is used unchanged.
     */
    private fun alignOf(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is Int -> TextAlign.values().firstOrNull { it.toString() == listOf("Left", "Right", "Center", "Justify", "Start", "End").getOrNull(value - 1) }
        else -> null
    }

    /**
     * Text, desugared: default bit 1 shl i marks parameter i as left out (2 modifier, 4 color,
     * 8 fontSize, 16 fontStyle, 32 fontWeight, 64 fontFamily, 128 letterSpacing, 256 textDecoration,
     * 512 textAlign, 1024 lineHeight, 2048 overflow, 4096 softWrap, 8192 maxLines, 16384 minLines,
     * 32768 onTextLayout, 65536 style).
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // The changed and changed1 bits are ignored: the inner call gets 0, so the caller's
        // stability flags do not reach Text as they would in the library's compiled call.
        val block: @Composable () -> Unit = {
            fun has(bit: Int) = default and bit == 0
            Text(
                text,
                if (has(2) && modifier != null) modifier else Modifier,
                if (has(4)) color else Color.Unspecified,
                if (has(8)) textUnitOf(fontSize) else TextUnit.Unspecified,
                if (has(16)) fontStyle else null,
                if (has(32)) fontWeight else null,
                if (has(64)) fontFamily else null,
                if (has(128)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
                if (has(256)) textDecoration else null,
                if (has(512)) alignOf(textAlign) else null,
                if (has(1024)) textUnitOf(lineHeight) else TextUnit.Unspecified,
                if (has(2048)) overflowOf(overflow) else TextOverflow.Clip,
                if (has(4096)) softWrap else true,
                if (has(8192)) maxLines else Int.MAX_VALUE,
                if (has(16384)) minLines else 1,
                if (has(32768) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else null,
                if (has(65536) && style != null) style else LocalTextStyle.current,
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = b(
        text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )

    /** Text as an ordinary composable. */
    @Composable
    @JvmStatic fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(text, modifier, color, textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = style)
}
