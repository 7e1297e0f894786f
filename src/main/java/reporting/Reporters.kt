/*
 * Sends analytics events through EventSender under fixed names and turns positional arguments into
 * a parameter map. Both reporters build their maps with slots, so each parameter's key depends
 * only on the position of its argument.
 */
package reporting

import metrics.EventSender

/**
 * The two event reporters of app.analytics.AnalyticsReporter. Each event carries its positional
 * values (a..l) as parameters; empty slots are left out.
 */
object Reporters {
    val eventReporter = EventReporter("event")
    val mainReporter = MainReporter("main_event")

    class EventReporter(private val name: String) {
        fun report(a: Boolean?, b: String?, c: String?, d: String?, e: String?, f: String?, g: String?, h: String?, i: String?, j: String?, k: String?, l: String?) =
            EventSender.send(name, slots(a, b, c, d, e, f, g, h, i, j, k, l))

        // Takes the same parameters but sends them under the name with _legacy appended, for
        // example event_legacy.
        fun reportLegacy(a: Boolean?, b: String?, c: String?, d: String?, e: String?, f: String?, g: String?, h: String?, i: String?, j: String?, k: String?, l: String?) =
            EventSender.send(name + "_legacy", slots(a, b, c, d, e, f, g, h, i, j, k, l))
    }

    class MainReporter(private val name: String) {
        fun report(a: String?, b: String?, c: String?, d: String?, e: String?, f: String?, g: String?, h: String?, i: String?, j: String?, k: String?) =
            EventSender.send(name, slots(a, b, c, d, e, f, g, h, i, j, k))
    }

    /**
     * Keys follow position, not the count of non-null values: for (true, null, "x", all others
     * null) the map is a=true, c=x, and twelve values give the keys a through l.
     */
    private fun slots(vararg values: Any?): Map<String, Any> =
        values.withIndex().filter { it.value != null }.associate { ('a' + it.index).toString() to it.value!! }
}
