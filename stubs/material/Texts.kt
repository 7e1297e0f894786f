// Stand-in for a minified library bag: material's Text in its compiled form (all parameters,
// then composer, changed flags and the defaults mask).
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.material.Text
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

object Texts {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style). Font sizes given as raw values are taken from the style; a defaults bit keeps the
     * parameter's default.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The fontSize, letterSpacing and lineHeight arguments are never passed, so Text always
        // uses the style's values, while material's Text applies any specified one; default bit
        // 0x10000 or a null style gives TextStyle.Default, where material's Text defaults to
        // LocalTextStyle.current; changed and changed1 are ignored and 0 is passed.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x4 != 0) Color.Unspecified else color,
                fontStyle = if (defaults and 0x10 != 0) null else fontStyle,
                fontWeight = if (defaults and 0x20 != 0) null else fontWeight,
                fontFamily = if (defaults and 0x40 != 0) null else fontFamily,
                textDecoration = if (defaults and 0x100 != 0) null else textDecoration,
                textAlign = if (defaults and 0x200 != 0) null else textAlign,
                overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else d0.i4_2.overflowOf(overflow),
                softWrap = if (defaults and 0x1000 != 0) true else softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (defaults and 0x8000 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (defaults and 0x10000 != 0 || style == null) TextStyle.Default else style,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [text] with the colour packed in a Long. */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
