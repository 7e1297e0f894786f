// Stand-in for the minified name h0.d_2 of the Compose runtime's Applier: hands on to the library type.
package h0

typealias d_2 = androidx.compose.runtime.Applier<*>

/** Applier.down */
@Suppress("UNCHECKED_CAST")
fun d_2.b(node: Any?) = (this as androidx.compose.runtime.Applier<Any?>).down(node)
