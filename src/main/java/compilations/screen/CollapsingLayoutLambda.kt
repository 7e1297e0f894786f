/*
 * Draws one of two collapsing-header track lists inside a box scope: the compilation list for type
 * 0, the liked-track list for any other type. Each branch first records whether the top padding
 * changed and may skip. It then remembers a header-click callback keyed on `changed`. Finally it
 * forwards the captured paging items, scroll state and callbacks with a flag word built from its
 * own flags and `stretch`.
 */
package compilations.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import callbacks.rememberFlagLambda
import androidx.compose.foundation.layout.BoxScope as LayoutScope
import likedmusic.LikedTrackList
import scroll.CollapsingScrollState

/**
 * `stretch` is the enclosing call's flag word, and its bit slots are moved into the list's flags,
 * so its layout must match that caller.
 */
class CollapsingLayoutLambda(
    val stretch: Int,
    val type: Int,
    val scrollState: CollapsingScrollState,
    val `$noName_0`: LazyPagingItems<*>,
    val onBackClick: (Any?) -> Unit,
    val state: (Any?) -> Unit,
    val changed: Boolean,
) : (LayoutScope, Dp, Composer, Int) -> Unit {
    override operator fun invoke(p1: LayoutScope, p2: Dp, p3: Composer, p4: Int) {
        drawCollapsingLayout(p1, p2.value, p3, p4)
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawCollapsingLayout(
        `$this$AlbumCoverCollapsingLayout`: LayoutScope,
        topPadding: Float,
        `$composer`: Composer,
        `$dirty`: Int
    ) {
        var `$dirty` = `$dirty`
        when (type) {
            0 -> {
                // The padding slot (bits 4 to 6, mask 0x70) is filled only if the caller left it
                // empty: 16 when the Float equals the last one, 32 when it differs.
                if ((`$dirty` and 0x70) == 0) {
                    `$dirty` = `$dirty` or (if (!`$composer`.changed(topPadding)) 16 else 32)
                }
                // Mask 0x2d1 covers bits 0, 4, 6, 7 and 9, and the test needs bits 4 and 7 set
                // with the rest clear. For example, 128 with an unchanged padding becomes 144 and
                // may skip, while a changed padding gives 160, which masks to 128 and redraws.
                if ((`$dirty` and 0x2d1) == 144 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                // The early skip returns before the trace starts, so only the full path has to
                // close it.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -330400736, -1, -1,
                        "com.example.compilations.screen.Content.<anonymous> (CompilationDetailsScreen.kt:278)",
                    )
                }
                // The header callback is rebuilt by rememberFlagLambda only when `changed` differs
                // from the stored value or nothing is stored yet.
                `$composer`.startReplaceableGroup(1157296644)
                val invalid = `$composer`.changed(changed as Any)
                val remembered = `$composer`.rememberedValue()
                val onHeaderClick = if (invalid || remembered === Composer.Empty) {
                    rememberFlagLambda(9, changed, `$composer`)
                } else {
                    remembered
                }
                `$composer`.endReplaceableGroup()
                // Moves the caller's flags for the captured callbacks into the callee's slots.
                val shifted = stretch shr 15
                // The padding slot moves from bits 4 to 6 into bits 7 to 9 (32 becomes 256). Bits
                // 4 to 6 of stretch land in bits 1 to 3, with bit 3 always set. Bits 25 to 30 of
                // stretch fill 0x1c00 and 0xe000.
                TrackList(
                    `$noName_0`, scrollState, topPadding, onBackClick, state, onHeaderClick as () -> Unit, `$composer`,
                    (`$dirty` shl 3 and 0x380) or (stretch shr 3 and 0xe or 8) or (shifted and 0x1c00) or
                        (shifted and 0xe000),
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if ((`$dirty` and 0x70) == 0) {
                    `$dirty` = `$dirty` or (if (!`$composer`.changed(topPadding)) 16 else 32)
                }
                if ((`$dirty` and 0x2d1) == 144 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        749594107, -1, -1,
                        "com.example.liked_music.screen.Content.<anonymous> (LikedMusicScreen.kt:183)",
                    )
                }
                `$composer`.startReplaceableGroup(1157296644)
                val invalid = `$composer`.changed(changed as Any)
                val remembered = `$composer`.rememberedValue()
                val onHeaderClick = if (invalid || remembered === Composer.Empty) {
                    rememberFlagLambda(17, changed, `$composer`)
                } else {
                    remembered
                }
                `$composer`.endReplaceableGroup()
                val shifted = stretch shr 12
                // Here bits 1 to 3 of stretch stay in place, and the shift of 12 puts bits 22 to
                // 27 into 0x1c00 and 0xe000.
                LikedTrackList(
                    `$noName_0`, scrollState, topPadding, onBackClick, state, onHeaderClick as () -> Unit, `$composer`,
                    (`$dirty` shl 3 and 0x380) or (stretch and 0xe or 8) or (shifted and 0x1c00) or
                        (shifted and 0xe000),
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
