/*
 * Builds one of three sheet bodies as a function of a scope, a Composer and an Int, chosen by the
 * kind that the public constructor used sets. Kind 1 renders a ContextMenuSheet.actionItem
 * wrapping a PlaylistActionLambda, kind 0 a single hitterButton, and kind 2 a name field with a
 * length counter and a create button. The data and onClick fields hold different types per kind,
 * so every read casts them back to what that kind's constructor stored.
 */
package app.ui.model

import actions.SubmitAction
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.KeyboardCapitalization
import widgets.ContextMenuSheet
import helpers.Helpers
import app.screens.TextLengthLimiter
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R
import app.layout.CardScope
import app.model.Track
import track.playlist.PlaylistActionLambda
import playlist.PlaylistSheetContent
import app.remote2.StringResources
import app.theme.ButtonTextStyles

/**
 * The primary constructor is private, so callers choose a kind only through the three secondary
 * constructors, which keeps data and onClick matched to the casts in each branch.
 */
class SheetContentLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val actionAreaHeight: Int,
    private val action: Function0<Unit>,
    private val data: Any,
    private val onClick: Any
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    /**
     * Kind 1: data is a Track and onClick a one-argument function, both handed on to
     * PlaylistActionLambda.
     */
    constructor(
        actionAreaHeight: Int,
        action: Function0<Unit>,
        onClick: Function1<*, *>,
        data: Track,
        enabled: Boolean
    ) : this(1, enabled, actionAreaHeight, action, data, onClick)

    /**
     * Kind 0: the text is stored in data and the Painter in onClick, and renderContent casts them
     * back.
     */
    constructor(
        enabled: Boolean,
        icon: Painter,
        text: String,
        action: Function0<Unit>,
        actionAreaHeight: Int
    ) : this(0, enabled, actionAreaHeight, action, text, icon)

    /**
     * Kind 2: data is a Track and onClick a two-argument function, later given to SubmitAction.
     */
    constructor(
        enabled: Boolean,
        action: Function0<Unit>,
        actionAreaHeight: Int,
        onClick: Function2<*, *, *>,
        data: Track
    ) : this(2, enabled, actionAreaHeight, action, data, onClick)

    override fun invoke(scope: Any?, composer: Composer, i: Int) {
        // Kinds 0 and 2 both go to renderContent with the scope cast to CardScope; a scope of
        // another type throws ClassCastException.
        when (kind) {
            0 -> renderContent(scope as CardScope, composer, i)
            1 -> {
                val content = a_2.u(d_2.g(Modifier, 1.0f), 16f, 0.0f, 0.0f, 8f, 6)
                // actionAreaHeight only supplies flag bits: shifting right by 12, masking with
                // 0x70 and ORing 6 turns 0x10000 into 0x16.
                ContextMenuSheet.actionItem(
                    content,
                    enabled,
                    PlaylistActionLambda(0, action, onClick as Function1<*, *>, data as Track, enabled),
                    composer,
                    ((actionAreaHeight shr 12) and 0x70) or 6,
                    0
                )
            }

            else -> renderContent(scope as CardScope, composer, i)
        }
    }

    /**
     * The scope and changed parameters are never read; every flag word is built from
     * actionAreaHeight and constants.
     */
    private fun renderContent(scope: CardScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val modifier = d_2.b(Modifier, 0.0f, 48f, 1)
                // Counting bits from zero, bits 7 to 9 of actionAreaHeight land in bits 4 to 6 of
                // the first flag word and bits 1 to 3 land in bits 10 to 12; bits 10 to 12 fill
                // bits 22 to 24 of the second.
                ContextMenuSheet.hitterButton(
                    modifier, enabled, onClick as Painter, data as String, null, false, 0.0f, 0L, 0L, false,
                    0L, 0L, 0L, 0L, 0L, 0L, 0.0f, action, null, null, null, null, null, null, null, composer,
                    ((actionAreaHeight shr 3) and 0x70) or 0x206 or ((actionAreaHeight shl 9) and 0x1c00),
                    (actionAreaHeight shl 12) and 0x1c00000, 0, 33423344
                )
            }

            else -> {
                // Allowed name lengths are 1 to 32, and the range's last value is also the
                // counter's maximum and the button check's upper bound.
                val intRange = IntRange(1, 32)
                val initialText = StringResources.stringResource(R.string.default_name_create_playlist, composer)
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                // Composer.Empty means this slot holds nothing yet, so the state is created once
                // from the default name and later compositions reuse it with whatever was typed.
                if (remembered == Composer.Empty) {
                    remembered = kotlin.jvm.internal.k_2.o1(initialText)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val textState = remembered as MutableState<*>
                val fillWidth = d_2.g(Modifier, 1.0f)
                val text = textState.value as String
                val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
                val visualTransformation = TextLengthLimiter(intRange, textState as MutableState<String?>)

                ContextMenuSheet.outlinedTextField(
                    text, visualTransformation, fillWidth, false, false, null, PlaylistSheetContent.nameFieldLabel,
                    null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, composer, 1573248, 384, 0, 0, 2147479480, 511
                )
                a_2.f(d_2.i(Modifier, 4f), composer, 6)

                val counterModifier = d_2.g(Modifier, 1.0f)
                // For example, a name of 9 characters makes the counter read 9/32.
                val currentLength = (textState.value as String).length
                val maxLength = intRange.last
                d0.i4_2.b(
                    "$currentLength/$maxLength", counterModifier, 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Right,
                    0L, 0, false, 0, 0, null, ButtonTextStyles.buttonStyle, composer, 48, 0, 65020
                )
                a_2.f(d_2.i(Modifier, 20f), composer, 6)

                // Each branch opens a replaceable group with its own key, so when enabled flips,
                // one branch's remembered slots are not read by the other.
                if (enabled) {
                    composer.startReplaceableGroup(378178369)
                    composer.startReplaceableGroup(-492369756)
                    var submitting = composer.rememberedValue()
                    if (submitting == Composer.Empty) {
                        submitting = kotlin.jvm.internal.k_2.o1(false)
                        composer.updateRememberedValue(submitting)
                    }
                    composer.endReplaceableGroup()
                    val submittingState = submitting as MutableState<*>
                    val buttonModifier = d_2.b(d_2.g(Modifier, 1.0f), 0.0f, 56f, 1)
                    val length = (textState.value as String).length
                    // Clickable only when the length is within 1..32 and submitting is false, so
                    // an empty name disables it; SubmitAction gets the callback, the track and
                    // both states.
                    ContextMenuSheet.secondaryButton(
                        buttonModifier,
                        (length in 1..maxLength) && !(submittingState.value as Boolean),
                        null,
                        StringResources.stringResource(R.string.dialog_action_create, composer),
                        null, false, 0.0f, null, 0L, 0L, 0L, null, 0L, 0L, 0L, 0.0f,
                        SubmitAction(onClick as Function2<*, *, *>, data as Track, submittingState, textState, 12),
                        null, null, null, null, null, null, composer, 6, 0, 0, 8323060
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(378178891)
                    val buttonModifier = d_2.b(d_2.g(Modifier, 1.0f), 0.0f, 56f, 1)
                    val icon = com.google.android.gms.internal.measurement.l3_2.W(
                        R.drawable.icon_plus_premium_24px, composer, 0
                    )
                    val length = (textState.value as String).length
                    val isValid = length in 1..maxLength
                    val label = StringResources.stringResource(R.string.dialog_action_create, composer)
                    // Reuse the cached click handler unless the action changed
                    composer.startReplaceableGroup(1157296644)
                    // A changed action or an empty slot yields a fresh handler from
                    // Helpers.createAndRegister; otherwise the cached value is reused.
                    val actionChanged = composer.changed(action)
                    val cached = composer.rememberedValue()
                    val onCreate = if (actionChanged || cached == Composer.Empty) {
                        Helpers.createAndRegister(23, action, composer)
                    } else {
                        cached
                    }
                    composer.endReplaceableGroup()
                    // This branch's click handler comes only from action, so it receives neither
                    // the typed name nor the track.
                    ContextMenuSheet.hitterButton(
                        buttonModifier, isValid, icon, label, null, false, 0.0f, 0L, 0L, true,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, onCreate as Function0<*>,
                        null, null, null, null, null, null, null, composer, 805306886, 0, 0, 33422832
                    )
                    composer.endReplaceableGroup()
                }

                a_2.f(d_2.i(Modifier, 24f), composer, 6)
            }
        }
    }
}
