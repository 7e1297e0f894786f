/*
 * Starts the request's execution as a child coroutine on the main dispatcher, resets the request
 * tracker when the target is view-backed, then suspends until the request yields its result.
 */
package app.imagecache

import coil.target.GenericViewTarget
import imagerequest.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import image.util.ImageUtils

class LaunchAndAwait(
    private val loader: ImageLoader,
    private val request: ImageRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Main.immediate runs the block in place when the caller is already on the main thread.
        val deferred = scope.async(Dispatchers.Main.immediate, block = ExecuteRequestOther(loader, request))
        val target = request.target
        if (target is GenericViewTarget<*>) {
            ImageUtils.requestTracker(target.view).reset()
        }
        return deferred.await()
    }
}
