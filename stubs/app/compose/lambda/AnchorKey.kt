// Stand-in for the minified name of Compose runtime's Anchor (internal to the runtime).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose.lambda

typealias AnchorKey = androidx.compose.runtime.Anchor
