// Stand-in for a minified holder of kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher
// (Dispatchers.Main): the listened-time checks that run on it read the player, which lives on the
// main thread.
package modules

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherLoader {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
