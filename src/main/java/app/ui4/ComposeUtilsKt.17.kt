/*
 * Supplies three top-level helpers that are grouped into the ComposeUtilsKt facade class.
 * hitterCrossFadeCover fills in hitter-specific defaults and passes the drawing on to
 * crossFadeCover through two lambda objects. symbolInputField wraps BasicTextField, drops edits
 * longer than maxLength, and leaves all drawing to SymbolInputFieldLambda. filteredSet builds a
 * filtered view of a set, choosing a sorted or plain view by the input's type and collapsing
 * repeated filtering into a single view over the underlying set.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.hitter.ui.HitterCoverAlphas
import app.hitter.ui.HitterCoverFilters
import app.hitter.ui.HitterCrossFadeBlendLambda
import app.hitter.ui.HitterCrossFadeCoverLambda
import app.phoneformat.SymbolInputFieldLambda
import app.theme.ButtonColors
import app.theme.GradientColors
import app.theme.ThemeColors
import app.theme.TitleTextStyles
import app.compose.constraints.PaywallDialogContent
import com.google.android.gms.internal.measurement.l3_2
import defaults.Alignment
import kotlin.UninitializedPropertyAccessException
import kz.brivarix.music.R
import menu.ContextMenuSheet
import menu.ElementFilter
import predicates.AndPredicate
import results.Failure
import sets.FilteredSet
import sets.FilteredSortedSet
import shapes.RoundedShapes
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet


/**
 * placeholder, placeholderAlpha, backgroundColor and tint never reach crossFadeCover directly;
 * they are captured only by the blend lambda, while the other parameters are forwarded under the
 * same names.
 */
@Composable
fun hitterCrossFadeCover(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    placeholder: Painter = l3_2.W(R.drawable.icon_image_not_supported_24),
    placeholderAlpha: Float = 0.4f,
    backgroundColor: Color = ButtonColors.coverBackground,
    tint: Color = ButtonColors.coverTint,
    colorFilter: Shape = HitterCoverFilters.shape,
    imageAlpha: Float = HitterCoverAlphas.imageAlpha,
    alignment: ContentScale = Alignment.contentScale,
    alpha: Float = 1f,
    contentScale: ColorFilter? = null,
    duration: Int = 1
) {
    // colorFilter is given twice, as a parameter and captured by the cover lambda, so both receive
    // the same value.
    crossFadeCover(
        modifier = modifier,
        imageModel = imageModel,
        colorFilter = colorFilter,
        imageAlpha = imageAlpha,
        alignment = alignment,
        alpha = alpha,
        contentScale = contentScale,
        duration = duration,
        cover = HitterCrossFadeCoverLambda(colorFilter),
        blend = HitterCrossFadeBlendLambda(placeholderAlpha, placeholder, backgroundColor, tint),
    )
}


/**
 * The default textFieldState is remembered, so the same interaction source survives recomposition
 * unless the caller supplies one.
 */
@Composable
fun symbolInputField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    maxLength: Int = 4,
    textFieldState: MutableInteractionSource = remember { MutableInteractionSource() },
    options: KeyboardOptions = KeyboardOptions.Default,
    decorations: KeyboardActions = KeyboardActions.Default,
    cursorColor: Long = l3_2.d(40, 56),
    textStyle: TextStyle = TitleTextStyles.symbolInput,
    color: Color = ButtonColors.inputText,
    focusedColor: Color = ThemeColors.focused,
    unfocusedColor: Color = ThemeColors.unfocused,
    placeholderColor: Color = GradientColors.placeholder,
    cornerRadius: Float = 12f,
    filter: Shape = RoundedShapes.rounded(12),
) {
    // Only values that fit into maxLength symbols are passed on.
    val onValueChange = remember(maxLength, onValueChanged) {
        { newValue: TextFieldValue ->
            if (newValue.text.length <= maxLength) {
                // With maxLength 4, an edit producing "12345" has length 5 and is dropped
                // silently, so the field keeps showing the caller's previous value. Keying
                // remember on maxLength and onValueChanged makes a new limit or callback take
                // effect at once.
                onValueChanged(newValue)
            }
        }
    }
    // singleLine holds the field to one line. The decoration box gets the current value,
    // maxLength, corner radius, colours and the style with its color replaced by color.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        keyboardOptions = options,
        keyboardActions = decorations,
        singleLine = true,
        interactionSource = textFieldState,
        decorationBox = SymbolInputFieldLambda(
            cornerRadius,
            maxLength,
            textStyle.copy(
                color = color,
            ),
            focusedColor,
            unfocusedColor,
            placeholderColor,
            cursorColor,
            filter,
            value,
        )
    )
}


// Wraps the set in a filtered view; filtering an already filtered set combines both predicates.
fun filteredSet(set: Set<*>, predicate: ElementFilter): FilteredSet {
    // SortedSet is tested first, so any sorted input comes back as a FilteredSortedSet.
    if (set is SortedSet<*>) {
        val sortedSet = set as SortedSet<Any?>
        // A set that is both sorted and already filtered is rebuilt over its unfiltered set
        // instead of being nested.
        return if (sortedSet is FilteredSet) {
            val filtered = sortedSet as FilteredSet
            // The stored predicate comes first in the AndPredicate list, then the new one; a null
            // stored predicate throws NullPointerException here.
            val combined = AndPredicate(Arrays.asList(Objects.requireNonNull(filtered.predicate), predicate))
            FilteredSortedSet(filtered.unfiltered as SortedSet<Any?>, combined)
        } else {
            FilteredSortedSet(Objects.requireNonNull(sortedSet), predicate)
        }
    }
    // An unsorted FilteredSet gets the same merge, built over its unfiltered set.
    if (set is FilteredSet) {
        val filtered = set as FilteredSet
        val combined = AndPredicate(Arrays.asList(Objects.requireNonNull(filtered.predicate), predicate))
        // Example: filtering FilteredSet(s, p) with q yields FilteredSet(s, And[p, q]), one view
        // rather than a view of a view.
        return FilteredSet(filtered.unfiltered as Set<Any?>, combined)
    }
    // Any other set is wrapped as it is with the single predicate.
    return FilteredSet(set as Set<Any?>, predicate)
}
