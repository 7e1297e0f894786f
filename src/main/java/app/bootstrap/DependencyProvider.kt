/*
 * Supplies dependencies as () -> Any functions that look up Koin on each call rather than once.
 * The type chooses among three specific classes, and any other value resolves SessionManager.
 */
package app.bootstrap

import android.content.ComponentCallbacks
import app.session.SessionManager
import app.download.TrackDownloaderImpl as DownloadsRepository
import app.media.MusicServerConnection as PlayerController
import app.playlist.events.EventDispatcher
import org.koin.android.ext.android.getKoin

// Resolves one dependency from Koin; type selects which one
class DependencyProvider(
    private val application: ComponentCallbacks,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {

        // Koin must already be started through the application's startup path, or this lookup
        // fails.
        val koin = application.getKoin()

        return when (type) {

            0 -> koin.get<EventDispatcher>()

            1 -> koin.get<PlayerController>()

            2 -> koin.get<DownloadsRepository>()

            else -> koin.get<SessionManager>()
        }
    }
}
