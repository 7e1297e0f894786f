package home

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The paged sections of the home screen: popular tracks, new releases, the liked genres (each
 * with its compilations) and the editors' choice compilations shown as discoveries.
 */
data class HomeState(
    val tracks: Flow<PagingData<Any>>,
    val newReleases: Flow<PagingData<Any>>,
    val genres: Flow<PagingData<Any>>,
    val fromEmpty: Flow<PagingData<Any>>,
)
