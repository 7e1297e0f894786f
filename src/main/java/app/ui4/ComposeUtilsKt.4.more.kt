@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Moved unchanged out of ComposeUtilsKt.4.kt and left out of the build: awaitLottieComposition needs the left-out
// fetchLottieComposition (ComposeUtilsKt.6.lib.kt) and Lottie-compose's private asset loaders, combinedView the
// minified bb.y0_2/bb.z1_2 that exist nowhere; nothing calls either.

// Waits for the parsing task, then loads image and font assets off the main thread.
suspend fun awaitLottieComposition(
    context: Context,
    spec: LottieCompositionSpec,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): LottieComposition {
    val task = fetchLottieComposition(context, spec, cacheKey)
        ?: throw IllegalArgumentException("Unable to create parsing task for $spec.")
    // Suspends until the task reports either a composition or a failure. A failure is rethrown
    // from here.
    val composition = suspendCancellableCoroutine<LottieComposition> { cont ->
        task.addListener { cont.resume(it) }
        task.addFailureListener { cont.resumeWithException(it) }
    }
    // Asset loading is skipped when the composition lists no images or fonts. It runs on IO
    // because it reads files.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadImageAssets(context, composition, imageAssetsFolder)
        }
    }
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadFontAssets(context, composition, fontAssetsFolder, fontFileExtension)
        }
    }
    return composition
}

fun combinedView(set1: bb.y0_2?, set2: bb.y0_2?): bb.z1_2 {
    // set1 is checked first, so when both are null the message names set1.
    if (set1 == null) {
        throw NullPointerException("set1")
    }
    if (set2 == null) {
        throw NullPointerException("set2")
    }
    return bb.z1_2(set1, set2)
}
