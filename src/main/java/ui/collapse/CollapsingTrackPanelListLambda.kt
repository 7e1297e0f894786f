/*
 * Captures every argument of one ContextMenuSheet.CollapsingTrackPanelList call so the call can be
 * replayed as a Compose function of (Composer, Int). The class extends Lambda with arity 2 to
 * match Function2. invoke forwards each stored value by name and adds only the composer it
 * receives, so every replay renders the same captured arguments.
 */
package ui.collapse

import functions.ComposableDragBlock
import kotlin.Function0
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import androidx.compose.ui.Modifier
import widgets.ContextMenuSheet

class CollapsingTrackPanelListLambda(
    val modifier: Modifier,
    val leadingSlot: Function0<Unit>,
    val trailingSlot: Function0<Unit>,
    val elevation: Float,
    val backgroundColor: Long,
    val cornerRadius: Float,
    val borderColor: Long,
    val onValueChange: ComposableDragBlock,
    val onSelect: ComposableDragBlock,
    val content: Function0<Unit>,
    val enabled: Boolean,
    val checked: Boolean,
    val selected: Boolean,
    val startSlot: Function0<Unit>,
    val endSlot: Function0<Unit>,
    val iconSlot: Function0<Unit>,
    val colors: ScrollOffsetTracker,
    val labelSlot: Function0<Unit>,
    val onClick: ComposableDragBlock,
    val flags: Int,
    val extraFlags: Int,
    val modifierFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The three flag words take different paths. flags gets bit 0 set before
        // ComposeChangedUtils.updateChangedFlags, extraFlags goes through it as stored, and
        // modifierFlags is passed as default without either step. For flags = 6,
        // updateChangedFlags receives 6 or 1 = 7.
        ContextMenuSheet.CollapsingTrackPanelList(
            modifier = modifier,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
            elevation = elevation,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            borderColor = borderColor,
            onValueChange = onValueChange,
            onSelect = onSelect,
            content = content,
            enabled = enabled,
            checked = checked,
            selected = selected,
            startSlot = startSlot,
            endSlot = endSlot,
            iconSlot = iconSlot,
            colors = colors,
            labelSlot = labelSlot,
            onClick = onClick,
            composer = composer,
            changed = ComposeChangedUtils.updateChangedFlags(flags or 1),
            changed1 = ComposeChangedUtils.updateChangedFlags(extraFlags),
            default = modifierFlags,
        )
    }
}
