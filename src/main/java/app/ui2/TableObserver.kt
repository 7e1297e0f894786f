/*
 * Wraps a Room InvalidationTracker.Observer and turns changed table ids into table names for it.
 * Names are looked up by position: tableIds[i] is named tableNames[i].
 */
package app.ui2

import androidx.room.InvalidationTracker.Observer as TableChangeListener

class TableObserver(
    @JvmField val tracker: TableChangeListener,
    @JvmField val tableIds: IntArray,
    @JvmField val tableNames: Array<out String>,
) {

    /**
     * Holds only the first name. It is used as the ready-made result when exactly one table is
     * observed.
     */
    @JvmField
    val tables: Set<String> = if (tableNames.isEmpty()) emptySet() else setOf(tableNames[0])

    init {
        // Ids and names must pair one to one, or construction throws IllegalStateException.
        check(tableIds.size == tableNames.size)
    }

    fun notifyTablesChanged(set: Set<Int>) {
        val changed = when {
            tableIds.isEmpty() -> emptySet()
            tableIds.size == 1 -> if (set.contains(tableIds[0])) {
                tables
            } else {
                emptySet()
            }
            else -> buildSet {
                tableIds.forEachIndexed { index, id ->
                    if (set.contains(id)) {
                        add(tableNames[index])
                    }
                }
            }
        }
        // The observer is called only when at least one of its tables changed.
        if (changed.isNotEmpty()) {
            tracker.onInvalidated(changed)
        }
    }

}
