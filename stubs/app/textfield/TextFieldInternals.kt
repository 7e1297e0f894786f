// Stand-in for compose foundation text internals and minified members that the app's copy of the
// text field (app/textfield) reads: line-count checks, the size of default text, the members of
// TextStyle/SpanStyle/font values and of the composer under their minified names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** validateMinMaxLines of heightInLines. */
object LineCountChecks {
    @JvmStatic fun checkMinMax(minLines: Int, maxLines: Int) = androidx.compose.foundation.text.validateMinMaxLines(minLines, maxLines)
}

/** computeSizeForDefaultText and its sample text. */
object DefaultTextSize {
    @JvmField val sampleText: String = androidx.compose.foundation.text.EmptyTextReplacement

    @JvmStatic fun computeSize(style: TextStyle, density: Density, resolver: FontFamily.Resolver, text: String, maxLines: Int): IntSize =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, resolver, text, maxLines)
}

/** IntSize's height (IntSize.Companion.b). */
fun IntSize.Companion.b(size: IntSize): Int = size.height

val TextStyle.a: SpanStyle get() = spanStyle
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
/** fontSize, packed */
val SpanStyle.b: Long get() = fontSize.packedValue
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value

/** FontFamily.Resolver.resolve with the style and synthesis as their ints. */
fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

/** Density.toDp of a pixel count, as the dp value. */
fun Density.r0(px: Int): Float = with(this) { px.toDp().value }

// The composer's minified members (ComposerImpl), for the copy's files.
fun Composer.a0(key: Int) = startReplaceableGroup(key)
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.E(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** Flow.collect called with an explicit continuation (the compiled suspend call): COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.c(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val flow = this as kotlinx.coroutines.flow.Flow<Any?>
    val block: suspend () -> Unit = { flow.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
    return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Unit>)
}
