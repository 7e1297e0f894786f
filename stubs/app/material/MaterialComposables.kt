// Stands in for minified library bags of material3 composables as the desugared code calls them
// (argument order of the compiled form: composer, changed flags and the defaults mask last):
// ImageComposable.image = Icon(painter, contentDescription, modifier, tint),
// ProgressIndicatorComposable.progressIndicator = CircularProgressIndicator(modifier, color, ...),
// TextComposable.text = Text(text, modifier, color, ..., style), handed on to d0.i4_2.b.
@file:Suppress("UNCHECKED_CAST")

package app.material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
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
    /** Text(text, modifier, color, ..., style) in its compiled argument order: the same call as d0.i4_2.b. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d0.i4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
