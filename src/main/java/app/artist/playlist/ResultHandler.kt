/*
 * Maps each stage of a like toggle onto the owner's event state. Loading shows idle, success
 * stores and broadcasts the flipped flag, and failure keeps the request's flag together with the
 * exception.
 */
package app.artist.playlist

import app.uistate.IdleState
import app.uistate.LikeState
import app.uistate.LikedState
import app.artist.playlist.LikeState as LikeStatus
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState

class ResultHandler(private val owner: ArtistPlaylistViewModel, private val request: LikeState) {
    suspend fun handle(result: ViewState) {
        when (result) {
            is LoadingResult -> {
                owner.mutableEvents.value = (IdleState.INSTANCE)
            }

            is SuccessResult -> {
                // Flips the request's flag, so a request with liked true yields false and emits
                // NOT_LIKED.
                val newState = !(request as LikedState).liked
                val next = LikedState(null, newState)
                owner.mutableEvents.value = (next)
                owner.channel.emit(if (newState) LikeStatus.LIKED else LikeStatus.NOT_LIKED)
            }

            is ErrorResult -> {
                // The flag stays as the request had it, so the prior like state remains.
                owner.mutableEvents.value =
                (LikedState(result.exception, (request as LikedState).liked))
            }
        }
    }
}
