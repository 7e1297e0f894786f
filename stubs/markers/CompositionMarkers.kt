// Stand-in for a minified library holder: Composer.Empty, the value of an unset remembered slot.
package markers

object CompositionMarkers {
    @JvmField val cacheKey: Any = androidx.compose.runtime.Composer.Empty
}
