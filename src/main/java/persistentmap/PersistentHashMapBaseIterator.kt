package persistentmap

import java.util.NoSuchElementException

/**
 * Iterates over the entries of a trie, keeping one [TrieNodeCursor] per trie level in [path].
 * The cursor at [currentIndex] returns the next element.
 */
internal abstract class PersistentHashMapBaseIterator<K, out T>(
    node: TrieNode<K, *>, path: Array<TrieNodeCursor>
) : Iterator<T> {
    private val path: Array<TrieNodeCursor> = path

    /**
     * If false, the iterator has no more elements to return.
     */
    var hasNextValue: Boolean = true
        private set
    private var currentIndex = 0

    init {
        // Cursor size is twice the bitmap's set-bit count, so 3 set bits give 6 cells.
        path[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        currentIndex = 0
        // Positions on the first value, so hasNextValue is already false for an empty trie.
        advance()
    }

    final override fun hasNext(): Boolean = hasNextValue

    /**
     * Returns the next value. Fails if the iterator is done.
     */
    override fun next(): T {
        if (!hasNextValue) throw NoSuchElementException()
        val result = path[currentIndex].next() as @UnsafeVariance T
        // For updating buffer positions and reaching the next leave buffer.
        advance()
        return result
    }

    /**
     * Forwards the iterator to the next value by traversing through the [path] until the next value
     * node is found.
     */
    fun advance() {
        // If the current path is done, we need to inspect the parent nodes.
        if (!path[currentIndex].hasNext()) {
            // We need to go upwards to find the next element that has a next position.
            var i = currentIndex
            // Walks up one level at a time. Each level first tries its current child, then steps
            // to the next child cell and tries again.
            while (i > -1) {
                var positionOfChild = findNextValueIndex(i)
                if (positionOfChild == -1 && path[i].hasNextCell()) {
                    path[i].moveToNextIndex()
                    positionOfChild = findNextValueIndex(i)
                }
                if (positionOfChild != -1) {
                    currentIndex = positionOfChild
                    return
                }
                // When leaving a level, the parent skips the exhausted child and this cursor is
                // emptied, so its buffer is not revisited.
                if (i > 0) path[i - 1].moveToNextIndex() // Move the parent to the next child.
                path[i].reset(TrieNode.EMPTY.buffer, 0, 0)
                i--
            }
            // Reached only when the root level has nothing left either.
            hasNextValue = false
        }
    }

    /**
     * Returns the level, starting at [i] and descending into child nodes, whose cursor has the
     * next element, or -1 if there is none.
     */
    private fun findNextValueIndex(i: Int): Int {
        if (path[i].hasNext()) return i

        if (path[i].hasNextCell()) {
            val node: TrieNode<out Any?, out Any?> = path[i].currentElementAsTrieNode()
            // Descends one level, so path must hold a cursor at i + 1. Level 6 is treated as the
            // deepest.
            path[i + 1].reset(
                buffer = node.buffer,
                // At the deepest level every cell of the buffer is an entry.
                size = if (i == 6) node.buffer.size else Integer.bitCount(node.bitmap) * 2,
                index = 0
            )
            return findNextValueIndex(i + 1)
        }

        return -1
    }
}
