// Stand-in for kotlinx.collections.immutable's internal AbstractListIterator (Compose runtime's
// bundled copy is internal too), which the project's TrieIterator copy extends: a list iterator
// at position index of size positions.
package immutable.trie

abstract class AbstractListIterator<out E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
