/*
 * Replays a ContextMenuSheet.TrackListItem call as a three-argument Compose function whose first
 * argument becomes the leading slot. invoke records whether that argument changed and skips when
 * Compose allows. Otherwise it calls TrackListItem with the captured slots and flags, inside trace
 * events when tracing runs.
 */
package ui.collapse

import composeutil.ComposeHelpers
import kotlin.Function0
import kotlin.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.isSkipping
import widgets.ContextMenuSheet

class TrackListPanelLambda(
    val topSlot: Function0<Unit>,
    val middleSlot: Function0<Unit>,
    val bottomSlot: Function0<Unit>,
    val trailingSlot: Function0<Unit>,
    val isHighlighted: Boolean,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val content: Function0<Unit>,
    val flags: Int,
    val extraFlags: Int,
) : Lambda<Unit>(3), Function3<Function0<Unit>, Composer, Int, Unit> {
    override fun invoke(
        p1: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) {
        var bits = changed
        // When the caller left bits 1-3 empty, they are filled from changedInstance: 4 for a new
        // p1 instance, 2 for the same one.
        if ((bits and 14) == 0) {
            bits = bits or if ((composer as ComposerImpl).changedInstance(p1)) 4 else 2
        }
        // Skipping needs exactly bits 1 and 4 within the 0x5b mask. changed 16 with the same p1
        // gives 18, which may skip. A new p1 gives 20, masked to 16, so the item recomposes.
        if ((bits and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeHelpers.isTraceInProgress()) {
                ComposeHelpers.traceEventStart(
                    191705076,
                    "com.example.hitter_uikit.widgets.layouts.TrackListPanel.<anonymous>.<anonymous> (TrackListPanel.kt:100)",
                )
            }
            // Bits 16-30 of flags move to bits 4-18, and bits 1-9 of extraFlags move to bits
            // 19-27. For example, flags = 0x10000 gives slotBits 0x10.
            val slotBits = (flags shr 12) and
                (112 or 896 or 7168 or 57344 or 458752)
            val defaultBits = (extraFlags shl 18) and
                (3670016 or 29360128 or 234881024)
            ContextMenuSheet.TrackListItem(
                leadingSlot = p1,
                topSlot = topSlot,
                middleSlot = middleSlot,
                bottomSlot = bottomSlot,
                trailingSlot = trailingSlot,
                isHighlighted = isHighlighted,
                isSelected = isSelected,
                isEnabled = isEnabled,
                content = content,
                composer = composer,
                changed = (bits and 14) or slotBits or defaultBits,
            )
            if (ComposeHelpers.isTraceInProgress()) {
                ComposeHelpers.traceEventEnd()
            }
        }
    }
}
