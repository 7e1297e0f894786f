/*
 * Runs playback as a media browser service. onCreate opens a media session and publishes its
 * token. Through MediaSessionConnector, it ties the injected ExoPlayer to a prepare handler, a
 * queue navigator and a player listener. Two collectors in serviceScope then follow connectivity
 * and the repeat flow. onDestroy cancels the scope first and tears the rest down before releasing
 * the player. The companion values are shared by the whole process.
 */
package kz.brivarix.player_service.media.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.MediaSource
import app.playlist.events.ConnectivityMonitor
import app.playback4.TrackListenedEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.NetworkMonitor as HitterConnectivityManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.media.MusicNotification
import app.media.transportControls
import android.support.v4.media.session.g
import app.media.MusicServerConnection
import app.media.PlayerQueue
import app.playback2.MusicCommandHandler
import app.playback2.MusicQueueDescriptionAdapter
import app.playback2.PlayerEventListener
import app.player.service.MediaSessionSetup
import app.player.service.PreparePlayerTask

class MusicService : MediaBrowserServiceCompat(), KoinComponent {

    companion object {
        /**
         * Companion state, so it stays set across service instances in the same process.
         */
        internal var lastPositionMs = 0L
        const val sessionFlags = 0

        /** Duration of the item playing, in ms (0 while unknown); updated with the notification. */
        var duration = 0L
    }

    @JvmField var musicNotificationManger: MusicNotification? = null
    lateinit var mediaSessionCompat: MediaSessionCompat

    private lateinit var mediaSessionConnector: MediaSessionConnector

    internal var isForeground: Boolean = false
    @JvmField var currentMetadata: MediaMetadataCompat? = null
    private lateinit var playBackPreparer: MusicCommandHandler

    private lateinit var musicPlayerListener: PlayerEventListener
    val player: ExoPlayer by inject()
    val playerRepository: PlayerQueue by inject()

    val playerStateStore: MusicServerConnection by inject()

    private val networkStateSource: ConnectivityMonitor by inject()

    private val queueStore: TrackListenedEventHandler by inject()

    private val connectivityHolder: HitterConnectivityManager by inject()

    private val mediaSourceFactory: MediaSource.Factory by inject()

    /**
     * Runs on the main thread, and SupervisorJob keeps one failing coroutine from cancelling the
     * others; onDestroy cancels the whole scope.
     */
    @JvmField val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()

        // Null when the package has no launch intent, and the session then has no activity to
        // open. One of FLAG_IMMUTABLE or FLAG_MUTABLE is required from Android 12.
        val pendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let {
                PendingIntent.getActivity(
                    this, 0, it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // Paired with unregisterNetworkCallback in onDestroy.
        connectivityHolder.registerNetworkCallback()

        mediaSessionCompat = MediaSessionCompat(this, "MusicService").apply {
            setSessionActivity(pendingIntent)
            isActive = true
        }
        // Browser clients can connect only after this token is set, so it is assigned here in
        // onCreate.
        sessionToken = mediaSessionCompat.sessionToken

        // Playing a media id prepares the queue at that item and plays it.
        playBackPreparer = MusicCommandHandler(playerRepository) {
            serviceScope.launch { PreparePlayerTask(this@MusicService, it, null).invokeSuspend(Unit) }
        }

        // The connector turns session commands into player calls; prepare requests go to the
        // handler above.
        mediaSessionConnector = MediaSessionConnector(mediaSessionCompat).apply {
            setPlaybackPreparer(playBackPreparer)
        }

        mediaSessionConnector.setQueueNavigator(
            MusicQueueDescriptionAdapter(mediaSessionCompat, playerRepository)
        )

        mediaSessionConnector.setPlayer(player)
        musicPlayerListener = PlayerEventListener(
            this,
            player,
            playerStateStore,
            queueStore,
        )

        // The listener gets this service, the player and both injected stores; it is removed again
        // in onDestroy.
        player.addListener(musicPlayerListener)

        // The notification follows the subscriber: a premium one gets the controls and the track.
        networkStateSource.connectivity
            .onEach { MediaSessionSetup(this@MusicService, null).invoke(it, null) }
            .launchIn(serviceScope)

        serviceScope.launch {
            // Each emission sets repeat mode 1, whatever value was emitted.
            playerRepository.repeatCurrentTrack.collect { player.setRepeatMode(1) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled first so neither collector acts on a session or player that is being released.
        serviceScope.cancel()
        player.removeListener(musicPlayerListener)
        // Detaching before release keeps the connector from calling a released player.
        mediaSessionConnector.setPlayer(null)
        mediaSessionCompat.isActive = false
        mediaSessionCompat.release()
        player.release()
        connectivityHolder.unregisterNetworkCallback()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // Every client gets the same root, whatever its package or uid.
        return BrowserRoot("root", null)
    }

    // No browsable children are exposed.
    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        result.sendResult(ArrayList())
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the task stops playback, then calls g on the transport controls when they are
        // present.
        player.stop()
        playerStateStore.transportControls?.g()
    }
}
