/*
 * Emits the idle genres event on the owner's events flow.
 */
package likes.sync

import app.genres.GenresIdleState

class ReloadLikes(private val owner: GenresViewModel) {
    suspend fun reload() {
        owner.events.emit(GenresIdleState.INSTANCE)
    }
}
