// Stand-in for kotlinx.coroutines' internal ReadonlySharedFlow (what asSharedFlow() returns): a
// read-only view of a shared flow.
package app.flow2

import kotlinx.coroutines.flow.SharedFlow

class EventFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
