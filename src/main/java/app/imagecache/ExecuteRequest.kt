/*
 * Suspending block that runs the loader's execute for one request, passing 0 as the third
 * argument.
 */
package app.imagecache

import imagerequest.ImageRequest
import kotlinx.coroutines.CoroutineScope

class ExecuteRequest(
    private val loader: ImageLoader,
    private val request: ImageRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return ImageLoader.execute(loader, request, 0)
    }
}
