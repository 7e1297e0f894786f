// Stand-in for a minified name of the Compose runtime's MutableState, used without its type
// argument: the state a laid-out node's coordinates are kept in.
package u0

typealias CoordinatesHolder = androidx.compose.runtime.MutableState<Any?>
