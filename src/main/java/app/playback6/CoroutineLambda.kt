/*
 * Suspending block that calls load on the captured font loader and returns nothing.
 */
package app.playback6

import kotlinx.coroutines.CoroutineScope

class CoroutineLambda(
    private val loader: AsyncFontLoader
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
