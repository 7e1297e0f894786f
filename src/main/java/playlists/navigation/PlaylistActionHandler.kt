/*
 * Two-argument click handler that turns a playlist id plus either a name or a Track into a route
 * from PlaylistRoutes and navigates there with no options.
 */
package playlists.navigation

import android.net.Uri
import kotlin.jvm.internal.Lambda
import app.model.Track
import navigation.route.NestedGraphNavigator as Router
import state.ConstraintAnchors as TrackSelection

class PlaylistActionHandler(callback: Router, repository: PlaylistRoutes, kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    val kind: Int
    val callback: Router
    val repository: PlaylistRoutes

    init {
        this.kind = kind
        this.callback = callback
        this.repository = repository
    }

    override fun invoke(playlistId: Any?, argument: Any?): Any? {
        when (kind) {
            0 -> {
                val id = playlistId as String
                val currentName = argument as String
                // Uri.encode percent-encodes the name, so "My List" becomes "My%20List" and a
                // slash inside a name cannot split the route.
                callback.navigate(repository.renameRoute(id, Uri.encode(currentName)), null)
                return Unit
            }
            else -> {
                val id = playlistId as String
                val track = argument as Track
                // The shared currentContextTrack is assigned before navigate is called.
                TrackSelection.currentContextTrack = track
                callback.navigate(repository.trackRoute(id, track.id), null)
                return Unit
            }
        }
    }
}
