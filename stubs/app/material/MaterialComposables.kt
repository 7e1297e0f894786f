// Stands in for minified library bags of material3 composables as the desugared code calls them
// (argument order of the compiled form: composer, changed flags and the defaults mask last):
// ImageComposable.image = Icon(painter, contentDescription, modifier, tint),
// ProgressIndicatorComposable.progressIndicator = CircularProgressIndicator(modifier, color, ...),
// TextComposable.text = Text(text, modifier, color, ..., style).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

private fun packed(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

object ImageComposable {
    /** Icon(painter, contentDescription, modifier, tint); Color.Unspecified leaves the painter untinted. */
    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { Icon(painter, contentDescription, modifier ?: Modifier, packed(tint)) }
}

object ProgressIndicatorComposable {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); defaults bit 2
     * keeps the default stroke width, bit 3 the track colour, bit 4 the cap.
     */
    @JvmStatic
    fun progressIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Color, trackColor: Long,
        composer: Composer, modifier: Modifier?,
    ) = emit(composer) {
        CircularProgressIndicator(
            modifier ?: Modifier,
            color,
            if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else packed(trackColor),
            if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
        )
    }
}

object TextComposable {
    /** Text(text, modifier, color, ..., style) in its compiled argument order; defaults bits name the left-out arguments. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text,
            modifier ?: Modifier,
            if (given(2)) color else Color.Unspecified,
            if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle else null,
            if (given(5)) fontWeight else null,
            if (given(6)) fontFamily else null,
            if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow] else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({}),
            if (given(16) && style != null) style else LocalTextStyle.current,
        )
    }
}
