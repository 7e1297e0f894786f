/*
 * Collects Compose and coroutine helpers used by the app's screens. An animation wrapper starts a
 * player from a launched effect, scales its speed by the system animator duration scale, and hands
 * a progress-reading lambda to the rendering composable. A screen composable places a top bar and
 * card content inside a shared layout. Other helpers walk the view hierarchy for a tagged owner,
 * resolve an image loader with a lazily created shared fallback, and walk coroutine caller frames
 * for an enclosing frame of one type.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.database.Cursor
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics.AnalyticsReporter
import com.airbnb.lottie.LottieComposition as AnimationComposition
import app.buttons.DialogButton
import app.compose.constraints.PaymentDialogContent
import app.defaults.LayoutDefaults
import app.dialogs.MessageDialog
import app.dialogs.defaultButtonText
import app.model.PowerProvider
import app.mymusic.MyMusicState
import app.owners.ViewTreeOwner
import app.player.AnimationPlayer
import ui.CardScreenLayoutContent
import app.ui3.MyMusicTopBar
import java.lang.reflect.Field
import java.util.Collections
import kz.brivarix.music.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.model.Language
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import app.theme.MutedColors
import app.ui.compose.formatAsCalendarDate
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver
import i1.a_2
import i2.u_2
import java.lang.reflect.Method
import app.billing.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import animation.h1_2
import wb.s0
import z4.q_2
import coroutines.e0
import coroutines.y1_2
import coroutines.z1_2


@Composable
fun LoopingAnimation(
    progress: AnimationComposition?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isDragging: Boolean = true,
    speed: Float = 1.0f,
    iterations: Int = 1,
    reverse: Boolean = false,
    dragging: Boolean = false,
    flag: Boolean = false,
    steps: Int = 1,
    extraFlag: Boolean = false,
    alignment: Alignment = LayoutDefaults.alignment,
    contentScale: ContentScale = LayoutDefaults.contentScale,
    autoStart: Boolean = true
) {
    // Both checks throw IllegalArgumentException before any state is remembered, so a zero
    // iteration count or an infinite or NaN speed fails the call outright.
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }
    val animationPlayer = remember { AnimationPlayer() }
    // Seeded with enabled, so a composition that starts enabled does not reset the player on its
    // first effect run; only a later false-to-true change does.
    val wasPlaying = remember { mutableStateOf(enabled) }
    val context = LocalContext.current
    // The requested speed is scaled by the system animator duration scale
    val actualSpeed = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    // The effect restarts whenever the composition, enabled, the scaled speed or the iteration
    // count changes; isDragging is read at that moment but does not itself restart it.
    LaunchedEffect(progress, enabled, null, actualSpeed, iterations) {
        // Resets only on a disabled-to-enabled transition and only when isDragging is true;
        // otherwise playback continues from the current progress.
        if (enabled && !wasPlaying.value && isDragging) {
            animationPlayer.resetToBeginning()
        }
        // Recorded before animating so that the next run of the effect can detect the transition.
        wasPlaying.value = enabled
        if (enabled) {
            animationPlayer.animate(progress, iterations, actualSpeed)
        }
    }
    // Remembered per player so the same lambda is passed on each recomposition; it reads the
    // player's progress each time it is invoked rather than capturing one value.
    val progressProvider = remember(animationPlayer) { { animationPlayer.progress } }
    ProgressAnimation(
        progress,
        progressProvider,
        modifier,
        reverse,
        dragging,
        flag,
        steps,
        extraFlag,
        alignment,
        contentScale,
        autoStart
    )
}

@Composable
fun MyMusicViewScreen(
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onPlaylistsClick: () -> Unit,
    onAlbumsClick: () -> Unit,
    onArtistsClick: () -> Unit,
    onDownloadsClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onRetryClick: () -> Unit,
    onItemClick: (String) -> Unit,
    state: MyMusicState
) {
    // Both states are remembered so the snackbar host and the list scroll position survive
    // recomposition of this screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    CardScreenLayout(
        topBar = { MyMusicTopBar(onBackClick) },
        snackbarHostState = snackbarHostState,
        content = {
            CardScreenLayoutContent(
                isLoading,
                onFavoritesClick,
                onPlaylistsClick,
                onAlbumsClick,
                onArtistsClick,
                onDownloadsClick,
                onHistoryClick,
                onRetryClick,
                onItemClick,
                state,
                listState
            )
        }
    )
}

fun View.findViewTreeOwner(): ViewTreeOwner? {
    // The sequence starts with the receiver itself and climbs parents until one is not a View, so
    // the nearest tagged view wins; the result is null when no view in the chain carries an owner
    // tag of that type.
    return generateSequence(this) { view -> view.parent as? View }
        .mapNotNull { view -> view.getTag(R.id.view_tree_owner) as? ViewTreeOwner }
        .firstOrNull()
}


@JvmField
public val squareRatio: u_2 = u_2(h1_2("1:1", 2))

@Composable
public fun currentImageLoader(local: ProvidableCompositionLocal<ImageLoader?>): ImageLoader {
    // A loader provided through the composition local takes precedence; otherwise the shared
    // instance in c_2.i is used or created.
    val imageLoader = local.current ?: run {
        val context = LocalContext.current
        // Checked once without the lock and again inside it on c_2.h, so concurrent first callers
        // create at most one loader and later callers skip locking.
        c_2.i ?: synchronized(c_2.h) {
            c_2.i ?: run {
                context.applicationContext
                newImageLoader(context).also { c_2.i = it }
            }
        }
    }
    return imageLoader
}

public fun findEnclosingNode(
    continuation: Continuation<*>,
    coroutineContext: CoroutineContext,
    store: Any?,
): y1_2? {
    // Returns null when the continuation cannot be walked as a stack frame or when the context
    // lacks the z1_2.a element.
    if (continuation !is CoroutineStackFrame) {
        return null
    }
    var enclosing: y1_2? = null
    if (coroutineContext.get(z1_2.a) == null) {
        return null
    }

    var continuation: CoroutineStackFrame = continuation

    // Walk up the caller frames until an e0 frame is reached or a y1_2 coroutine is found.
    while (continuation !is e0) {
        // A frame with no caller ends the walk with enclosing still null, as does reaching an e0
        // frame.
        continuation = continuation.callerFrame ?: break
        if (continuation is y1_2) {
            enclosing = continuation
            break
        }
    }

    // s0 is called only on a found frame, with the same context and store; the found frame, or
    // null, is returned.
    enclosing?.s0(coroutineContext, store)

    return enclosing
}
