/*
 * Builds the My Music screen in one of two modes. Mode 0 renders it directly: it remembers a sheet
 * state, looks up NavigationViewModel and reads its state as items. It then hands everything to
 * ContextMenuSheet.ScreenScaffold, whose body is MyMusicScaffoldContent and shares that sheet
 * state. Mode 1 delegates to MyMusicScreen. The two public constructors differ only in where
 * onMore sits, and that position selects the mode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import tracing.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import widgets.ContextMenuSheet
import content.MyMusicScaffoldContent
import app.ui4.MyMusicScreen
import app.callbacks.createSnackbarState
import viewmodel2.NavigationViewModel

class MyMusicScreenContent private constructor(
    private val mode: Int,
    private val isPremium: Boolean,
    private val onPlay: () -> Unit,
    private val onShuffle: () -> Unit,
    private val onSearch: () -> Unit,
    private val onMore: (Any?) -> Unit,
    private val onItemClick: () -> Unit,
    private val onSort: () -> Unit,
    private val onAdd: () -> Unit,
    private val onDelete: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Mode 0: onItemClick comes fifth and onMore comes ninth.
     */
    constructor(
        isPremium: Boolean,
        onPlay: () -> Unit,
        onShuffle: () -> Unit,
        onSearch: () -> Unit,
        onItemClick: () -> Unit,
        onSort: () -> Unit,
        onAdd: () -> Unit,
        onDelete: () -> Unit,
        onMore: (Any?) -> Unit,
        changedFlags: Int
    ) : this(0, isPremium, onPlay, onShuffle, onSearch, onMore, onItemClick, onSort, onAdd, onDelete, changedFlags)

    /**
     * Mode 1: onMore comes fifth, matching MyMusicScreen's argument order.
     */
    constructor(
        isPremium: Boolean,
        onPlay: () -> Unit,
        onShuffle: () -> Unit,
        onSearch: () -> Unit,
        onMore: (Any?) -> Unit,
        onItemClick: () -> Unit,
        onSort: () -> Unit,
        onAdd: () -> Unit,
        onDelete: () -> Unit,
        changedFlags: Int
    ) : this(1, isPremium, onPlay, onShuffle, onSearch, onMore, onItemClick, onSort, onAdd, onDelete, changedFlags)

    fun renderContent(composer: Composer, changed: Int) {
        // Mode 1 ignores changed and passes changedFlags with bit 0 set, through
        // updateChangedFlags, to MyMusicScreen.
        when (mode) {
            0 -> {
                // Returns early only when changed masked by 0xb equals 2 and the composer allows
                // skipping. changed = 2 may skip, while changed = 3 gives 3 and renders. No group
                // or trace has started at this point, so the early return leaves them balanced.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(148162635, "kz.brivarix.my_music.screen.MyMusicScreen.<anonymous> (MyMusicScreen.kt:75)")
                }
                composer.startReplaceableGroup(-492369756)
                val remembered = composer.rememberedValue()
                // Reuses the value remembered in an earlier composition, and calls
                // createSnackbarState only when the slot is Composer.Empty.
                val state = if (remembered == Composer.Empty) createSnackbarState(composer) else remembered
                composer.endReplaceableGroup()
                // The cast throws ClassCastException if the stored value is of another type.
                val sheetState = state as d0.e2_2
                // View model lookup through the store owner and the current Koin scope
                composer.startReplaceableGroup(-1614864554)
                // If no owner is returned, error throws IllegalStateException with this message
                // and rendering stops.
                val owner: ViewModelStoreOwner = x3.a_2.a(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = e6.a_2.o0(owner, composer)
                val scope = composer.consume(rl.a_2.b) as cm.b_2
                // The NavigationViewModel class, the owner's store, the extras and the consumed
                // scope are passed to rc.e_2.h2. The result is cast to NavigationViewModel below.
                val viewModel: ViewModel = rc.e_2.h2(
                    NavigationViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    scope,
                    null
                )
                composer.endReplaceableGroup()
                val items = e4.i_2.a((viewModel as NavigationViewModel).state, composer)
                // The same sheetState goes to the scaffold and into MyMusicScaffoldContent, so
                // both work on one state. The content also receives changedFlags and the view
                // model's items.
                ContextMenuSheet.ScreenScaffold(
                    sheetState,
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    s9.a_2.J(
                        composer,
                        796878588,
                        MyMusicScaffoldContent(
                            isPremium, onPlay, onShuffle, onSearch, onItemClick, onSort, onAdd, onDelete, onMore,
                            changedFlags, items, sheetState
                        )
                    ),
                    composer,
                    196662,
                    28
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> MyMusicScreen(
                isPremium, onPlay, onShuffle, onSearch, onMore, onItemClick, onSort, onAdd, onDelete, composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
