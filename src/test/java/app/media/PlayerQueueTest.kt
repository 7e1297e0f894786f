/*
 * Checks PlayerQueue from two sides, against a real ExoPlayer and with no service running. In the
 * first test, callers of whenPlaying that wait on an unfinished queue are released by
 * MusicCommandHandler's list command, and a later prepare-by-id reads metadata from that list. In
 * the second test, LoadCurrentTrackCoroutine queues an ad alone, and takePlaylist hands out the
 * list behind it once. The ad's assignment to tracks[1] stays local to the second test because
 * JUnit creates a new instance for each test.
 */
package app.media

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import app.model.Track
import app.model.TrackAd
import app.playback2.MusicCommandHandler
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The play queue of the media service: lists handed over by the session's command, and ads queued before a list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerQueueTest {
    private val queue = PlayerQueue(null)
    /**
     * Three tracks in the JSON shape Track is read from. The same string is also sent as the
     * command's "song" value.
     */
    private val tracksJson = """[{"trackId":"t-01","title":"Morning Star","artist":"Aruna Sky"},
        {"trackId":"t-02","title":"Golden Hour","artist":"Aruna Sky"},{"trackId":"t-03","title":"Night Drive","artist":"Tengri"}]"""
    private val tracks = Gson().fromJson(tracksJson, Array<Track>::class.java).toList()
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    @After
    fun tearDown() = player.release()

    @Test
    fun `the Add Songs command queues the list, releases waiting callers and prepares a chosen id`() {
        val ready = mutableListOf<Any?>()
        // false means the callback was kept waiting, because no list has been handed over yet.
        assertFalse(PlayerQueue.whenPlaying(queue) { ready += it })
        val prepared = mutableListOf<MediaMetadataCompat>()
        // The lambda collects each metadata the handler prepares.
        val handler = MusicCommandHandler(queue) { prepared += it }
        val song = Bundle().apply { putString("song", tracksJson); putString("trackId", "t-02") }
        // Sends the command with the list JSON under "song" and the chosen id under "trackId".
        handler.a(player, "Add Songs", song)
        shadowOf(Looper.getMainLooper()).idle()

        // Queue entries are cast to MediaItem to read their ids.
        assertEquals(listOf("t-01", "t-02", "t-03"), queue.queue.map { (it as com.google.android.exoplayer2.MediaItem).mediaId })
        // The waiting callback ran exactly once, with true.
        assertEquals(listOf(true), ready)
        // Once the queue is final a caller is answered at once.
        assertTrue(PlayerQueue.whenPlaying(queue) { ready += it })
        handler.onPrepareFromMediaId("t-03", true, null)
        // t-03 is the third JSON entry, so the prepared title is "Night Drive".
        assertEquals("Night Drive", prepared.single().getString(MediaMetadataCompat.METADATA_KEY_TITLE))
    }

    @Test
    fun `an ad plays alone and the list behind it is handed out once`() {
        val ad = TrackAd("JINGLE_1", "Jingle", "Hear it", "http://localhost/audio/jingle.wav", "")
        tracks[1].ad = ad
        // Runs the load with the ad in front of the middle track.
        LoadCurrentTrackCoroutine(queue, ad, tracks, tracks[1], null).invoke(null, null)

        // Only the ad's id is queued, none of the three tracks.
        assertEquals(listOf("JINGLE_1"), queue.queue.map { (it as com.google.android.exoplayer2.MediaItem).mediaId })
        assertTrue(queue.isPlaying.value)
        val playlist = queue.takePlaylist()!!
        assertEquals(tracks, playlist.tracks)
        // The current track handed out no longer carries the ad.
        assertNull(playlist.current.ad)
        // Taking the playlist also clears isPlaying.
        assertFalse(queue.isPlaying.value)
        // A second take returns null, so the list goes out only once.
        assertNull(queue.takePlaylist())
    }
}
