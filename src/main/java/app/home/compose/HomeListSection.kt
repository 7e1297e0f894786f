/*
 * Draws one of two track items on the home list, chosen by capturedLambdaOrdinal: 0 gives popular
 * tracks, and any other value gives new releases. Both branches keep a remembered pair of a shown
 * flag and a track. Each passes tracksCell the title, the paging list, and click, long-press,
 * view-all and retry callbacks. While the pair holds a track, it shows ContextMenuSheet. A long
 * press sets the pair, the sheet's dismiss callback clears it, and each change recomposes to add
 * or remove the sheet.
 */
package app.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import sheets.ContextMenuSheet
import app.model.Track
import app.player.PlayerViewModel
import app.viewstate.Section
import kz.brivarix.music.R

/**
 * Content of the "popular tracks" (ordinal 0) and "new releases" (other ordinals) items
 * of the home list, with the track context menu shown after a long press.
 */
class HomeListSection(
    private val tracks: LazyPagingItems<Track>,
    private val sectionRetryAction: () -> Unit,
    private val viewModel: PlayerViewModel,
    private val favoriteTracks: LazyPagingItems<Track>,
    private val sectionItems: LazyPagingItems<Section>,
    private val otherTracks: LazyPagingItems<Track>,
    private val sectionBackAction: () -> Unit,
    private val capturedLambdaOrdinal: Int,
) {

    /**
     * Called from LazyListScope.item, so remembered state lasts only while that item stays
     * composed.
     */
    @Composable
    fun renderSection(
        itemScope: LazyItemScope,
    ) {
        // Only 0 is special. HomeListContent passes 0 and 1, and any other value also renders new
        // releases.
        when (capturedLambdaOrdinal) {
            // The state starts as false to null, so no sheet shows until a long press. It survives
            // recomposition but resets if the item leaves composition.
            0 -> {
                // Popular tracks section
                val contextMenuState = remember { mutableStateOf<Pair<Boolean, Track?>>(false to null) }
                val sectionTitle = stringResource(R.string.title_popular_tracks)
                val trackListProvider = tracks
                // Ordinal 0 here. TrackClickAction handles 0 and 1 identically, selecting the
                // track through its sortParams.
                val onTrackClickAdapter = TrackClickAction(
                    viewModel = viewModel,
                    trackClickAction = 0,
                )
                // Keyed on the state object, so the same lambda is reused across recompositions. A
                // long press stores true to the pressed track.
                val onTrackLongPress: (Track) -> Unit = remember(contextMenuState) {
                    { track: Track -> contextMenuState.value = true to track }
                }
                // Here tracks is popular and otherTracks is new releases, so the arguments arrive
                // as favorites, sections, popular, new releases. Example: in the other branch
                // tracks is newReleases and otherTracks is popularTracks, so passing otherTracks,
                // tracks again yields popular, new releases, the same order HomeListContent uses
                // for its ordinal 3 action.
                val onViewAllClick = GlobalRetryAction(
                    favoriteTracks,
                    sectionItems,
                    tracks,
                    otherTracks,
                    1,
                )
                val onRetryCallback = sectionRetryAction
                tracksCell(
                    text                 = sectionTitle,
                    items                = trackListProvider,
                    onTrackClick         = onTrackClickAdapter,
                    onTrackLongPress = onTrackLongPress,
                    onViewAllClick       = onViewAllClick,
                    onRetryCallback      = onRetryCallback,
                )
                // Both conditions must hold, so a true flag with a null track shows nothing. The
                // sheet stays until dismissAction writes false to null.
                if (contextMenuState.value.first) {
                    (contextMenuState.value.second)?.let { trackParam ->
                        val sectionBackAction = sectionBackAction
                        // Remembered against the state so the dismiss callback stays stable. It
                        // resets the pair, which removes the sheet on the next recomposition.
                        remember(contextMenuState) {
                            { contextMenuState.value = false to null }
                        }.let { dismissAction ->
                            ContextMenuSheet(
                                track              = trackParam,
                                menuCallbacks      = dismissAction,
                                navigateToArtistSearch           = sectionBackAction,
                            )
                        }
                    }
                }
            }
            else -> {
                // New releases section
                val contextMenuState = remember { mutableStateOf<Pair<Boolean, Track?>>(false to null) }
                // Mirrors the popular branch except for the title, click ordinal 1, and the order
                // of the view-all arguments.
                val sectionTitle = stringResource(R.string.title_new_releases)
                val trackListProvider = tracks
                val onTrackClickAdapter = TrackClickAction(
                    viewModel = viewModel,
                    trackClickAction = 1,
                )
                val onTrackLongPress: (Track) -> Unit = remember(contextMenuState) {
                    { track: Track -> contextMenuState.value = true to track }
                }
                // The order of the last two track lists is swapped relative to the popular branch,
                // which restores popular before new releases.
                val onViewAllClick = GlobalRetryAction(
                    favoriteTracks,
                    sectionItems,
                    otherTracks,
                    tracks,
                    2,
                )
                val onRetryCallback = sectionRetryAction
                tracksCell(
                    text                 = sectionTitle,
                    items                = trackListProvider,
                    onTrackClick         = onTrackClickAdapter,
                    onTrackLongPress = onTrackLongPress,
                    onViewAllClick       = onViewAllClick,
                    onRetryCallback      = onRetryCallback,
                )
                if (contextMenuState.value.first) {
                    (contextMenuState.value.second)?.let { trackParam ->
                        val sectionBackAction = sectionBackAction
                        remember(contextMenuState) {
                            { contextMenuState.value = false to null }
                        }.let { dismissAction ->
                            ContextMenuSheet(
                                track              = trackParam,
                                menuCallbacks      = dismissAction,
                                navigateToArtistSearch           = sectionBackAction,
                            )
                        }
                    }
                }
            }
        }
    }
}
