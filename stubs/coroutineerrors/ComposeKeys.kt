// Stands in for a made-up name of kotlinx.coroutines' handleCoroutineException(context, exception): the context's
// CoroutineExceptionHandler, else the global handlers, receive an exception that can't be thrown to a caller.
// The exception comes typed as the library's internal UndeliveredElementException, which callers outside the
// library see as Any.
package coroutineerrors

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

object ComposeKeys {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handle(context: CoroutineContext, exception: Any) = handleCoroutineException(context, exception as Throwable)
}
