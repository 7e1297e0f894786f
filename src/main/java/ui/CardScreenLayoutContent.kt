/*
 * Renders the screen's content list as a lambda that receives a t_2 scope. When Compose allows
 * skipping, it jumps to the group end. Otherwise it remaps the stored flags and hands the
 * callbacks and both list states to ContentList, with optional trace events around the call.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems as d_2
import screen.ContentList
import app.layout.t_2
import androidx.compose.foundation.lazy.LazyListState as d0_2

class CardScreenLayoutContent(
    private val showHeader: Boolean,
    private val headerAction: () -> Unit,
    private val onBack: () -> Unit,
    private val onOpen: () -> Unit,
    private val onSearch: () -> Unit,
    private val onSelect: () -> Unit,
    private val onAddTrack: () -> Unit,
    private val onMore: () -> Unit,
    private val bodyContent: (Any?) -> Unit,
    private val listState: d_2,
    private val scrollState: d0_2,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (t_2, Composer, Int) -> Unit {

    override operator fun invoke(scope: t_2, composer: Composer, changed: Int) {
        // Skips only when the bits of changed selected by 0x51 equal 16 and the composer allows
        // skipping. For example, changed = 0x10 gives 16 and may skip, while changed = 0x11 gives
        // 17 and always runs the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-448965867, "kz.brivarix.my_music.screen.MyMusicViewScreen.<anonymous> (MyMusicScreen.kt:128)")
            }
            // Bits 1 to 3 of changedFlags pass through unchanged, and every higher three-bit slot
            // moves down three bits: changedFlags = 0x380 gives flags = 0x70, which lands in the
            // 0x70 slot. defaultFlags shifted left by 27 keeps only its bits inside 0x70000000,
            // and 0x40000000 is always set.
            val flags = changedFlags shr 3
            ContentList(
                showHeader,
                headerAction,
                onBack,
                onOpen,
                onSearch,
                onSelect,
                onAddTrack,
                onMore,
                bodyContent,
                listState,
                scrollState,
                composer,
                // Shifts the enclosing screen's changed bits into ContentList's parameter slots
                changedFlags and 0xe or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00) or (flags and 0xe000) or (flags and 0x70000) or (flags and 0x380000) or (flags and 0x1c00000) or (flags and 0xe000000) or ((defaultFlags shl 27) and 0x70000000) or 0x40000000,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
