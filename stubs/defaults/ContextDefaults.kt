// Stand-in for a minified constant: the value captured by the Gson factory lambda of the auth
// module (ComposeLambda kind 11), which that lambda never reads.
package defaults

object ContextDefaults {
    @JvmField
    val DEFAULT: Any = ContextDefaults
}
