// Stand-in for a minified kotlin.collections function: collectionSizeOrDefault(10), the initial
// capacity that map() gives the list it builds.
package collections

object CollectionUtils {
    @JvmStatic
    fun collectionSizeOf(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
