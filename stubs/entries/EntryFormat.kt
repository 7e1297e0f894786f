// Stand-in for a minified library holder whose only trace is one read of its DEFAULT constant
// (NavArgumentLambdas kind 14 reads it before taking an entry's key); nothing else of it is used.
package entries

object EntryFormat {
    @JvmField
    val DEFAULT: EntryFormat = EntryFormat
}
