/*
 * Pages the user's liked genres and attaches a flow of that genre's compilations to each one. load
 * fetches a page of genres, empties pagersCache, and builds or reuses a Pager per genre id whose
 * source is a CompilationsByGenreFlow. It then wraps each genre with its pager's flow, cached in
 * the given scope, and the pagers in the shared map are replaced on every successful load.
 */
package app.collections

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.source.LikedGenresSyncUseCase
import app.liked.LikedGenreContent
import app.model.GenreContent as LikedGenre
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.playback.ServiceInvoker as CompilationsByGenreSyncUseCase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads pages of liked genres, each paired with a cached flow of its compilations.
 *
 * @param likedGenresSyncUseCase the interactor used
 * @param compilationsByGenreSyncUseCase the interactor used to fetch the compilations of a genre
 * @param scope the scope the compilation flows are cached in
 * @param pagersCache the cache of compilation pagers by genre id
 */
class LikedGenresPagedFlow(
    private val likedGenresSyncUseCase: LikedGenresSyncUseCase,
    private val compilationsByGenreSyncUseCase: CompilationsByGenreSyncUseCase,
    private val scope: CoroutineScope,
    private val pagersCache: ConcurrentHashMap<String,Pager<*, *>>
) : PagingSourceBase() {
    /**
     * Sets both the page size and the initial load size of each genre's compilations pager. load
     * itself uses its pageSize parameter, which shadows this field.
     */
    private val pageSize = 30

    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val result = likedGenresSyncUseCase.invoke(page,pageSize)
        return when (result) {
            is ExceptionState -> {
                PagingError(result.exception)
            }
            is SuccessState -> {
                result.data as app.model.LikedGenres
                //clear the pagers cache
                pagersCache.clear()
                // Presized to the page's genre count, since exactly one entry is added per genre.
                val likedGenres = ArrayList<LikedGenreContent>(result.data.content.size)
                result.data.content.forEach {
                    it as LikedGenre
                    // Because the cache is emptied just above, this lookup finds a pager only when
                    // the same genre id already appeared earlier in this page, so duplicates share
                    // one pager.
                    val cachedPager = pagersCache[it.genreId]
                    val actualPager = if(cachedPager == null) {
                      val newPager = createPager(it)
                        pagersCache[it.genreId] = newPager
                        newPager
                    } else {
                        cachedPager
                    }
                    // An unchecked cast lets cachedIn be applied. cachedIn keeps the latest
                    // PagingData in scope, so collecting the flow again does not restart paging.
                    val flow = actualPager.flow as Flow<PagingData<Any>>
                    likedGenres.add(
                        LikedGenreContent(
                            it,
                            flow.cachedIn(scope)
                        )
                    )
                }
                // The total is taken from the model's elements field.
                PagedResult(
                    data = likedGenres,
                    isFirst = result.data.first,
                    isLast = result.data.last,
                    total = result.data.elements
                )
            }
        }
    }

    private fun createPager(likedGenre: LikedGenre) : Pager<*, *> {
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false, initialLoadSize = pageSize),
            pagingSourceFactory = {
                CompilationsByGenreFlow(
                    compilationsByGenreSyncUseCase,
                    genreId = likedGenre.genreId
                )
            }
        )
    }
}
