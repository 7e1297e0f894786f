@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.hitter.contextmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.screens2.ConstraintBlock
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.TitleTextStyles
import app.ui3.ComposeLayoutHelper
import card.CardContent
import card.CardState
import card.CardStyle
import cards.CardItem

/**
 * The buttons row of the kit's alert dialog, in its ConstraintLayout: the neutral button at the
 * start, the negative and positive ones at the end. A button without an action dismisses the
 * dialog. onHelpersChanged runs when the layout's helpers changed while composing.
 */
class AlertDialogButtonsLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Any?,
    private val positive: AlertDialogSlot?,
    private val onDismiss: Any?,
    private val changed: Int,
    private val negative: AlertDialogSlot?,
    private val neutral: AlertDialogSlot?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val buttons: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                for (slot in listOfNotNull(neutral, negative, positive)) {
                    TextButton(onClick = { (slot.onClick ?: { (onDismiss as (() -> Any?)?)?.invoke() })() }) {
                        Text(slot.title, color = if (slot.color == Color.Unspecified) ButtonColors.backgroundColor else slot.color)
                    }
                    if (slot === neutral) Spacer(Modifier.weight(1f))
                }
            }
        }
        (buttons as (Composer, Int) -> Unit).invoke(composer, 0)
        if (scope.helpersHashCode != helpersHashCode) (onHelpersChanged as (() -> Any?)?)?.invoke()
    }
}

/** The constraint block of the given [kind] against [ref] (screens2.ConstraintBlock), remembered in the composer's slot. */
fun ComposeLayoutHelper.constrainBlock(ref: ConstrainedLayoutReference, kind: Int, composer: Composer): Any {
    val block = ConstraintBlock(ref, kind)
    composer.updateRememberedValue(block)
    return block
}

/** The card panel of the options dialog (its header and list of options) in compiled form. */
object CardPanels {
    private fun emit(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** The header: title, and the subtitle or a progress indicator while loading. */
    @JvmStatic
    fun card(content: CardContent?, state: CardState?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = emit(composer) {
        Column(modifier.padding(16.dp)) {
            Text(content?.title ?: "", style = TitleTextStyles.subtitleStyle)
            if (state?.loading == true) {
                CircularProgressIndicator(Modifier.size(24.dp))
            } else if (!content?.subtitle.isNullOrEmpty()) {
                Text(content?.subtitle ?: "", style = BodyTextStyles.bodyStyle)
            }
        }
    }

    /** The options (CardItem, or their text), the selected one marked; a tap selects it. */
    @JvmStatic
    fun list(modifier: Modifier, selected: CardItem?, style: CardStyle?, options: List<*>?, padded: Boolean, composer: Composer, changed: Int) = emit(composer) {
        val cardStyle = style ?: CardStyle()
        Column(modifier.background(cardStyle.background, cardStyle.shape).padding(vertical = if (padded) 8.dp else 0.dp)) {
            for (option in options.orEmpty()) {
                val item = option as? CardItem
                Text(
                    item?.title ?: option.toString(),
                    Modifier.fillMaxWidth().clickable { item?.onSelect?.invoke() }.padding(16.dp),
                    color = if (item != null && item === selected) ButtonColors.tintColor else ButtonColors.backgroundColor,
                    style = BodyTextStyles.bodyStyle,
                )
            }
        }
    }
}

/** The kit's alert dialog content (HitterAlertDialogContent): title, message, content column and the buttons. */
fun app.player.compose.ScreenComposables.showAlertDialogContent(
    title: String?, message: String?, content: Any?, positive: AlertDialogSlot?,
    negative: AlertDialogSlot?, neutral: AlertDialogSlot?, onDismiss: Any?,
    composer: Composer?, changed: Int, default: Int,
) = AlertDialogLambda(
    positive, negative, neutral, title, message, content as kotlin.jvm.functions.Function3<Any?, Composer?, Int, Unit>?, changed, onDismiss as kotlin.jvm.functions.Function0<Unit>?,
).renderContent(composer, 0)

/** The kit's alert dialog (HitterAlertDialog): its content on a rounded surface in a dialog; padded keeps it clear of the system bars. */
fun app.player.compose.ScreenComposables.AlertDialog(
    title: String?, message: String?, content: Any?, positive: AlertDialogSlot?,
    negative: AlertDialogSlot?, neutral: AlertDialogSlot?, padded: Boolean,
    onDismiss: Any?, composer: Composer?, changed: Int, flags: Int,
) {
    val dismiss = onDismiss as kotlin.jvm.functions.Function0<Unit>?
    val block: @Composable () -> Unit = {
        androidx.compose.ui.window.Dialog(onDismissRequest = { dismiss?.invoke() }) {
            androidx.compose.material3.Surface(
                modifier = if (padded) Modifier.padding(16.dp) else Modifier,
                shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
                color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
            ) {
                AlertDialogLambda(title, message, content as kotlin.jvm.functions.Function3<Any?, Composer?, Int, Unit>?, positive, negative, neutral, dismiss, changed)
                    .renderContent(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer!!, 0)
}

/** createRefs of a scope held as nullable. */
fun ComposeLayoutHelper.createRefs(scope: ConstraintLayoutScope?): ConstraintLayoutScope.ConstrainedLayoutReferences = scope!!.createRefs()

fun ConstraintLayoutScope.ConstrainedLayoutReferences.first(): ConstrainedLayoutReference = component1()

fun ConstraintLayoutScope.ConstrainedLayoutReferences.second(): ConstrainedLayoutReference = component2()
