// Stand-in for a minified library holder: Composer.Empty, the value of an unset remembered slot.
package composekeys

object ComposeKeys {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
