/*
 * Suspending block that sends one request through the loader's interceptors and returns the
 * chain's result.
 */
package app.imagecache

import android.graphics.Bitmap
import imagerequest.ImageRequest
import imagesize.SizeHolder
import intercept.RequestChain
import kotlinx.coroutines.CoroutineScope

class BitmapTransformJob(
    private val request: ImageRequest,
    private val loader: ImageLoader,
    private val size: SizeHolder,
    private val listener: ImageListener,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Index 0 starts the chain at the first interceptor; the last flag records only whether a
        // bitmap was passed in.
        val chain = RequestChain(request, loader.interceptors, 0, request, size, listener, bitmap != null)
        return chain.proceed(request)
    }
}
