// Stand-in for kotlinx.coroutines' internal ReadonlyStateFlow (what asStateFlow() returns): a
// read-only view of a state flow.
package app.flow2

import kotlinx.coroutines.flow.StateFlow

class StateFlowHolder<T>(flow: StateFlow<T>) : StateFlow<T> by flow
