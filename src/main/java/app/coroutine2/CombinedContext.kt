/*
 * Stores a coroutine context as a chain of nodes, each holding its newest element and the older
 * context in left, ending in a context that is not a CombinedContext. Lookups walk from the newest
 * element leftward, fold visits the oldest element first, and equality compares chain length and
 * membership.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import util.CollectionThrows
import java.io.Serializable

internal class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The newest matching element wins; if no node's element matches, the lookup ends by
            // asking the last left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * 合并
     */
    override fun plus(context: CoroutineContext): CoroutineContext = CollectionThrows.plusContext(this, context)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An untouched left keeps this node, and a left that became empty leaves the element
            // alone instead of a one-element chain.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext && other.size == size && containsAll(other)

    private val size: Int get() {
        var cur = this
        // Counts two for the last node, its element plus a left that is a single element, so a
        // chain of three nodes gives 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun contains(element: Element) = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = this
        while(true) {
            if(!context.contains(cur.element)) return false
            val next = cur.left
            if(next is CombinedContext) cur = next
            else return context.contains(next as Element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if(acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

}
