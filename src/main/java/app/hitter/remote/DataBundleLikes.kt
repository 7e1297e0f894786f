package app.hitter.remote

import app.viewstate.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Likes or unlikes the artist through RequestExecutor (POST/DELETE media/artist/like): LoadingResult,
 * then SuccessResult or ErrorResult; after a success the liked lists and artist screens hear of it.
 */
fun DataBundle.setLiked(liked: Boolean, artistId: String): Flow<ViewState> = flow(RequestExecutor(liked, this, artistId))
