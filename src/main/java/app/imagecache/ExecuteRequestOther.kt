/*
 * Suspending block that runs the loader's execute for one request, the same as ExecuteRequest but
 * passing 1.
 */
package app.imagecache

import imagerequest.ImageRequest
import kotlinx.coroutines.CoroutineScope

class ExecuteRequestOther(
    private val loader: ImageLoader,
    private val request: ImageRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return ImageLoader.execute(loader, request, 1)
    }
}
