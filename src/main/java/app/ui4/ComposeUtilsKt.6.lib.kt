/*
 * Builds coroutine pieces and fetches Lottie compositions. launchCoroutine picks a resume mode
 * from the start option and the owner, and wraps the owner, state, start and block in a
 * ComposeContentWrapper. It then starts a continuation built on the scope's ensured context and
 * returns that continuation. fetchLottieComposition turns an asset spec into a composition result
 * through LottieCompositionCache and chooses the cache key from the one it is given.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coroutineerrors.ComposeKeys
import kotlin.coroutines.CoroutineContext
import dispatch.DispatchedBlock
import gradient.GradientBrush
import helpers.Helpers
import imaging.ContentScaleDefaults
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellableContinuation
import jobs.ContinuationJob
import kotlinx.coroutines.CoroutineScope
import coroutines.FlowUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.brivarix.music.R
import app.ui3.ComposeContentWrapper
import launch.ComposeStateHolder
import launch.CoroutineOwner
import kotlinx.coroutines.CoroutineStart
import com.airbnb.lottie.model.LottieCompositionCache
import com.airbnb.lottie.LottieCompositionFactory as LottieLoader
import com.airbnb.lottie.compose.LottieCompositionResult as LottieResult
import lottiespec.AssetSpec
import com.airbnb.lottie.compose.LottieCompositionSpec as LottieSpec
import markers.DecisionMarker
import owners.CoroutineOwners
import app.playlist.PlaylistEditorViewModel
import search.engine.ui.EntryContentFactory
import shimmer.ShimmerDefaults
import app.theme.ButtonColors
import app.theme.ThemeColors

// Library copies moved unchanged out of ComposeUtilsKt.6.kt: kotlinx.coroutines internals (dispatched block, launch,
// undelivered-element handler) and Lottie's asset composition cache lookup, which need the libraries' internal/private
// members; left out of the build (see left-out.txt).

fun createDispatchedBlock(block: (Any?) -> Unit, value: Any?, context: CoroutineContext): DispatchedBlock {
    return DispatchedBlock(block, value, context, 14)
}

fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext,
    state: ComposeStateHolder,
    start: CoroutineStart,
    owner: CoroutineOwner,
    block: Any?
): CancellableContinuation {
    // LAZY is checked first, so a lazy start gets 2 even with the default owner. Otherwise an
    // owner equal to CoroutineOwners.LaunchDefault gives 1, and any other owner, including one
    // that is merely not equal to it, gives 4.
    val mode: Int = if (start == CoroutineStart.LAZY) 2 else if (nullSafeEquals(owner, CoroutineOwners.LaunchDefault)) 1 else 4
    val lambda = ComposeContentWrapper(owner, state, start, block, null)
    // The continuation is built on what ensureDispatcher returns for the scope and the given
    // context, not on the context alone.
    val ensured = ensureDispatcher(scope, context)
    val cont: CancellableContinuation
    // Only mode 2 builds a ContinuationJob, which receives the wrapper when it is constructed;
    // modes 1 and 4 build a CancellableContinuation with true.
    if (mode == 2) cont = ContinuationJob(ensured, lambda)
    else cont = CancellableContinuation(ensured, true)
    // The continuation is passed as both receiver and argument, with the chosen mode and the
    // wrapper as the work, before it is returned.
    cont.resumeMode(mode, cont, lambda)
    return cont
}

fun fetchLottieComposition(context: Context, spec: LottieSpec, key: String): LottieResult {
    // Only asset specs are supported; any other spec throws.
    if (spec !is AssetSpec) {
        throw NoWhenBranchMatchedException()
    }
    val assetName = (spec as AssetSpec).name
    val cache = LottieCompositionCache.cache
    // The default key is replaced by "asset_" plus the asset name, so each asset gets its own
    // cache entry; any other key is used as given.
    if (nullSafeEquals(key, "__LottieInternalDefaultCacheKey__")) {
        // Example: asset "intro.json" with the default key is cached and loaded under
        // "asset_intro.json".
        val cacheKey = Helpers.concatStrings("asset_", assetName)
        // The application context keeps the loader from holding on to a shorter-lived context.
        return LottieCompositionCache.fetch(cacheKey, LottieLoader(context.applicationContext, assetName, cacheKey, 1))
    }
    // A caller's own key goes unchanged to both the cache lookup and the loader, so the asset name
    // plays no part in it.
    return LottieCompositionCache.fetch(key, LottieLoader(context.applicationContext, assetName, key, 1))
}
