package app.testing

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/** A paged flow as a list on screen shows it: the loaded items, the load error, and retry. */
@Suppress("UNCHECKED_CAST")
class PagedItems(scope: CoroutineScope, flow: Flow<*>) {
    private val presenter = object : PagingDataPresenter<Any>(Dispatchers.Unconfined) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
    }
    private val job = scope.launch(Dispatchers.Unconfined) { (flow as Flow<PagingData<Any>>).collectLatest { presenter.collectFrom(it) } }

    /** Waits for a load that shows items (or ends empty), and that [until] accepts, and gives them. */
    suspend fun items(until: (List<Any>) -> Boolean = { true }): List<Any> = withTimeout(10_000) {
        presenter.loadStateFlow.filterNotNull().first {
            it.refresh is LoadState.NotLoading && (presenter.size > 0 || it.append.endOfPaginationReached) &&
                until(presenter.snapshot().items)
        }
        presenter.snapshot().items
    }

    /** Waits for the first load to fail and gives its error. */
    suspend fun error(): Throwable = withTimeout(10_000) {
        (presenter.loadStateFlow.filterNotNull().first { it.refresh is LoadState.Error }.refresh as LoadState.Error).error
    }

    fun retry() = presenter.retry()

    fun close() = job.cancel()
}

/** The items of the first load of a paged flow. */
suspend fun Flow<*>.firstLoad(): List<Any> = coroutineScope {
    PagedItems(this, this@firstLoad).run { items().also { close() } }
}
