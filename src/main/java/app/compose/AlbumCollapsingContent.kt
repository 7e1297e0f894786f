/*
 * Renders the downloaded-album track list inside a layout slot that supplies a Dp offset.
 * renderContent unpacks its four untyped arguments and checks the changed bits against the
 * composer to decide whether the call can be skipped. Otherwise it forwards the captured state,
 * the callbacks and the offset's float value to DownloadedScreen.TrackList, with optional trace
 * markers around the call.
 */
package app.compose

import functions.ComposableDragBlock
import app.compose.AnyAction as Function0
import app.compose.AnyCallback as ValueCallback
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.BoxScope as LayoutScope
import androidx.compose.foundation.lazy.LazyListState as ListState
import app.compose.lambda.isSkipping
import app.compose.lambda.skipGroup
import app.compose.lambda.changedFloat
import app.paging.ItemProvider
import androidx.compose.runtime.Composer as UiComposer
import runtime.UiComposerImpl
import tracing.TraceCalls as ComposeTracing
import androidx.compose.ui.unit.Dp as DpValue

// Content of the album collapsing layout: renders the track list at the given offset.
class AlbumCollapsingContent(
    val albumState: ItemProvider,
    val listState: ListState,
    val onBack: ValueCallback,
    val onRetry: ValueCallback,
    val onPlay: Function0,
    val isLoading: Boolean,
    val flags: Int
) : Lambda<Any?>(4), ComposableDragBlock {
    override fun renderContent(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as LayoutScope
        val offset = (o1 as DpValue).value
        val composer = o2 as UiComposer
        var changed = (o3 as Number).toInt()
        // When the caller left bits 0x70 empty, the composer compares the offset: a changed value
        // adds 32 and an equal one adds 16, so changed = 0 with a new offset becomes 32.
        if ((changed and 0x70) == 0) {
            changed = changed or (if ((composer as UiComposerImpl).changedFloat(offset)) 32 else 16)
        }
        // Skips only when the value masked with 0x2d1 is exactly 144 and the composer allows
        // skipping. For example, changed = 128 with an unchanged offset becomes 144 and skips,
        // while a new offset gives 160, which masks to 128 and renders.
        if ((changed and 0x2d1) == 144 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipGroup()
        } else {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(
                    1653695563,
                    "app.downloaded.screen.Content.<anonymous> (DownloadedScreen.kt:259)"
                )
            }
            // The last argument moves the offset's changed bits from 0x70 up to 0x380 (32 becomes
            // 256) and forces 8 next to flags bits 0xe. It keeps flags bits 0x1c00, 0xe000 and
            // 0x380000 in place and shifts bits 0xe000000 down by nine into 0x70000.
            DownloadedScreen.TrackList(
                albumState,
                listState,
                offset,
                onBack,
                onRetry,
                onPlay,
                isLoading,
                composer,
                ((changed shl 3) and 0x380) or ((flags and 0xe) or 8) or (flags and 0x1c00) or
                    (0xe000 and flags) or ((flags shr 9) and 0x70000) or (flags and 0x380000)
            )
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd()
            }
        }
        return Unit
    }
}
