/*
 * Acts as a no-argument function over a list of paged item providers, with entryCount choosing the
 * action: gathering load errors, retrying every provider, checking that all are idle and empty, or
 * picking one entry by position. The collect and cancelAll branches cast entries to ItemProvider.
 */
package app.ui.theme

import app.database.ItemProvider
import androidx.paging.LoadState.Error as ErrorStatus
import androidx.paging.LoadState.NotLoading as IdleStatus
import util.PagingErrors

class ResultCollector(
    val entries: List<Any?>,
    val entryCount: Int
) : () -> Any? {
    /**
     * Selector 0 gathers errors through PagingErrors.errorOf, and selector 4 takes only the causes
     * of refresh-stage errors. Null errors are skipped, and an empty list gives an empty result.
     * Other selectors return entries unchanged.
     */
    fun collect(): List<Any?> {
        when (entryCount) {
            0 -> {
                val results = ArrayList<Throwable>()
                for (item in entries as List<ItemProvider>) {
                    val error = PagingErrors.errorOf(item)
                    if (error != null) {
                        results.add(error)
                    }
                }
                return results
            }

            4 -> {
                val failures = ArrayList<Throwable>()
                for (item in entries as List<ItemProvider>) {
                    val cause = (item.loadState.refresh as? ErrorStatus)?.error
                    if (cause != null) {
                        failures.add(cause)
                    }
                }
                return failures
            }
        }
        return entries
    }

    fun cancelAll() {
        for (item in entries as List<ItemProvider>) {
            item.retry()
        }
    }

    override fun invoke(): Any? {
        when (this.entryCount) {
            0 -> return collect()
            // These counts retry every entry and return Unit, not a list.
            1,
            2,
            3 -> {
                cancelAll()
                return Unit
            }

            4 -> return collect()
            // True when every entry is idle and holds no items.
            5 -> return (entries as List<ItemProvider>).all { item ->
                item.loadState.refresh is IdleStatus && item.itemCount == 0
            }

            // Selectors 6 to 8 and 9 to 11 both pick the first, second or third entry, and they
            // give null when the list is shorter.
            6 -> return entries.getOrNull(0)
            7 -> return entries.getOrNull(1)
            8 -> return entries.getOrNull(2)
            9 -> return entries.getOrNull(0)
            10 -> return entries.getOrNull(1)
            11 -> return entries.getOrNull(2)
        }
        return collect()
    }
}
