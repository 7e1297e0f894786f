// Stand-in for the minified names of Compose runtime's slot table (h0.r2_2 SlotTable, u2_2
// SlotWriter, c0_2 RememberManager) and the members the desugared runtime lambdas call on them.
// They are internal to the runtime, so this file suppresses the visibility checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package h0

import androidx.compose.runtime.Anchor

typealias r2_2 = androidx.compose.runtime.SlotTable
typealias u2_2 = androidx.compose.runtime.SlotWriter
typealias c0_2 = androidx.compose.runtime.RememberManager

/** SlotTable.openWriter */
fun r2_2.l(): u2_2 = openWriter()

/** SlotTable.anchorIndex */
fun r2_2.f(anchor: Anchor): Int = anchorIndex(anchor)

/** SlotWriter.close */
fun u2_2.f() = close(true)

/** SlotWriter.beginInsert */
fun u2_2.e() = beginInsert()

/** SlotWriter.moveFrom(table, index) */
fun u2_2.u(table: r2_2, index: Int) = moveFrom(table, index)

/** SlotWriter.endInsert */
fun u2_2.j() = endInsert()

/** SlotWriter.anchorIndex */
fun u2_2.c(anchor: Anchor): Int = anchorIndex(anchor)

/** SlotWriter.ensureStarted(index) */
fun u2_2.k(index: Int) = ensureStarted(index)

/** The side-effect queue of a RememberManager: an effect added to it is handed to sideEffect. */
val c0_2.d: MutableCollection<Function0<*>>
    get() = object : AbstractMutableCollection<Function0<*>>() {
        override val size: Int get() = 0
        override fun iterator(): MutableIterator<Function0<*>> = mutableListOf<Function0<*>>().iterator()
        override fun add(element: Function0<*>): Boolean {
            sideEffect { element() }
            return true
        }
    }
