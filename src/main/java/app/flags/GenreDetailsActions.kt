package app.flags

import androidx.paging.compose.LazyPagingItems
import app.genres.GenreDetailsViewModel

/** The back action of the genre details screen. */
class CloseAction(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() = onClose()
}

/** Reloads the genre details. */
class ReloadGenreRef(private val viewModel: GenreDetailsViewModel) : () -> Unit {
    override fun invoke() = viewModel.reload()
}

/** The genre details' retry of their content ([kind] 0). */
class GenreServiceFactory(private val viewModel: GenreDetailsViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.reload()
}

/** Retries the loads of the three paged lists of a screen ([kind] 1: the genre details). */
class DisposeThreeAction(
    private val first: LazyPagingItems<*>,
    private val second: LazyPagingItems<*>,
    private val third: LazyPagingItems<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        first.retry()
        second.retry()
        third.retry()
    }
}
