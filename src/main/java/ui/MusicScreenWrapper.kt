/*
 * Calls MyMusicViewScreen with the stored enabled flag, callbacks, body content and paging items,
 * so the screen can be recomposed as a (Composer, Int) lambda.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems as d_2
import screen.MyMusicViewScreen

class MusicScreenWrapper(
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val onPlay: () -> Unit,
    private val onShuffle: () -> Unit,
    private val onSearch: () -> Unit,
    private val onSort: () -> Unit,
    private val onAdd: () -> Unit,
    private val onDelete: () -> Unit,
    private val onMore: () -> Unit,
    private val bodyContent: (Any?) -> Unit,
    private val listState: d_2,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. changedFlags with bit 0 set and defaultFlags each go
     * through updateChangedFlags and become the two flag arguments.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        MyMusicViewScreen(
            enabled, onBack, onPlay, onShuffle, onSearch,
            onSort, onAdd, onDelete, onMore,
            bodyContent, listState, composer,
            updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags)
        )
    }
}
