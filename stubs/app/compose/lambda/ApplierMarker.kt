// Stand-in for a minified name of the Compose runtime's Applier, as the type that inline layouts
// check the composer's applier against.
package app.compose.lambda

typealias ApplierMarker = androidx.compose.runtime.Applier<*>
