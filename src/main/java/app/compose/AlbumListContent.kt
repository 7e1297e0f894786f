/*
 * Fills a lazy list scope with twenty items, each added through ListScope.item with no key and a
 * content lambda made under one fixed key that carries the item's index, 0 through 19.
 */
package app.compose

import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import lazylist.ListScope
import runtime.IndexedItemContent

// Adds 20 indexed items to the LazyColumn.
object AlbumListContent : Lambda<Any?>(1), ValueCallback {
    override fun invoke(o: Any?): Any? {
        val lazyListScope = o as ListScope
        repeat(20) {
            ListScope.item(
                lazyListScope,
                null,
                ComposableLambdas.lambdaInstance(-615094954, IndexedItemContent(it, 6), true),
                3
            )
        }
        return Unit
    }
}
