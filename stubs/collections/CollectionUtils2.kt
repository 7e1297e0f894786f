// Stand-in for minified kotlin.collections functions (CollectionsKt.firstOrNull, getOrNull,
// toCollection(ArrayList)).
package collections

object CollectionUtils2 {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> toArrayList(iterable: Iterable<T>): ArrayList<T> = iterable.toCollection(ArrayList())
}
