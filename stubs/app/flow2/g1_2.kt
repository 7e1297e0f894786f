// Stand-in for a minified library class: kotlinx.coroutines' read-only view of a shared flow
// (ReadonlySharedFlow, what asSharedFlow() returns).
package app.flow2

import kotlinx.coroutines.flow.SharedFlow

class g1_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
