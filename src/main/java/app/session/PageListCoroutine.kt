package app.session

import app.model.Language
import app.ui4.fromValue
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewStateResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper
import java.io.IOException

class PageListCoroutine(
    private val repo: StoreHolder,
) : suspend (FlowCollector<ViewStateResult<List<Language>>>) -> Unit {

    /**
     * Emits Loading, then the supported languages in source order; an empty result or any
     * failure becomes Error.
     */
    override suspend fun invoke(collector: FlowCollector<ViewStateResult<List<Language>>>) {
        collector.emit(LoadingResult())
        val outcome = try {
            val raw = repo.store.fetchBanners()
            // Keep only entries whose key matches one of the known language codes
            val supported = raw.filter { item ->
                Language.values().any { it.code.equals(item.key, ignoreCase = true) }
            }

            // Only keys that matched a code ignoring case reach fromValue.
            val result = supported.map { fromValue(it.key) }
            // No supported entry, including an empty source list, is reported as an IOException
            // error rather than an empty success.
            if (result.isEmpty()) {
                throw IOException()
            }
            SuccessResult(result)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            ErrorResult(ThrowableMapper.toHitterException(throwable))
        }
        collector.emit(outcome)
    }
}
