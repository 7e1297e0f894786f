// Stand-in for a minified library class: kotlinx.coroutines' read-only view of a state flow
// (ReadonlyStateFlow, what asStateFlow() returns).
package app.flow2

import kotlinx.coroutines.flow.StateFlow

class h1_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
