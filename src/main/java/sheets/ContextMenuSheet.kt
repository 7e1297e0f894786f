package sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.hitter.contextmenu.TrackMenuSheet
import app.model.Track

/**
 * The context menu of a track (TrackContextMenuBottomSheet): the "playlist/track" dialog of a
 * playlist's track and the long press on a home row. It is app.hitter.contextmenu.TrackMenuSheet of
 * [track]; dismissing it runs [menuCallbacks]. [navigateToArtistSearch] opens the paywall.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ContextMenuSheet(
    track: Track,
    playlistId: String = "",
    menuCallbacks: () -> Unit,
    navigateToArtistSearch: () -> Unit,
    friendsModeStore: () -> Unit = common.EmptyLambda,
) = TrackMenuSheet(track, menuCallbacks, navigateToArtistSearch, currentComposer)
