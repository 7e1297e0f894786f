package app.grid.screens

import app.album2.AlbumViewModel
import app.album2.ToggleLikeCoroutine
import app.genre.remote.ArtistsSyncLambda
import app.genre.remote.ServiceHolder as LikesRepository
import app.state.LikedContent

/**
 * Bound reference to the album's toggleLike action: flips the like state of the loaded
 * album and launches the update in the view model's scope.
 */
class ToggleLikeReference(
    private val receiver: AlbumViewModel,
) : () -> Unit {
    override fun invoke() {
        val value = receiver.navigationFlow.value
        // Only LikedContent reacts. In any other state the tap does nothing.
        if (value is LikedContent) {
            // The flag is set before the update starts, so it is already true when the launched
            // work runs.
            receiver.skipNextReload = true
            // The repository gets the inverted state, e.g. liked true sends false.
            val newLiked = !value.liked
            val likesRepository: LikesRepository = receiver.likesRepository
            val albumId: String = receiver.albumId
            val likeBlock = ArtistsSyncLambda(newLiked, likesRepository, albumId, null)
            val likeFlow = ce.l_2(likeBlock)
            zd.y_2.c0(
                zd.y_2.R(
                    zd.y_2.i0(
                        ToggleLikeCoroutine(
                            null,
                            value,
                            receiver
                        ), likeFlow
                    ), zd.g0_2.b
                ), rc.e_2.H1(receiver)
            )
        }
    }
}
