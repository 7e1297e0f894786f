/*
 * Zero-argument function that builds a new paging source from the owner's dependencies each time
 * it is invoked, chosen by kind; kinds 0 and 1 also store the new source on the owner, replacing
 * any earlier one.
 */
package di

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import app.paging.base.PagingSourceBase as PageSource
import app.collections.EditorsChoiceCompilationsFlow as EditorsChoicePagingSource
import app.collections.SortedTracksFlow as FetchResultPagingSource
import app.collections.LikedGenresPagedFlow as LikedGenresPagingSource
import app.home.viewmodel.HomeViewModel as ServiceOwner

class ServiceFactory(val owner: ServiceOwner, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    fun create(): PageSource = when (kind) {
        0 -> EditorsChoicePagingSource(owner.querier)
            .also { owner.editorsChoiceFlow = it }
        1 -> LikedGenresPagingSource(
                owner.likedGenresSyncUseCase,
                owner.compilationsByGenreSyncUseCase,
                owner.viewModelScope,
                owner.pagersCache,
            )
            .also { owner.likedGenresPagedFlow = it }
        // Kind 2 passes 1, and every other kind, such as 3, passes 2 to the same constructor;
        // neither result is stored on the owner.
        2 -> FetchResultPagingSource(owner.fetchResultLoader, 1)
        else -> FetchResultPagingSource(owner.fetchResultLoader, 2)
    }

    override fun invoke(): Any? = create()
}
