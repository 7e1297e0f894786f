/*
 * Captures every argument of one IconRows.iconRow call, nineteen values plus two flag words, and
 * replays that call whenever a Composer invokes it. The instance holds no mutable state, and each
 * invocation reads the same fields in the same order. The fields are passed by position, so their
 * order must match the parameter order of iconRow.
 */
package app.phoneformat

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.textfield.ComposeChangedUtils
import androidx.compose.ui.text.font.FontWeight as FontWeightHolder
import app.phoneformat.IconRows

/**
 * Recomposition lambda that calls [IconRows.iconRow] again with the captured arguments.
 */
internal class TextFieldContent(
    private val onClick: Function2<Composer, Int, Unit>,
    private val text: String,
    private val textStyle: Long,
    private val textColor: Boolean,
    private val fontSize: FontWeightHolder,
    private val fontWeight: Boolean,
    private val keyboardActions: Painter?,
    private val readOnly: Float,
    private val maxCharacters: Long,
    private val maxWords: Long,
    private val maxLines: (() -> Unit)?,
    private val maxBytes: Boolean,
    private val keyboardOptions: Painter?,
    private val loader_resource: Float,
    private val loader_logo_radius: Long,
    private val trailingIconLambda: Long,
    private val focusChanged: (() -> Unit)?,
    private val calcModifier: Int,
    private val wrapChain: Int,
    private val composeFlags: Int,
    private val loader_resource_cache_size: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; composeFlags gets its lowest bit set before
        // updateChangedFlags, while loader_resource_cache_size goes through updateChangedFlags as
        // captured.
        IconRows.iconRow(onClick, text, textStyle, textColor, fontSize,
            fontWeight, keyboardActions, readOnly, maxCharacters, maxWords,
            maxLines, maxBytes, keyboardOptions, loader_resource, loader_logo_radius,
            trailingIconLambda, focusChanged, calcModifier, wrapChain,
            composer, ComposeChangedUtils.updateChangedFlags(composeFlags or 1),
            ComposeChangedUtils.updateChangedFlags(loader_resource_cache_size))
    }
}
