/*
 * Turns a TrackMessage into localized text from string resources and shows it as a short snackbar
 * on the given host. invoke suspends until the snackbar is dismissed or its coroutine is
 * cancelled. The caller therefore decides whether messages queue up or replace each other, and
 * CollectTrackStatusMessages makes them replace each other.
 */
package app.track.messages

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kz.brivarix.music.R
import sg.ErrorServer
import sg.ErrorServerCode
import sg.ErrorUnexpected
import sg.NoMp3Error
import sg.NoSkipsLeftInThisHour
import sg.TrackAddedToDownloaded
import sg.TrackAddedToLiked
import sg.TrackMessage
import sg.TrackNotAllowed
import sg.TrackRemovedFromDownloaded
import sg.TrackRemovedFromLiked
import sg.TracksAddedToDownloadQueue
import sg.TracksDeleted
import sg.TracksDownloadWait
import sg.TracksIsNotAddedToDownloads
import sg.TracksIsNotAddedToDownloadsTooMuch

class ShowTrackMessageLambda(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {
    suspend operator fun invoke(message: TrackMessage) {
        snackbarHostState.showSnackbar(
            message = when (message) {
                TrackNotAllowed -> context.getString(R.string.track_not_allowed)
                TrackAddedToLiked -> context.getString(R.string.comm_track_added_to_liked)
                TrackRemovedFromLiked -> context.getString(R.string.comm_track_removed_from_liked)
                NoSkipsLeftInThisHour -> context.getString(R.string.no_skips_left_in_this_hour)
                NoMp3Error -> context.getString(R.string.no_mp3_error)
                TrackRemovedFromDownloaded -> context.getString(R.string.track_removed_from_downloaded)
                TrackAddedToDownloaded -> context.getString(R.string.track_added_to_downloaded)
                TracksIsNotAddedToDownloads -> context.getString(R.string.tracks_is_not_added_to_downloads)
                TracksDeleted -> context.getString(R.string.tracks_is_deleted)
                TracksAddedToDownloadQueue -> context.getString(R.string.tracks_is_added_to_download_queue)
                TracksDownloadWait -> context.getString(R.string.tracks_download_wait)
                TracksIsNotAddedToDownloadsTooMuch -> context.getString(R.string.tracks_is_not_added_to_downloads_too_much)
                ErrorServer -> context.getString(R.string.error_server)
                // The server-code message is a fixed string, and no code value is passed into the
                // resource.
                ErrorServerCode -> context.getString(R.string.error_server_code)
                ErrorUnexpected -> context.getString(R.string.error_unexpected)
            },
            duration = SnackbarDuration.Short
        )
    }
}
