// Stand-in for a minified holder of kotlinx.coroutines.Dispatchers.IO.
package modules

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherLoader {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
