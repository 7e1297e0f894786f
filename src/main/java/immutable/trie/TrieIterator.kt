package immutable.trie

import java.util.NoSuchElementException

/**
 * Walks a trie of 32-way nodes. path[k] holds the node at depth k on the way to the element at
 * index, and path[height - 1] is its leaf.
 */
internal class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, private var height: Int) : AbstractListIterator<T>(index, size) {
    private var path = arrayOfNulls<Any?>(height)

    private var atEnd = false

    init {
        atEnd = index == size
        path[0] = root
        // At index == size there is no element there, so the path is built to index - 1 instead
        // and previous() reads it without moving.
        resetPath(index - if (atEnd) 1 else 0, 1)
    }

    fun currentValue(): T {
        // The low five bits pick the slot in the leaf, e.g. index 70 gives slot 6.
        val index = index and 0x01f

        @Suppress("UNCHECKED_CAST")
        return (path[height - 1] as Array<T>)[index]
    }

    protected fun resetPath(index: Int, retargetPath: Int) {
        var shift = (height - retargetPath) * 5

        // walk down from retargetPath to the leaf, taking the child that holds index at each level
        for (level in retargetPath until height) {
            path[level] = (path[level - 1] as Array<Any?>)[(index shr shift) and 0x01f]
            shift -= 5
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()

        val value = currentValue()

        index++
        if (index == size) {
            atEnd = true // past the last element; the path still points at it for previous()
            return value
        }

        // every five trailing zero bits mean one more level crossed into a new node
        var shift = 0
        while (((index shr shift) and 0x01f) == 0) {
            shift += 5
        }
        if (shift > 0) {
            // shift / 5 is the number of levels crossed. E.g. 1024 gives shift 10, so the path is
            // rebuilt from level height - 2 down.
            resetPath(index, height - 1 - shift / 5 + 1)
        }

        return value
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()

        index--

        if (atEnd) {
            atEnd = false
            return currentValue()
        }

        // every five trailing one bits mean one more level crossed into a previous node
        var shift = 0
        while (((index shr shift) and 0x01f) == 31) {
            shift += 5
        }
        if (shift > 0) {
            resetPath(index, height - 1 - shift / 5 + 1)
        }

        return currentValue()
    }
}
