/*
 * Shadows MediaSession, MediaController and TransportControls with two lists shared across the
 * process, so that sessions and controllers find each other by session token. A session joins the
 * list the first time it sets a queue or metadata. Its metadata then goes to every controller with
 * the same token, and a controller made later pulls the session's current metadata and queue.
 * Transport commands reach the session's own callback through reflection and are posted on its
 * handler.
 */
package app.remote2

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/**
 * What a device's media session service does and Robolectric lacks: a controller's transport
 * controls reach its session's callback, and the metadata and queue a session sets reach its controllers.
 * A test class that binds the app's MusicService adds these shadows (@Config(shadows = [...])).
 */
object SessionService {
    /**
     * Lookups take the last session with a matching token, so a newer session with the same token
     * wins over an older one.
     */
    private val sessions = mutableListOf<MediaSession>()
    private val controllers = mutableListOf<Controller>()

    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject
        private lateinit var session: MediaSession

        var items: List<MediaSession.QueueItem>? = null
        var current: MediaMetadata? = null

        @Implementation
        protected fun setQueue(queue: List<MediaSession.QueueItem>?) {
            items = queue
            // Setting a queue alone registers the session, so getQueue can reach it even before
            // any metadata is set.
            if (session !in sessions) sessions += session
        }

        @Implementation
        protected fun setMetadata(metadata: MediaMetadata?) {
            if (session !in sessions) sessions += session
            current = metadata
            // Only controllers that exist now are told; a controller made afterwards catches up in
            // its constructor.
            controllers.filter { it.token == session.sessionToken }.forEach { it.executeOnMetadataChanged(metadata) }
        }
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        var token: MediaSession.Token? = null

        @Implementation
        override fun __constructor__(context: Context, token: MediaSession.Token) {
            super.__constructor__(context, token)
            // setMetadata and getQueue use the stored token to match this controller to its
            // session.
            this.token = token
            controllers += this
            // A controller made later reads the metadata its session already holds.
            sessions.lastOrNull { it.sessionToken == token }?.let { setMetadata(Shadow.extract<Session>(it).current) }
        }

        @Implementation
        protected fun getQueue() = sessions.lastOrNull { it.sessionToken == token }?.let { Shadow.extract<Session>(it).items }
    }

    @Implements(MediaController.TransportControls::class)
    class Controls {
        @RealObject
        private lateinit var controls: MediaController.TransportControls

        /** Runs [command] on the callback of the controller's session, on the session's handler. */
        private fun send(command: (MediaSession.Callback) -> Unit) {
            // this$0 is the outer MediaController of the inner TransportControls instance; its
            // session token selects the session.
            val controller = controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController
            val session = sessions.last { it.sessionToken == controller.sessionToken }
            // The session's mCallback field holds a Handler, and that handler's own mCallback is
            // the MediaSession.Callback the app registered.
            val handler = MediaSession::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(session) as Handler
            val callback = handler.javaClass.getDeclaredField("mCallback").apply { isAccessible = true }.get(handler) as MediaSession.Callback
            // The command is posted, not called, so it runs when the session handler's looper
            // runs, not inside the controller's call.
            handler.post { command(callback) }
        }

        @Implementation fun play() = send { it.onPlay() }
        @Implementation fun pause() = send { it.onPause() }
        @Implementation fun stop() = send { it.onStop() }
        @Implementation fun skipToNext() = send { it.onSkipToNext() }
        @Implementation fun skipToPrevious() = send { it.onSkipToPrevious() }
        @Implementation fun seekTo(position: Long) = send { it.onSeekTo(position) }
        @Implementation fun playFromMediaId(mediaId: String, extras: android.os.Bundle?) = send { it.onPlayFromMediaId(mediaId, extras) }
    }
}
