package app.flags

import app.genres.GenreDetailsViewModel

/** The genre details' play action over the profile store (screens2.LoginEventCollector). */
typealias CloseAction = app.screens2.LoginEventCollector

/** Reloads the genre details. */
class ReloadGenreRef(private val viewModel: GenreDetailsViewModel) : () -> Unit {
    override fun invoke() = viewModel.reload()
}

/** The genre details' retry of their content ([kind] 0). */
class GenreServiceFactory(private val viewModel: GenreDetailsViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.reload()
}

/**
 * The genre details screen's composables in their compiled form (composer, changed flags and, where
 * given, the defaults mask last), as the screen's content lambdas call them; each hands on to the
 * screen's ordinary composable.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object GenreDetailsEntries {
    private fun emit(composer: androidx.compose.runtime.Composer, content: @androidx.compose.runtime.Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

    @JvmStatic
    fun LoadingContent(composer: androidx.compose.runtime.Composer, changed: Int) = emit(composer) { Loading() }

    @JvmStatic
    fun ErrorContent(error: Throwable, onRetry: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        emit(composer) { ErrorContent(error, onRetry) }

    /**
     * The loaded genre: its compilations, tracks and artists (paged), the retry, the snackbar host
     * (null: defaults bit 5, a remembered one), the artist, track and compilation clicks, the
     * tracks row's play action and the artists row's retry.
     */
    @JvmStatic
    fun DetailsContent(
        genre: app.model.GenreContent,
        compilations: androidx.paging.compose.LazyPagingItems<*>,
        tracks: androidx.paging.compose.LazyPagingItems<*>,
        artists: androidx.paging.compose.LazyPagingItems<*>,
        onRetry: Function0<*>,
        snackbarHostState: androidx.compose.material3.SnackbarHostState?,
        onArtistClick: Function1<*, *>,
        onTrackClick: Function1<*, *>,
        onCompilationClick: Function1<*, *>,
        onPlay: Function0<*>,
        onArtistsRetry: Function0<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = emit(composer) {
        val host = snackbarHostState ?: androidx.compose.runtime.remember { androidx.compose.material3.SnackbarHostState() }
        Content(
            genre,
            artists as androidx.paging.compose.LazyPagingItems<app.model.Artist>,
            tracks as androidx.paging.compose.LazyPagingItems<app.model.Track>,
            compilations as androidx.paging.compose.LazyPagingItems<app.model.Compilation>,
            onRetry as () -> Unit,
            host,
            onArtistClick as (app.model.Artist) -> Unit,
            onTrackClick as (app.model.Track) -> Unit,
            onCompilationClick as (app.model.Compilation) -> Unit,
            onPlay as () -> Unit,
            onArtistsRetry as () -> Unit,
        )
    }

    /** The artists row of the genre grid (its list state, artist click and retry). */
    @JvmStatic
    fun GenreItemRow(
        artists: androidx.paging.compose.LazyPagingItems<*>,
        snackbarHostState: androidx.compose.material3.SnackbarHostState,
        listState: androidx.compose.foundation.lazy.LazyListState,
        onArtistClick: Function1<*, *>,
        onRetry: Function0<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = emit(composer) {
        ArtistsContent(
            artists as androidx.paging.compose.LazyPagingItems<app.model.Artist>, snackbarHostState, listState,
            onArtistClick as (app.model.Artist) -> Unit, onRetry as () -> Unit,
        )
    }
}
