/*
 * Handles a custom "Add Songs" player command and prepare-from-media-id requests. The command
 * decodes a JSON track list from its bundle in a coroutine on the main dispatcher, picks the
 * selected track and passes both to the queue's syncTracks. Preparing by media id looks up
 * matching metadata among the queue's tracks.
 */
package app.playback2

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.media.PlayerQueue
import app.model.Track
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import d7.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.ReceiveAudioState
import com.google.android.exoplayer2.Player as b2_2

class MusicCommandHandler(
    val musicSource: PlayerQueue,
    val callback: (MediaMetadataCompat) -> Unit
) : d_2 {

    /**
     * With SupervisorJob, one failed command job does not cancel the scope for later commands.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        MutableStateFlow(ReceiveAudioState())
    }

    override fun a(player: b2_2, command: String, bundle: Bundle?) {
        // Any other command string is ignored.
        when (command) {

            "Add Songs" -> {
                scope.launch {
                    val songsJson = bundle?.getString("song")
                    // A missing bundle or key gives null, and a null id matches only a track whose
                    // trackId is null.
                    val trackId = bundle?.getString("trackId")

                    val songs = Gson()
                        .fromJson<List<Track?>>(songsJson, object : TypeToken<List<Track?>?>() {}.type)

                    // Throws if no song in the list has the selected track id.
                    val track = songs.first { it?.trackId == trackId }
                    with(musicSource) {
                        syncTracks(songs, track)
                    }
                }
            }
        }
    }

    /** Playing a media id prepares that item of the queue: it goes to the callback. */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

    /**
     * Only MediaMetadataCompat entries are searched, the first matching id wins, and no match does
     * nothing.
     */
    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        musicSource.tracks.filterIsInstance<MediaMetadataCompat>()
            .find { it.description.mediaId == mediaId }
            ?.let(callback)
    }
}
