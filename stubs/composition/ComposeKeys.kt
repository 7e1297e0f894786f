// Stand-in for a minified library holder: Composer.Empty, the value of an unset remembered slot.
package composition

object ComposeKeys {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
