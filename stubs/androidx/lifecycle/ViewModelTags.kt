// Stand-in for the tag helpers of lifecycle's ViewModel before 2.8 (getTag, setTagIfAbsent) and its
// CloseableCoroutineScope: the tags are kept as the keyed closeables of lifecycle 2.8, so they are
// closed when the ViewModel is cleared.
@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A scope that is cancelled when its ViewModel is cleared. */
class CloseableCoroutineScope(context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}

/** The value stored under [key], or null. */
fun <T> ViewModel.getTag(key: String): T? = getCloseable<AutoCloseable>(key) as T?

/** Stores [value] under [key] unless a value is there already; returns the stored value. */
fun <T> ViewModel.setTagIfAbsent(key: String, value: T): T {
    val existing = getCloseable<AutoCloseable>(key)
    if (existing != null) return existing as T
    addCloseable(key, value as AutoCloseable)
    return value
}
