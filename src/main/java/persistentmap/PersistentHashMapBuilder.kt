/*
 * Mutable builder over a persistent hash trie. It starts from an existing PersistentHashMap, edits
 * its own root through TrieNode calls that receive this builder as owner, and build turns the
 * current root and size back into an immutable map. Lookups and updates hash the key with hashCode
 * and begin at shift 0. put and remove clear oldValue first and then return whatever the trie left
 * there during the call. clear and putAll change the size through setSize, which also counts a
 * modification.
 */
package persistentmap

import counter.ChangeCounter
import immutable.PersistentMap
import ownership.ComposeKey

class PersistentHashMapBuilder<K, V>(
    private var original: PersistentHashMap<K, V>,
) : AbstractMutableMap<K, V>(), PersistentMap.Builder<K, V> {

    // Replaced together with [original] whenever [build] creates a new map.
    internal var ownership = ComposeKey(25)
        private set

    /** Root for this version of the hash map, can change with updates. */
    private var root: TrieNode<K, V> = original.root

    /**
     * The current size of this HAMT.
     */
    override var size: Int = original.size
        private set

    /**
     * Incremented by every setSize call, even when the size value is unchanged.
     */
    private var modCount = 0

    /**
     * Previously encountered & overwritten value.
     */
    internal var oldValue: V? = null

    override fun get(key: K): V? = root.get(key.hashCode(), 0, key)

    override fun containsKey(key: K): Boolean = root.containsKey(key.hashCode(), 0, key)

    override fun put(key: K, value: V): V? {
        // Cleared first so that a value left by an earlier update is never returned; if the trie
        // records nothing during this put, the result is null.
        oldValue = null
        root = root.put(key.hashCode(), key, value, shiftNibble = 0, owner = this)
        return oldValue
    }

    override fun remove(key: K): V? {
        oldValue = null // Clean old value from the previous update.
        // A null result from the trie stands for an empty map, so it is replaced with
        // TrieNode.EMPTY to keep root non-null.
        root = root.remove(key.hashCode(), key, shiftNibble = 0, owner = this) ?: TrieNode.EMPTY
        return oldValue
    }

    override fun putAll(from: Map<out K, V>) {
        val fromPersistentHashMap: PersistentHashMap<K, V>? = when (from) {
            is PersistentHashMap<*, *> -> from as PersistentHashMap<K, V>
            is PersistentHashMapBuilder<*, *> -> (from as PersistentHashMapBuilder<K, V>).build()
            else -> null
        }
        // A trie-to-trie merge happens only when the source is a PersistentHashMap or a builder,
        // and a builder is built first; any other Map falls back to entry-by-entry puts.
        if (fromPersistentHashMap != null) {
            val changeCounter = ChangeCounter()
            val oldSize = size
            root = root.putAll(fromPersistentHashMap.root, 0, changeCounter, owner = this)
            // changeCounter.count acts as the number of incoming keys already present: 5 existing
            // keys plus 3 incoming with 1 shared gives 7.
            val newSize = oldSize + fromPersistentHashMap.size - changeCounter.count
            if (oldSize != newSize) setSize(newSize)
        } else {
            super.putAll(from)
        }
    }

    override fun clear() {
        root = TrieNode.EMPTY
        setSize(0)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = createEntrySet()

    /**
     * The integer picks what the view exposes: 0 here for entries, 1 in createKeySet for keys.
     */
    private fun createEntrySet(): MutableSet<MutableMap.MutableEntry<K, V>> = PersistentHashMapView(0, this)

    private fun createKeySet(): MutableSet<K> = PersistentHashMapView(1, this)

    override val keys: MutableSet<K> get() = createKeySet()

    override val values: MutableCollection<V>
        get() = PersistentHashMapValues(this)

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        root = root.removeWithValue(key.hashCode(), key, expectedValue = value, shiftNibble = 0, owner = this) ?: TrieNode.EMPTY
        // Returns true only if the size changed while the trie handled the removal.
        return oldSize != size
    }

    internal fun setSize(newValue: Int) {
        size = newValue
        modCount++
    }

    override fun build(): PersistentHashMap<K, V> {
        original = when{
            // The roots are compared by reference. If the root is unchanged since the last build,
            // the same map instance is returned and ownership is kept. Otherwise a new map wraps
            // the current root and size, and a fresh ownership key is created.
            original.root !== root -> {
                ownership = ComposeKey(25)
                PersistentHashMap(root, size)
            }
            else -> original
        }
        return original
    }

}
