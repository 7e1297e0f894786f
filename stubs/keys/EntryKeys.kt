// Stand-in for a minified library holder known from one call only (NavArgumentLambdas kind 14):
// the key under which an entry's value is listed. The value is its own key.
package keys

object EntryKeys {
    @JvmStatic
    fun keyOf(value: Any?): Any? = value
}
