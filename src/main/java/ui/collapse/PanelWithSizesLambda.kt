/*
 * Stores the arguments of one ContextMenuSheet.PlayerPanel call and replays them, adding only the
 * composer, when invoked as a Compose function of (Composer, Int). Unlike WorkPlayerPanelLambda,
 * it passes its stored flag words rather than zeros.
 */
package ui.collapse

import kotlin.Function0
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import widgets.ContextMenuSheet

class PanelWithSizesLambda(
    val headerSlot: Function0<Unit>,
    val titleSlot: Function0<Unit>,
    val subtitleSlot: Function0<Unit>,
    val artworkSlot: Function0<Unit>,
    val controlsSlot: Function0<Unit>,
    val footerSlot: Function0<Unit>,
    val isExpanded: Boolean,
    val isCollapsible: Boolean,
    val isEnabled: Boolean,
    val leadingSlot: Function0<Unit>,
    val trailingSlot: Function0<Unit>,
    val actionSlot: Function0<Unit>,
    val overflowSlot: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags gets bit 0 set before ComposeChangedUtils.updateChangedFlags, while
        // defaultFlags goes through it as stored. With changedFlags = 0x10, the first word enters
        // as 0x11.
        ContextMenuSheet.PlayerPanel(
            headerSlot = headerSlot,
            titleSlot = titleSlot,
            subtitleSlot = subtitleSlot,
            artworkSlot = artworkSlot,
            controlsSlot = controlsSlot,
            footerSlot = footerSlot,
            isExpanded = isExpanded,
            isCollapsible = isCollapsible,
            isEnabled = isEnabled,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
            actionSlot = actionSlot,
            overflowSlot = overflowSlot,
            composer = composer,
            changed = ComposeChangedUtils.updateChangedFlags(changedFlags or 1),
            changed1 = ComposeChangedUtils.updateChangedFlags(defaultFlags),
        )
    }
}
