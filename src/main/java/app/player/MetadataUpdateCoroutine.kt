/*
 * Rebuilds the player UI state from a metadata update. It converts the update to a track, looks up
 * the track's position in TrackCatalog, asks flagSource whether it is liked, then copies these
 * into uiState.
 */
package app.player

import android.support.v4.media.MediaMetadataCompat
import app.notification.toTrack
import app.config.TrackCatalog

suspend fun PlayerViewModel.updateMetadata(mediaMetadata: MediaMetadataCompat?) {
    // Null metadata returns early and leaves the state untouched.
    val track = (mediaMetadata ?: return).toTrack()

    val trackIndex = TrackCatalog.tracks.indexOf(track)

    val currentState = playerState.value

    val title = track.title
    val artist = track.artist

    // indexOf returns -1 for a track not in the catalog, and that is shown as 0. A track at
    // position 4 stays 4.
    val shownIndex=if (trackIndex == -1)
        0
    else
        trackIndex

    val duration = track.duration

    // A track without an id is not kept as the current track
    val currentTrack = if (track.trackId == "") null else track

    val currentControls = currentState.controls
    val isLiked = flagSource.receive(track)

    uiState.value = currentState.copy(
        title = title,
        artist = artist,
        album = artist,
        trackIndex = shownIndex,
        duration = duration,
        controls = currentControls.copy(isLikePressed = isLiked),
        track = currentTrack
    )
}
