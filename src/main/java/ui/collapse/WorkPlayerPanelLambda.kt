/*
 * Composes ContextMenuSheet.PlayerPanel from ten captured slots and three Boolean flags as a
 * Compose function of (Composer, Int). It skips when Compose allows and wraps the call in trace
 * events when tracing runs.
 */
package ui.collapse

import composeutil.ComposeHelpers
import kotlin.Function0
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.isSkipping
import widgets.ContextMenuSheet

class WorkPlayerPanelLambda(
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
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is allowed only when the 0xb mask of changed equals 2 and the composer reports
        // skipping. changed = 2 can skip, while changed = 3 always recomposes because bit 0 is
        // set.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeHelpers.isTraceInProgress()) {
                ComposeHelpers.traceEventStart(
                    617765550,
                    "com.example.hitter_uikit.widgets.layouts.MeasurePolicy.createWorkPlayerPanel.<anonymous> (CollapsingTrackPanelList.kt:310)",
                )
            }
            // Both flag words are 0 here, whereas PanelWithSizesLambda passes its stored flags to
            // the same PlayerPanel call.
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
                changed = 0,
                changed1 = 0,
            )
            // Ends the event opened above when tracing is in progress.
            if (ComposeHelpers.isTraceInProgress()) {
                ComposeHelpers.traceEventEnd()
            }
        }
    }
}
