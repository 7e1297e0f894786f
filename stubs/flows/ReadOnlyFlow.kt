// Stand-in for kotlinx.coroutines' internal ReadonlySharedFlow (what asSharedFlow() returns): a
// read-only view of a shared flow.
package flows

import kotlinx.coroutines.flow.SharedFlow

class ReadOnlyFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
