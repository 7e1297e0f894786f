@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, org.koin.core.annotation.KoinInternalApi::class)

package app.ui4

import android.annotation.SuppressLint
import screen.ScreenContainer
import gk.SplashContent
import androidx.compose.runtime.Composer as i_2
import app.compose.lambda.y_2
import androidx.compose.ui.Modifier as n_2
import t0.k_2
import d0.d0_2
import com.google.android.gms.internal.measurement.l3_2
import androidx.compose.runtime.ScopeUpdateScope as x1_2
import app.grid.screens.ScreenRenderLambda as j0_2
import app.compose.lambda.b0
import app.compose.lambda.B
import app.compose.lambda.V
import app.compose.lambda.v
import app.compose.lambda.d
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getTag
import androidx.lifecycle.setTagIfAbsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.delay
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import wb.s0
import java.lang.reflect.Field
import java.lang.reflect.Method
import androidx.collection.LruCache
import androidx.compose.runtime.collectAsState as collectFlowAsState
import androidx.compose.ui.composed
import com.valentinilk.shimmer.shimmer
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.Image
import coroutines.DecisionMarker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import java.io.InputStream
import java.io.ByteArrayOutputStream
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import theme.HitterColors
import theme.LabelTextStyles
import androidx.compose.foundation.layout.size
import java.io.FileInputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import java.text.SimpleDateFormat
import java.util.Locale
import app.analytics.AnalyticsReporter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.brivarix.music.R
import app.theme.BodyTextStyles
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import okio.Buffer
import java.io.EOFException
import android.view.View
import android.view.ViewParent
import coroutines.a0_2
import androidx.paging.LoadType as p0_2
import d4.u3_2
import d4.v3_2
import d4.w3_2
import theme.SubtitleStyles as ThemeTypography
import i1.a_2
import coil.compose.ConstraintsSizeResolver as q_2
import coil.request.ImageRequest
import coil.size.SizeResolver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import java.io.File
import androidx.compose.runtime.State
import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarHostState as e2_2
import app.theme.GradientColors
import app.theme.ThemeColors
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.runtime.produceState
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import gradient.GradientBrush
import java.util.Collections
import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import app.theme.MutedColors
import app.model.PowerProvider
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Box
import androidx.constraintlayout.compose.ConstraintLayout
import java.io.OutputStream
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import app.theme.TitleTextStyles
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.layout.ContentScale
import app.buttons.DialogButton
import app.dialogs.MessageDialog
import app.dialogs.defaultButtonText
import androidx.paging.LoadState.Error as LoadStateError
import androidx.paging.LoadState.Loading as LoadStateLoading
import androidx.paging.LoadState.NotLoading as LoadStateNotLoading
import androidx.paging.compose.LazyPagingItems as PagingItems
import androidx.compose.ui.graphics.Shape
import shimmer.ShimmerDefaults
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.window.SecureFlagPolicy
import theme.AppColors
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.math.min
import android.view.Window
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextAlign
import theme.AccentColors
import theme.TextColors
import app.compose.lambda.*
import androidx.compose.ui.text.TextStyle
import grid.GridCellShapes
import grid.GridCellSizes
import app.model.PowerProvider as SubscriptionType
import theme.CellTextStyles
import theme.SurfaceColors
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.ColorPainter
import app.ui4.IconActionButton as w
import menu.MenuItemListCell
import result.Failure
import util.ComposeKey
import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import app.model.Language
import app.theme.ButtonTextStyles
import app.theme.ColorDefaults
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.utils.Utils
import kotlinx.coroutines.CopyableThreadContextElement
import android.content.ComponentCallbacks
import app.playback3.SystemBarsUtil
import app.theme.BorderColors
import c1.g0_2
import c1.h0_2
import d0.i4_2
import androidx.compose.runtime.SkippableUpdater as p2_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import app.remote2.l0_2
import kz.brivarix.player_service.media.services.MusicService
import androidx.compose.ui.layout.MeasurePolicy as k0_2
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2
import t0.k
import ui.MyMusicScreenContent
import androidx.compose.ui.graphics.Color as r_2
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import app.compose.constraints.ConstrainedDimension
import com.airbnb.lottie.compose.LottieCompositionSpec
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.draw.alpha
import helpers.Helpers
import imaging.ContentScaleDefaults
import kotlinx.coroutines.CancellableContinuation
import coroutines.FlowUtils
import kotlinx.coroutines.CoroutineStart
import com.airbnb.lottie.model.LottieCompositionCache
import com.airbnb.lottie.LottieCompositionFactory as LottieLoader
import com.airbnb.lottie.compose.LottieCompositionResult as LottieResult
import com.airbnb.lottie.compose.LottieCompositionSpec as LottieSpec
import app.playlist.PlaylistEditorViewModel
import search.engine.ui.EntryContentFactory
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.platform.LocalLayoutDirection
import app.ui.model.PlaceholderButton
import app.layout.j_2
import app.layout.s_2
import app.theme.DividerColors.divider as DividerColor
import app.theme.TextColors.secondary as PlaceholderContentColor
import app.theme.BodyTextStyles.bodyStyle as PlaceholderTextStyle
import app.theme.ThemeColors.sheetBackground as SheetBackgroundColor
import app.theme.ThemeColors.cardColor as ShimmerCardColor
import app.ui.shimmer.ComposeRenderLambda2 as TextShimmerItemRestartLambda
import androidx.compose.ui.platform.g1_2
import f2.L
import app.theme.UiKitColors
import androidx.compose.runtime.Composer
import app.ui.shimmer.StyledTextShimmerItemRestartLambda
import app.ui.nav.b0_2
import app.textfield.a
import app.textfield.b
import ui.actions.DispatchTask
import android.animation.TimeInterpolator
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import java.lang.invoke.MethodHandles
import app.ui4.trimStackTrace as sanitizeStackTrace
import app.ui4.nullParameterMessage as parameterNullMessage
import app.ui4.trimStackTrace
import app.ui4.nullParameterMessage
import app.ui4.combineContexts as mergeContexts
import app.ui4.combineContexts
import app.ui4.fromValue as languageFromCode
import app.ui4.fromValue
import kotlin.coroutines.ContinuationInterceptor
import coroutineerrors.ComposeKeys
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.ThrowingCollector
import flows.error
import channelutils.cancelConsumed
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import kotlinx.coroutines.internal.UndeliveredElementException
import app.model.PowerProvider as Subscription
import n1.u0_2
import app.layout.k1_2
import app.layout.z_2
import app.runtime.RuntimeHelpers
import modifiers.ModifierCompanion
import app.remote2.StringResources
import dates.DateFormatter
import theme.Typography
import theme.Palette
import material.Texts
import animationcore.LabelRestartLambda

/**
 * Equality that tolerates a null first operand: null equals only null, otherwise
 * first.equals(second) decides, so nullSafeEquals(null, null) is true and nullSafeEquals("a",
 * null) asks "a".equals(null), which gives false.
 */
public fun nullSafeEquals(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second

/**
 * Throws IllegalStateException with the message "<name> must not be null" when value is null and
 * returns silently otherwise; before throwing, the frames of the class enclosing this function are
 * cut from the trace, so it starts at the caller.
 */
fun checkNotNullParameter(value: Any?, name: String) {
    if (value == null) {
        val error = IllegalStateException(name.plus(" must not be null"))
        // The anonymous object's enclosingClass is the class that holds this function, which gives
        // its name without writing it out, so the trimming stays correct if the class name
        // changes.
        trimStackTrace(object {}.javaClass.enclosingClass.name, error)
        throw error
    }
}

/**
 * Удаляет из стека [exception] все кадры до последнего кадра класса [className] включительно.
 */
fun trimStackTrace(className: String, exception: RuntimeException) {
  val stackTrace = exception.stackTrace
  val length = stackTrace.size
  var lastIndex = -1
  // Scans every frame and keeps the index of the last one whose class name matches, not the first,
  // so nested helper frames of the same class are all dropped together.
  for (index in 0 until length) {
    if (className == stackTrace[index].className) {
      lastIndex = index
    }
  }
  // Moving one past that frame makes the copy start at the caller; with no match lastIndex goes
  // from -1 to 0 and the whole trace is kept. Example: classes [A, X, X, B] with className X give
  // lastIndex 2, then 3, leaving only [B].
  lastIndex++
  exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
}

/**
 * The prefix comes first and a null value is rendered as the text "null", so prefixWith(null,
 * "id=") gives "id=null" and prefixWith(5, "n") gives "n5".
 */
fun prefixWith(value: Any?, prefix: String): String = prefix + value

// The Intrinsics family the minified callers name on this class.

fun checkNotNullParameter2(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

/**
 * Same check as checkNotNullExpressionValue below; both forward to
 * Intrinsics.checkNotNullExpressionValue, which puts the expression text into the failure message.
 */
fun checkNotNullMustNotBeNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullObject(value: Any?) = Intrinsics.checkNotNull(value)

/**
 * MenuLayout and Profile use this to compare the composite key hash stored in the composer with
 * the current one.
 */
fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

/**
 * Returns one scope per ViewModel: the first call stores a new CloseableCoroutineScope under
 * JOB_KEY as a tag, later calls find that tag and return the same scope.
 */
fun getViewModelCoroutineScope(v: ViewModel): CoroutineScope {
    val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
    val scope = v.getTag<CoroutineScope>(JOB_KEY)
    if (scope != null) {
        return scope
    }
    // setTagIfAbsent keeps the first value stored under the key, so two racing first calls still
    // share one scope. SupervisorJob lets a failed child fail alone without cancelling its
    // siblings or the scope, and Main.immediate runs work on the main thread without
    // re-dispatching when already there.
    return v.setTagIfAbsent(
        JOB_KEY,
        CloseableCoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        ))
}

/** The same scope as [getViewModelCoroutineScope], under the name some callers use. */
fun getViewModelScope(v: ViewModel): CoroutineScope = getViewModelCoroutineScope(v)

/** The same scope as [getViewModelCoroutineScope], as a property of the ViewModel. */
val ViewModel.viewModelCoroutineScope: CoroutineScope
    /**
     * Each read goes through getViewModelCoroutineScope, so after the first access the property
     * always yields the stored scope rather than a new one.
     */
    @JvmName("viewModelCoroutineScopeOf") get() = getViewModelCoroutineScope(this)

/**
 * Builds the standard lateinit message, e.g. name "adapter" gives "lateinit property adapter has
 * not been initialized", and never returns.
 */
fun throwUninitialized(name: String): Nothing {
    val exception = UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    // Strips the frames of this file's class from the stack trace.
    trimStackTrace(object {}.javaClass.enclosingClass.name, exception)
    throw exception
}

fun unwrapThrowable(o: Any?) {
    // A failed Result throws its exception.
    rc.e_2.t2(o)
}

/**
 * Выполняет [block] до [times] раз, делая паузу [delayMillis] после каждой неудачной попытки.
 * Исключение класса [nonRetryable] пробрасывается сразу, без повтора.
 */
suspend fun <T> retry(
  times: Int,
  delayMillis: Long,
  nonRetryable: Class<*>?,
  block: suspend () -> T
): T {
  // Runs times - 1 guarded attempts, then one unguarded attempt at the end whose exception reaches
  // the caller. Example: times 3 and delayMillis 500 give attempt, failure, 500 ms, attempt,
  // failure, 500 ms, third attempt; with times of 1 or less repeat runs zero times and block runs
  // once.
  repeat(times - 1) {
    try {
      // repeat's lambda is inlined, so this return leaves retry itself as soon as one attempt
      // succeeds.
      return block()
    } catch (e: Exception) {
      // isInstance also matches subclasses of nonRetryable; a null class means every Exception is
      // retried until the last attempt.
      if (nonRetryable != null && nonRetryable.isInstance(e)) {
        throw e
      }
      delay(delayMillis)
    }
  }
  return block()
}

/** [retry] under the name its Java callers use. */
suspend fun <T> retryOnException(times: Int, delayMillis: Long, nonRetryable: Class<*>?, block: suspend () -> T): T =
    retry(times, delayMillis, nonRetryable, block)

/** Throws the exception of a failed Result. */
fun throwOnFailure(result: Any?) = rc.e_2.t2(result)

/** flow.collectAsState(), for desugared callers that hold the composer. */
fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> {
    // The composable block is cast to a function of (Composer, Int) and invoked with the caller's
    // composer and 0 as its change flags, so collectAsState runs inside the caller's composition
    // at the caller's current position.
    val block: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<T> = {
        flow.collectAsState()
    }
    @Suppress("UNCHECKED_CAST")
    return (block as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<T>).invoke(composer, 0)
}

@Composable
fun Title(
  modifier: Modifier = Modifier,
  title: () -> String = { "" },
) {
  // title() is read during composition, so a new value shows on the next recomposition; text
  // longer than one line is cut with an ellipsis.
  Text(
    title(),
    modifier = modifier,
    color = ButtonColors.backgroundColor,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = HeadingTextStyles.heading2Style
  )
}

/**
 * Fills exactly contentLength bytes or throws IllegalStateException; a contentLength of 0 returns
 * an empty array without reading.
 */
fun InputStream.readFully(contentLength: Int): ByteArray {
    var bytesRead: Int
    val bytes = ByteArray(contentLength)
    var bytesReadSum = 0
    // read may deliver fewer bytes than asked, so the loop asks again for the remainder at the
    // current offset until the total is reached or read returns -1 at end of stream.
    while (bytesReadSum < contentLength) {
        bytesRead = this.read(bytes, bytesReadSum, contentLength - bytesReadSum)
        if (bytesRead < 0) break
        bytesReadSum += bytesRead
    }
    // Example: contentLength 4 with reads of 3 then -1 leaves bytesReadSum at 3, so the exception
    // is thrown.
    if (bytesReadSum == contentLength) return bytes
    throw IllegalStateException("Not enough bytes to read: $contentLength")
}

fun InputStream.readAllBytes(): ByteArray {
    // The initial capacity, the larger of DEFAULT_BUFFER_SIZE and available(), is only a sizing
    // hint; copyTo reads until end of stream, so the result holds every remaining byte whatever
    // available() reported.
    val buffer = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, available()))
    copyTo(buffer)
    return buffer.toByteArray()
}

@Composable
fun AppVersionNameLabel() {
    val context: Context = LocalContext.current
    // remember without keys reads the package info once while this label stays in the composition;
    // any failure, such as the package not being found, yields null.
    val versionName = remember {
        try {
            val manager = context.packageManager
            val packageName = context.packageName
            // API 33 added the PackageInfoFlags overload; older levels use the int-flags overload,
            // which is deprecated from then on.
            val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1))
            } else {
                @Suppress("DEPRECATION")
                manager.getPackageInfo(packageName, 1)
            }
            packageInfo.versionName
        } catch (e: Throwable) {
            null
        }
    }
    // Nothing is drawn when the version name is null, empty or blank.
    if (!versionName.isNullOrBlank()) {
        Text(
            text = versionName,
            color = HitterColors.secondaryText,
            style = LabelTextStyles.small,
        )
    }
}

// Inflates exactly `size` compressed bytes from the stream into a buffer of `maxSize` bytes.
fun _inflate(outStream: FileInputStream, size: Int, maxSize: Int): ByteArray {

    // The Inflater holds native memory; the finally block ends it on every path, the thrown ones
    // included.
    val inflater = Inflater()

    try {

        val bytesInflated = ByteArray(maxSize)
        var bytesInflatedNumber = 0
        // Compressed input is read from the stream and fed to the inflater in chunks of up to 2048
        // bytes.
        val inputBuffer = ByteArray(2048)
        var inputBytesTotalRead = 0


        // Stops when the deflate stream is complete, when it asks for a preset dictionary, or once
        // size compressed bytes have been read.
        while (!inflater.finished() && !inflater.needsDictionary() && inputBytesTotalRead < size) {

            val inputBytesReadNumber = outStream.read(inputBuffer)

            if (inputBytesReadNumber >= 0) {
                inflater.setInput(inputBuffer, 0, inputBytesReadNumber)
                try {
                    // Each chunk inflates into the room left in bytesInflated, starting after the
                    // bytes written so far; a DataFormatException from corrupt data is rethrown as
                    // IllegalStateException with the same message.
                    bytesInflatedNumber += inflater.inflate(bytesInflated, bytesInflatedNumber,
                        maxSize - bytesInflatedNumber
                    )
                } catch (fail: DataFormatException) {
                    throw IllegalStateException(fail.message)
                }


                inputBytesTotalRead += inputBytesReadNumber
            } else {
                // A stream that ends before the loop finishes throws.
                throw IllegalStateException("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $size bytes")
            }
        }
        // The compressed bytes read must add up to size exactly; more or fewer both throw.
        if (inputBytesTotalRead != size) {
            throw IllegalStateException("Didn't read enough bytes during decompression. expected=$size actual=$inputBytesTotalRead")
        }
        // Only a finished inflater means the whole stream was decoded; output that would exceed
        // maxSize leaves it unfinished, which also throws. The returned array is always maxSize
        // long, and bytes past the inflated count stay zero.
        if (inflater.finished()) {
            return bytesInflated
        } else throw IllegalStateException("Inflater did not finish")

    } finally {
        inflater.end()
    }
}

/**
 * Builds a US-locale pattern from a date part and a time part joined by a space; 0 to 3 pick from
 * the longest to the shortest form of each. Example: style 2 and timeStyle 3 give "MMM d, yyyy
 * h:mm a". Any other number throws IllegalArgumentException naming it.
 */
fun createDateFormat(style: Int, timeStyle: Int): SimpleDateFormat =
    SimpleDateFormat(
        (when (style) {
            0 -> "EEEE, MMMM d, yyyy"  // FULL
            1 -> "MMMM d, yyyy"        // LONG
            2 -> "MMM d, yyyy"         // MEDIUM
            3 -> "M/d/yy"              // SHORT
            else -> throw IllegalArgumentException("Unknown DateFormat style: $style")
        }) + " " +
        (when (timeStyle) {
            0 -> "h:mm:ss a z"         // FULL
            1 -> "h:mm:ss a z"         // LONG
            2 -> "h:mm:ss a"           // MEDIUM
            3 -> "h:mm a"              // SHORT
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }),
        Locale.US
    )

/**
 * Returns null for null, empty or blank input, keeps a string that already starts with '/', and
 * otherwise prepends one: "music" becomes "/music", "/music" stays as it is.
 */
fun withLeadingSlash(s: String?): String? {
    if (s.isNullOrBlank()) return null
    return if (s.startsWith('/')) s else "/$s"
}

/**
 * Sums the element hash codes, null counting as 0, with Int overflow wrapping around; the sum does
 * not depend on iteration order, so {1, 2} and {2, 1} both give 3.
 */
fun setHashCode(set: Set<*>): Int {
    var hash = 0

    for (element in set) {
        hash += element?.hashCode() ?: 0
        // double inversion leaves the value unchanged on the JVM
        hash = hash.inv().inv()
    }

    return hash
}

/**
 * Maps each power of two from 1 to 256 to its exponent, e.g. 16 gives 4 and 256 gives 8; every
 * other value, including 0 and 3, throws IllegalArgumentException.
 */
fun log2Index(type: Int): Int = when (type) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    else -> throw IllegalArgumentException(
        "type needs to be >= FIRST and <= LAST, type=$type"
    )
}

/**
 * Forwards flag, label, value and details to AnalyticsReporter.track in their fixed argument
 * positions, with null in the eight other positions.
 */
public fun reportEvent(flag: Boolean? = null, label: String? = null, value: String? = null, details: String? = null): Unit = AnalyticsReporter.track(flag, null, label, value, null, null, null, null, details, null, null, null)

/**
 * True when text starts with name followed by "(" and ends with ")". Example: isCallOf("path(x)",
 * "path") is true, isCallOf("paths(x)", "path") is false.
 */
public fun isCallOf(text: String, name: String): Boolean = text.startsWith(name + "(") && text.endsWith(")")

/**
 * With isPremium the premium icon and label show without a click handler; otherwise the label and
 * an info icon form one clickable row that calls onClick. In both branches the icon size is the
 * style's font size converted from sp to dp, so the icon matches the text height.
 */
@Composable public fun PremiumLabel(isPremium: Boolean, onClick: () -> Unit): Unit {
    val textStyle = BodyTextStyles.headlineStyle
    val density = LocalDensity.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (isPremium) {
            Icon(painterResource(R.drawable.icon_premuim_24px), contentDescription = null, modifier = Modifier.size(with(density) { textStyle.fontSize.toDp() }), tint = Color.Unspecified)
            Text(stringResource(R.string.label_premilum_subscribe), color = ButtonColors.backgroundColor, style = textStyle)
        } else {
            Row(modifier = Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.label_freemium_subscribe), color = ButtonColors.backgroundColor, style = textStyle)
                Icon(painterResource(R.drawable.icon_info_filled_24px), contentDescription = null, modifier = Modifier.size(with(LocalDensity.current) { textStyle.fontSize.toDp() }))
            }
        }
    }
}

public suspend fun awaitClose(channel: ProducerScope<*>, onClose: () -> Unit): Unit {
    // The current Job must be the producer itself, so this only passes when called directly in the
    // producer's block, not from a child coroutine.
    check(coroutineContext[Job] === channel) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Suspends until the channel closes; invokeOnClose accepts one handler per channel, so a
        // second registration on the same producer fails.
        suspendCancellableCoroutine<Unit> { cont ->
            channel.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // finally runs onClose both after the close and when the waiting coroutine is cancelled,
        // so cleanup happens on either path.
        onClose()
    }
}

// Looks at up to the first 64 bytes: the content counts as text unless one of
// the first 16 code points is a control character other than whitespace.
public fun Buffer.isPrintableText(): Boolean {
    try {
        val textBuffer = Buffer()
        // copyTo leaves the receiver unread, so the caller's data stays in place; at most 64 bytes
        // are examined.
        val bytesToRead = if (size > 64L) 64L else size
        copyTo(textBuffer, 0, bytesToRead)
        for (i in 0 until 16) {
            if (textBuffer.exhausted()) break
            // readUtf8CodePoint throws EOFException only when the copied bytes end inside a
            // multi-byte sequence, which is reported as not text.
            val codePoint = textBuffer.readUtf8CodePoint()
            if (java.lang.Character.isISOControl(codePoint) && !java.lang.Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}

/**
 * Builds the message from the first stack frame after this class's own frames: the first loop
 * skips frames of other classes such as Thread.getStackTrace, the second skips this class. Example
 * result: "Parameter specified as non-null is null: method a.B.load, parameter id".
 */
fun nullParameterMessage(name: String?): String {
    val stackTrace = Thread.currentThread().stackTrace
    val className = object {}.javaClass.enclosingClass.name
    var i = 0
    // Step past the frames of this file.
    while (!stackTrace[i].className.equals(className)) i++
    while (stackTrace[i].className.equals(className)) i++
    // We are at the calling location.
    val element = stackTrace[i]
    return "Parameter specified as non-null is null: " +
            "method ${element.className}." +
            "${element.methodName}, parameter $name"
}

/**
 * Stores the owner under the tag view_tree_view_model_store_owner; findViewTreeViewModelStoreOwner
 * reads the same tag on this view and its ancestors, and passing null clears it.
 */
fun View.setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}

/**
 * Same tag scheme for the SavedStateRegistryOwner, under view_tree_saved_state_registry_owner.
 */
fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}

// Deletes every file below a directory and reports whether all of them went; the directories themselves are kept.
fun File.deleteRecursively(): Boolean = when {
    // The recursive call sits before &&, so every child is still visited after a false result; a
    // directory whose listFiles() returns null gives false.
    isDirectory -> listFiles()?.fold(true) { deleted, file -> file.deleteRecursively() && deleted } ?: false
    else -> {
        delete()
        true
    }
}

// Murmur3 32-bit mixing step.
fun mixHash(hash: Int): Int {
    // Multiplies, rotates left by 15 bits and multiplies again, with Int multiplication wrapping;
    // an input of 0 gives 0, which is therefore what hashOf returns for null.
    var h = -862048943 * hash
    h = h.rotateLeft(15)
    return 461845907 * h
}

fun hashOf(value: Any?): Int {
    return mixHash(value?.hashCode() ?: 0)
}

/**
 * With ignoreCase false only identical chars match. Otherwise uppercase forms are compared first,
 * then the lowercase forms of those uppercase forms, which catches chars whose uppercase forms
 * differ but map to the same lowercase one. Example: 'a' and 'A' match at the uppercase step.
 */
fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false
    val uc =
        Character.toUpperCase(this) == Character.toUpperCase(other)
    if (uc) return true
    val fl =
        Character.toLowerCase(Character.toUpperCase(this)) == Character.toLowerCase(
            Character.toUpperCase(
                other
            )
        )
    return fl
}

// Sets are equal when they have the same size and one contains all elements of the other;
// sets that cannot be compared report false.
fun setEquals(set: Set<*>, other: Any?): Boolean {
    // Same size plus containsAll means equal contents, since a set holds no duplicates: {1, 2}
    // equals {2, 1}, while {1} and {1, 2} differ at the size check. A contains that rejects null
    // or the element type throws, and that turns into false.
    if (set === other) return true
    if (other !is Set<*>) {
        return false
    }

    val otherSet = other
    try {
        return set.size == otherSet.size && set.containsAll(otherSet)
    } catch (ignored: NullPointerException) {
        return false
    } catch (ignored: ClassCastException) {
        return false
    }
}

/**
 * Reading state.value inside composition subscribes the caller to later changes of the state.
 */
fun booleanValue(state: State<Boolean>): Boolean = state.value

/**
 * Drains the iterator into a new list, keeping order; the iterator is exhausted afterwards.
 */
fun <T> Iterator<T>.toArrayList(): ArrayList<T> {
    val list = ArrayList<T>()
    while (hasNext()) {
        list.add(next())
    }
    return list
}

/**
 * Accepts 2 through 36 only; 37 throws with "radix 37 was not in valid range 2..36".
 */
fun checkRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

/**
 * Returns -1, 0 or 1 by comparison rather than subtraction, so extreme values cannot overflow:
 * compareInts(Int.MIN_VALUE, 1) gives -1.
 */
fun compareInts(a: Int, b: Int): Int {
    return if (a < b) -1 else if (a == b) 0 else 1
}

@Throws(IOException::class)
fun deflate(bs: ByteArray): ByteArray {
    // Compresses with level 1 of java.util.zip.Deflater, which favours speed over size.
    val deflater = Deflater(1)
    val baos = ByteArrayOutputStream()
    try {
        // use closes the stream, which finishes the compressed data and flushes it into baos
        // before toByteArray reads it.
        DeflaterOutputStream(baos, deflater).use { stream ->
            stream.write(bs)
        }
    } finally {
        // A Deflater handed to DeflaterOutputStream is not ended by close, so it is ended here to
        // free its native memory, even when the write fails.
        val field = deflater
        field.end()
    }
    return baos.toByteArray()
}

@Throws(IOException::class)
fun readLittleEndianShort(stream: InputStream): Int {
    // Reads two bytes, low byte first: bytes 0x34 and 0x12 give 0x1234, 4660; the result is never
    // negative because each byte is masked.
    return readLittleEndianLong(stream, 2).toInt()
}

@Composable
fun CardScreenLayout(
    modifier: Modifier = Modifier,
    topLayout: @Composable AnimatedVisibilityScope.() -> Unit,
    topPadding: Dp = 24.dp,
    bottomPadding: Dp = 1.dp,
    visible: Boolean = true,
    shape: e2_2 = remember { e2_2() },
    contentLayout: @Composable (e2_2) -> Unit
) {
    // The column behind both parts is painted with the GradientColors.background gradient, stops
    // 0.18 and 0.8, at angle 82.
    Column(
        modifier = modifier.background(createGradientBrush(GradientColors.background, listOf(0.18f, 0.8f), 82f))
    ) {
        // The top corners round off only while the top layout is shown.
        val cornerRadius by animateDpAsState(
            if (visible) topPadding else 0.dp,
            if (visible) tween() else tween(delayMillis = 300)
        )
        // Both the fade and the vertical expansion wait 300 ms before showing topLayout; hiding
        // uses AnimatedVisibility's default exit.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(delayMillis = 300)) + expandVertically(tween(delayMillis = 300))
        ) {
            topLayout()
        }
        // The top corners follow cornerRadius, which animates to topPadding while visible and to 0
        // when hidden, the hiding animation starting after 300 ms; bottomPadding is used as the
        // surface elevation.
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            color = ThemeColors.surface,
            elevation = bottomPadding
        ) {
            // contentLayout receives the shape argument, a SnackbarHostState remembered by
            // default, unchanged.
            contentLayout(shape)
        }
    }
}

// Suspends until the lifecycle has reached at least the STARTED state.
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // Returns at once when the lifecycle is at STARTED or RESUMED.
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        // A lifecycle registry delivers the events up to its current state to a newly added
        // observer, so a start between the check above and addObserver still resumes the wait; a
        // lifecycle that never starts keeps the caller suspended until it is cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // The observer is removed after resuming and on cancellation alike, so it does not outlive
        // the wait.
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Also counts Unicode space characters such as the no-break space U+00A0, which
 * Character.isWhitespace leaves out.
 */
fun isWhitespaceOrSpace(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

// Replaces each "%s" of the template with the next argument; arguments left over are appended in square brackets.
fun lenientFormat(template: String, vararg args: Any?): String {
    // args is the vararg array itself, and each element is replaced in place by its string form
    // before formatting.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity guess allows 16 characters per argument on top of the template length.
    val builder = StringBuilder(values.size * 16 + template.length)
    var argIndex = 0
    var templateStart = 0
    // Each round copies the template up to the next "%s" and inserts the next value; placeholders
    // beyond the number of arguments stay as literal "%s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Example: template "a %s b %s" with (1) gives "a 1 b %s"; with (1, 2, 3) it gives "a 1 b 2
    // [3]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        argIndex++
        while (argIndex < values.size) {
            builder.append(", ")
            builder.append(values[argIndex])
            argIndex++
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * produceState restarts its producer whenever the flow, lifecycle, minimum state or context
 * changes, and the state keeps initialValue until the first emission.
 */
@Composable
fun <T> Flow<T>.collectAsLifecycleState(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
): State<T> = produceState(initialValue, this, lifecycle, minActiveState, context) {
    // repeatOnLifecycle collects only while the lifecycle is at least minActiveState, cancels
    // collection below it and starts a new collect when it comes back; the state keeps its last
    // value in between.
    lifecycle.repeatOnLifecycle(minActiveState) {
        // With EmptyCoroutineContext, withContext adds nothing and the collection stays in the
        // producer's own context.
        withContext(context) {
            this@collectAsLifecycleState.collect { this@produceState.value = it }
        }
    }
}

/**
 * Uses the current LocalLifecycleOwner and collects only while it is at least STARTED, starting
 * from initial.
 */
@Composable
fun <T> Flow<T>.rememberProducedState(initial: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    return collectAsLifecycleState(
        initial,
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext,
    )
}

@Composable
fun <T> StateFlow<T>.collectValueAsLifecycleState(): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    return collectAsLifecycleState(
        value,
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext,
    )
}

/**
 * Passes colors and stops (which may be null) through and fixes the third argument of
 * GradientBrush to 0 and the last to true.
 */
fun createGradientBrush(colors: List<Any>, stops: List<Any>?, angle: Float): GradientBrush {
    return GradientBrush(colors, stops, 0, angle, true)
}

/**
 * Combines n bytes from readFully, byte i shifted left by 8 * i, so byte 0 is the lowest. Example:
 * bytes 0x01, 0x00, 0x01 with n 3 give 1 + 65536 = 65537; a stream shorter than n throws
 * IllegalStateException from readFully.
 */
@Throws(IOException::class)
fun readLittleEndianLong(stream: InputStream, n: Int): Long {
    val bs = stream.readFully(n)
    var l2 = 0L
    for (i in 0 until n) {
        val j = i * 8
        // Infix calls apply left to right, so the mask to 0..255 runs before the shift and a
        // negative byte adds no sign bits.
        l2 += ((bs[i].toLong() and 255L shl j).toLong())
    }
    return l2
}

/**
 * Result cannot be changed: the shared empty list for size 0, a singleton for size 1, and
 * otherwise an unmodifiable view of a copy, so later changes to list do not show through. Example:
 * [7] gives singletonList(7).
 */
fun <T> toReadOnlyList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

/**
 * Same scheme for maps; the copy is a LinkedHashMap, so the result keeps map's iteration order.
 */
fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

/**
 * Looks the column up by its plain name first, then by the name wrapped in backticks, for a result
 * whose column label kept them.
 */
fun columnIndexOf(cursor: Cursor, name: String): Int {
    var columnIndex = cursor.getColumnIndex(name)
    if (columnIndex < 0) {
        columnIndex = cursor.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    // When neither name matches, the exception lists the cursor's columns; if even reading them
    // fails, the list reads "unknown" and that failure is only logged.
    val availableColumns = try {
        cursor.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

@Composable
public fun MenuDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MutedColors.hintColor,
        thickness = 1.dp,
    )
}

@Composable
public fun PaymentDialogCard(modifier: Modifier, iconId: Painter, value: Color, paymentProvider: PowerProvider, description: String, title: String) {
    // The left part takes the remaining width through weight(1f), so the right-hand title keeps
    // its own width at the end; iconId is drawn 40dp square with 6dp inner padding and tinted with
    // value, and description is the first text line.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Icon(iconId, contentDescription = null, modifier = Modifier.size(40.dp).padding(6.dp), tint = value)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text = description, color = ButtonColors.backgroundColor, style = HeadingTextStyles.heading1Style)
                // The payment-method line under description appears for this one PowerProvider
                // constant only.
                if (paymentProvider == PowerProvider.BEELINE) {
                    Text(text = stringResource(R.string.label_payment_method), color = ButtonColors.cardColor, style = HeadingTextStyles.heading1Style)
                }
            }
        }
        Row {
            Column {
                Text(text = title, color = ButtonColors.backgroundColor, style = HeadingTextStyles.heading1Style)
            }
        }
    }
}

@Composable
public fun MenuItem(icon: Painter, iconColor: Color, title: String, trailing: @Composable () -> Unit, onClick: () -> Unit) {
    // clickable comes before padding, so the click and ripple area includes the 16dp padding
    // around the row.
    val rowModifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)
    ConstraintLayout(modifier = rowModifier) {
        // The icon sits at the parent's start, the title 12dp after the icon, and trailing at the
        // parent's end, all centred vertically.
        val (iconRef, titleRef, trailingRef) = createRefs()
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            tint = iconColor,
        )
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(iconRef.end, margin = 12.dp)
                centerVerticallyTo(parent)
            },
        )
        Box(
            modifier = Modifier.constrainAs(trailingRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
        ) {
            trailing()
        }
    }
}

/**
 * Copies until read returns -1 and returns the number of bytes written; neither stream is closed.
 * Example: 10 bytes with bufferSize 4 are written as 4, 4 and 2, returning 10.
 */
@Throws(IOException::class)
fun copyStream(inputStream: InputStream, outputStream: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)
    var total = 0L
    var readCount = inputStream.read(buffer)
    while (readCount >= 0) {
        outputStream.write(buffer, 0, readCount) // Запись в выходной поток
        total += readCount
        readCount = inputStream.read(buffer)
    }
    return total
}

/**
 * Writes the low two bytes of value, low first; higher bits are dropped, so 0x12345 is written as
 * 0x45, 0x23.
 */
@Throws(IOException::class)
fun writeShortLittleEndian(
    stream: ByteArrayOutputStream,
    value: Int,
) {
    writeLittleEndian(stream, value.toLong(), 2)
}

@Throws(IOException::class)
fun writeLittleEndian(
    stream: ByteArrayOutputStream,
    value: Long,
    byteCount: Int,
) {
    // Byte i takes bits 8 * i to 8 * i + 7, low byte first, the mirror of readLittleEndianLong;
    // value 0x1234 with byteCount 2 writes 0x34 then 0x12, all in one write.
    val bytes: ByteArray = ByteArray(byteCount)
    var i: Int = 0
    while (i < byteCount) {
        bytes[i] = ((value shr (i * 8)) and 0xffL).toInt().toByte()
        i++
    }
    stream.write(bytes)
}

/**
 * Accepts 0 to 1 inclusive; a value outside throws IllegalArgumentException, text that is no
 * number throws NumberFormatException from toFloat, and a missing index throws
 * ArrayIndexOutOfBoundsException.
 */
fun parseControlPoint(index: Int, values: Array<String>): Float {
  val value = values[index].toFloat()
  if (value < 0.0f || value > 1.0f) {
    throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value)
  }
  return value
}

/**
 * A small button showing [icon] inside [contentPadding]; it is dimmed and does not react while
 * [isEnabled] is false.
 */
@Composable
fun IconActionButton(
    modifier: Modifier = Modifier,
    icon: androidx.compose.ui.graphics.painter.Painter,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(0.dp),
) {
    // clip comes before clickable, so the ripple stays inside the 8dp rounded corners; padding
    // comes last, so contentPadding counts as touch area too.
    androidx.compose.foundation.layout.Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        Image(icon, contentDescription = null, alpha = if (isEnabled) 1f else 0.4f)
    }
}

// The statics that the merged pieces each declared, one copy of each.
val NO_DECISION: DecisionMarker = DecisionMarker("NO_DECISION")

var enabled: Boolean = false
val noDecision: s0 = s0("NO_DECISION")
var cachedField: Field? = null
var cachedMethod: Method? = null
var fieldLookupDone: Boolean = false
/**
 * Bounded at 1000 entries; once full, adding another evicts the least recently used entry.
 */
val cache: LruCache<Any, Any> = LruCache<Any, Any>(1000)

/**
 * The "manage subscription" button of the subscription cards, as an ordinary composable (the
 * desugared form is ControlSubscriptionButton).
 */
@Composable
fun controlSubscriptionButton(onClick: () -> Unit) = app.buttons.HitterButton(
    text = androidx.compose.ui.res.stringResource(kz.brivarix.music.R.string.button_control_subscription),
    onClick = onClick,
    contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 32.dp, vertical = 16.dp),
)

/** ProfileLoading under the name the profile screen uses. */
@Composable
fun ProfileLoadingContent() = ProfileLoading()

@Composable
fun UpdatePanel(updateUrl: String, onExit: (Unit) -> Unit) {
    Column(
        modifier = Modifier
            .background(ThemeColors.panelBackground, RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // updateUrl is shown as plain caption text above the button.
        Text(
            text = updateUrl,
            style = TitleTextStyles.captionSmallStyle,
            color = ButtonColors.backgroundColor
        )

        Spacer(modifier = Modifier.height(8.dp))

        val buttonText = stringResource(R.string.button_update_app)
        // The click lambda is remembered per onExit, so the button gets the same instance until
        // onExit changes; it calls onExit with Unit.
        val buttonOnClick: () -> Unit = remember(onExit) { { onExit(Unit) } }

        // Update button; only its text and click handler are passed, the rest keep their defaults
        jvminternal.k_2.m(
            null, false, null, buttonText, null, false, 0f, null, 0L, 0L, 0L, null, 0L, 0L, 0L,
            0f, buttonOnClick, null, null, null, null, null, null, currentComposer, 0, 0, 0, 8323063
        )
    }
}

@Composable
fun PaymentSubscription(
    provider: PowerProvider,
    onPay: (PowerProvider) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(18.dp))

        // The button reports the provider given to this composable back through onPay.
        controlSubscriptionButton(onClick = { onPay(provider) })
    }
}

@Composable
fun PlayPauseButton(
    phone: Boolean,
    disconnect: Boolean = true,
    password: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
    iconSize: Int = R.drawable.icon_play_24px,
    modifier: Int = R.drawable.icon_pause_24px,
    alpha: Dp,
) {
    // phone picks the drawable: true shows the resource in modifier, the pause icon by default,
    // false the resource in iconSize, the play icon by default.
    val painter = if (phone) painterResource(modifier) else painterResource(iconSize)
    // The 16dp end padding comes before size and clickable, so it lies outside the touch area;
    // alpha sets both the image size and the radius of the unbounded ripple.
    Image(
        painter = painter,
        contentDescription = "Play/Pause",
        modifier = Modifier
            .padding(end = 16.dp)
            .size(alpha)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false, radius = alpha),
                onClick = { onClick() }
            ),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun MegapowerSubscriptionDialog(onDismiss: () -> Unit) {
    // The dialog's single button uses defaultButtonText, and dismissing calls onDismiss.
    MessageDialog(
        title = stringResource(R.string.title_premium_included_to_mega),
        text = stringResource(R.string.label_mega_stay_with_us),
        button = DialogButton(defaultButtonText()),
        onDismiss = onDismiss
    )
}

@Composable
fun SubscriptionNone(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        controlSubscriptionButton(onClick)
    }
}

// Maps the refresh load state to a code: 1 loaded with items, 3 loaded empty, 2 loading, 4 error.
fun loadStateCode(items: PagingItems<*>): Int {
  val refresh = items.loadState.refresh
  val code: Int
  if (refresh is LoadStateNotLoading) {
    code = if (items.itemCount > 0) 1 else 3
  } else if (refresh is LoadStateLoading) {
    code = 2
  } else {
    // LoadState has only these three subclasses, so the throw marks a case that cannot occur.
    if (refresh !is LoadStateError) {
      throw NoWhenBranchMatchedException()
    }
    code = 4
  }
  return code
}

/** The codes of [loadStateCode]: what a paged list shows. */
object PaginationSourceType {
    /** Loaded, with items. */
    const val CONTENT = 1

    /** The first page is loading. */
    const val LOADING = 2

    /** Loaded, without items. */
    const val EMPTY = 3

    /** The first page failed. */
    const val ERROR = 4
}

/** What a paged list shows: one of the [PaginationSourceType] codes. */
fun resolveSourceType(items: androidx.paging.compose.LazyPagingItems<*>): Int = loadStateCode(items)

/** The shimmering animation of a placeholder. */
fun Modifier.shimmerEffect(): Modifier = composed { shimmer() }

@Composable
fun ShimmerItem(
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.shimmerColor,
    shape: Shape = ShimmerDefaults.shape
) {
    // A Spacer has no content, so its size comes entirely from the caller's modifier; the shimmer
    // comes first in the chain, then the shape clip, then the fill colour.
    Spacer(
        modifier = modifier
            .shimmerEffect()
            .clip(shape)
            .background(color)
    )
}

/**
 * ShimmerItem in the desugared form its callers use (TextShimmerItem): the color as a packed Long;
 * bits 1, 2 and 4 of [defaults] mark the modifier, color and shape as left out.
 */
fun ShimmerItem(modifier: Modifier?, color: Long, shape: Shape?, composer: Composer, changed: Int, defaults: Int) {
    // A set defaults bit wins over the passed value: defaults 6 keeps the given modifier but uses
    // ThemeColors.shimmerColor and ShimmerDefaults.shape. changed is not forwarded; the block is
    // invoked with 0 as its flags.
    val block: @Composable () -> Unit = {
        ShimmerItem(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) ThemeColors.shimmerColor else Color(color.toULong()),
            if (defaults and 4 != 0 || shape == null) ShimmerDefaults.shape else shape
        )
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
fun BottomSheetDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = AppColors.background,
    elevation: Dp = 2.dp,
    dialogUi: @Composable ColumnScope.() -> Unit,
) {
    // onDismissRequest and the options built by ad.i_2 go to ad.g_2.a; the content is
    // BottomSheetDialogContent made from this dialog's modifier, corner radius, background colour
    // and elevation.
    ad.g_2.a(
        onDismissRequest,
        ad.i_2(true, true, SecureFlagPolicy.Inherit, ad.a_2(true, true)),
    ) {
        BottomSheetDialogContent(modifier, cornerRadius, backgroundColor, elevation, dialogUi)
    }
}

@Composable
fun TrackListPanelShimmer(
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    showSubtitle: Boolean = true,
    showImage: Boolean = true,
    animationDuration: Boolean = true,
    animated: Boolean = true,
) {
    Column(modifier) {
        val density = LocalDensity.current
        // The header exists only when a title or subtitle bar is asked for, and showImage then
        // animates it in and out.
        if (showTitle || showSubtitle) {
            AnimatedVisibility(visible = showImage) {
                // Header lines are sized after the text they stand in for
                val lineHeight = with(density) { 16.sp.toDp() }
                Column(Modifier.padding(bottom = 12.dp)) {
                    if (showTitle) {
                        // The title bar is 60% wide and the subtitle bar 40%, each as tall as 16sp
                        // converted to dp for the current density, so they grow with the font
                        // scale.
                        ShimmerItem(Modifier.fillMaxWidth(0.6f).height(lineHeight), shape = RoundedCornerShape(20))
                    }
                    if (showSubtitle) {
                        Spacer(Modifier.height(8.dp))
                        ShimmerItem(Modifier.fillMaxWidth(0.4f).height(lineHeight), shape = RoundedCornerShape(20))
                    }
                }
            }
        }
        Row {
            // animationDuration and animated each add one 56dp circle followed by 12dp before the
            // 56dp-tall bar that fills the rest of the row.
            if (animationDuration) {
                ShimmerItem(Modifier.size(56.dp), shape = CircleShape)
                Spacer(Modifier.width(12.dp))
            }
            if (animated) {
                ShimmerItem(Modifier.size(56.dp), shape = CircleShape)
                Spacer(Modifier.width(12.dp))
            }
            ShimmerItem(Modifier.height(56.dp).fillMaxWidth(), shape = RoundedCornerShape(20))
        }
    }
}

fun <T : Any> LazyListScope.LazyItemsList(
    items: LazyPagingItems<T>,
    contentType: (index: Int) -> Any? = { null },
    itemDecorator: @Composable (index: Int, content: @Composable () -> Unit) -> Unit = { _, content -> content() },
    placeholdersCount: Int = 50,
    maxCount: Int? = null,
    loadingContent: LazyListScope.() -> Unit = {},
    errorContent: LazyListScope.(Throwable) -> Unit = {},
    preContent: LazyListScope.() -> Unit = {},
    postContent: LazyListScope.() -> Unit = {},
    itemContent: @Composable (item: T) -> Unit,
    placeholderContent: @Composable () -> Unit,
) {
    // The code from resolveSourceType picks the branch; codes 1 and 2 both build rows, only their
    // source differs.
    val state = resolveSourceType(items)
    when (state) {
        1, 2 -> {
            preContent()
            val isLoaded = state == 1
            // Placeholders fill the list until the real items are loaded
            val count = if (isLoaded) items.itemCount else placeholdersCount
            // maxCount caps both modes: loading with placeholdersCount 50 and maxCount 10 gives 10
            // placeholders, loaded with 3 items and maxCount 10 gives 3 rows.
            val visibleCount = if (maxCount != null) min(maxCount, count) else count
            // items[index] also tells the pager which index is on screen, which drives loading
            // further pages, and gives null for an entry not yet loaded; such a row, like every
            // row while loading, shows placeholderContent.
            this.items(visibleCount, contentType = contentType) { index ->
                val item = if (isLoaded) items[index] else null
                itemDecorator(index) {
                    if (item != null) itemContent(item) else placeholderContent()
                }
            }
            postContent()
        }
        3 -> loadingContent()
        4 -> {
            val error = items.loadState.refresh as? LoadState.Error
            if (error != null) {
                errorContent(error.error)
            }
        }
    }
}

fun Window.setSystemBarsAppearance(isLightBar: Boolean) {
    // API 30 and later go through g3.j1_2.a, older levels through g3.i1_2.a, both with this window
    // and isLightBar.
    if (Build.VERSION.SDK_INT >= 30) {
        g3.j1_2.a(this, isLightBar)
    } else {
        g3.i1_2.a(this, isLightBar)
    }
}

@Composable
fun BottomSheetDialogContent(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = AppColors.background,
    elevation: Dp = 2.dp,
    dialogUi: @Composable ColumnScope.() -> Unit,
) {
    // Only the top corners are rounded; the Surface itself is AppColors.surface while the column
    // paints backgroundColor over it, so backgroundColor is what shows behind dialogUi.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        color = AppColors.surface,
        elevation = elevation,
    ) {
        Column(Modifier.background(backgroundColor)) {
            dialogUi()
        }
    }
}

/** Kotlin callers that name this class as ComposeUtilsKt reach its members through the ComposeUtils object. */
typealias ComposeUtilsKt = ComposeUtils

/** collectAsState() of a StateFlow, under the name the screens use. */
@Composable
fun <T> rememberStateFromValue(flow: kotlinx.coroutines.flow.StateFlow<T>): androidx.compose.runtime.State<T> =
    flow.collectFlowAsState()

/** [BottomSheetDialog] in the form its dialogs call it: dismissed through [onDismiss], showing [content]. */
@Composable
fun BottomSheetDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    BottomSheetDialog(modifier = modifier, onDismissRequest = onDismiss, dialogUi = content)

/** [BottomSheetDialog] with a desugared content block (a dialog body class). */
@Composable
@JvmName("BottomSheetDialogWithBody")
@Suppress("UNCHECKED_CAST")
fun BottomSheetDialog(onDismiss: () -> Unit, content: Function3<*, *, *, *>, modifier: Modifier = Modifier) =
    BottomSheetDialog(modifier = modifier, onDismissRequest = onDismiss) {
        (content as Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }

/** The body of the Superpower subscription sheet: what the tariff includes, and a button that closes the sheet. */
@Composable
fun SuperPowerSubscriptionDialogContent(onDismiss: () -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.title_premium_subscription), color = ButtonColors.backgroundColor, style = HeadingTextStyles.heading2Style)
        androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))
        Text(
            stringResource(R.string.text_superpower_included),
            color = ButtonColors.cardColor,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = BodyTextStyles.bodyStyle,
        )
        androidx.compose.foundation.layout.Spacer(Modifier.height(24.dp))
        app.buttons.HitterButton(text = app.dialogs.defaultButtonText(), onClick = onDismiss, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun SubscriptionSuperpower() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AccentColors.background, RoundedCornerShape(16.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val style = HeadingTextStyles.medium
            // The icon is as tall as the heading text.
            Icon(
                painter = painterResource(R.drawable.icon_beeline_lightning_24px),
                contentDescription = null,
                modifier = Modifier.size(with(LocalDensity.current) { style.fontSize.toDp() }),
                tint = Color.Unspecified
            )
            Spacer(
                modifier = Modifier.width(12.dp)
            )
            Text(
                text = stringResource(R.string.label_superpower_charged),
                color = TextColors.primary,
                style = style
            )
        }
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        Text(
            text = stringResource(R.string.label_sudscription_included),
            modifier = Modifier.widthIn(max = 200.dp),
            color = TextColors.secondary,
            textAlign = TextAlign.Center,
            style = BodyTextStyles.regular
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        // The dialog flag lives only in this composable: the button sets it, dismissing the sheet
        // clears it, and it resets to false when the card leaves the composition.
        var showDialog by remember { mutableStateOf(false) }
        controlSubscriptionButton { showDialog = true }
        if (showDialog) {
            SuperPowerSubscriptionDialog(
                onDismiss = { showDialog = false }
            )
        }
    }
}

@Composable
fun SuperPowerSubscriptionDialog(onDismiss: () -> Unit) {
    BottomSheetDialog(
        onDismiss = onDismiss
    ) {
        SuperPowerSubscriptionDialogContent(onDismiss)
    }
}

@Composable
fun AlbumGridCell(
    modifier: Modifier = Modifier,
    cover: () -> Unit,
    title: String,
    subTitle: String,
    coverShape: Shape = GridCellShapes.cover,
    coverSize: Dp = GridCellSizes.cover,
    titleTextStyle: TextStyle = CellTextStyles.body,
    titleColor: Color = HitterColors.primaryText,
    subtitleTextStyle: TextStyle = CellTextStyles.body,
    subTitleColor: Color = HitterColors.secondaryText,
    placeholder: Painter = painterResource(R.drawable.icon_album_24px),
) {
    ConstraintLayout(modifier = modifier) {
        val (coverRef, titleRef, subTitleRef) = createRefs()
        // The image always shows placeholder; cover is only its click handler, applied after clip
        // so the ripple follows coverShape. The title hangs from the cover's bottom and the
        // subtitle from the title's, both aligned to the cover's start.
        Image(
            painter = placeholder,
            contentDescription = null,
            modifier = Modifier
                .size(coverSize)
                .clip(coverShape)
                .clickable(onClick = cover)
                .constrainAs(coverRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        )
        Text(
            text = title,
            color = titleColor,
            style = titleTextStyle,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(coverRef.bottom)
                start.linkTo(coverRef.start)
            },
        )
        Text(
            text = subTitle,
            color = subTitleColor,
            style = subtitleTextStyle,
            modifier = Modifier.constrainAs(subTitleRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(titleRef.start)
            },
        )
    }
}

@Composable
fun SubscriptionField(
    userSubscription: SubscriptionType,
    enabled: Boolean,
    onUpsellClick: () -> Unit,
    onFree: (String) -> Unit,
) {
    // The branch depends on the ordinal, not the constant: 0 shows SubscriptionNone, 2 and 3 their
    // own cards, every other ordinal the payment card, which passes the provider's value string to
    // onFree. Reordering the enum's constants changes which card appears.
    when (userSubscription.ordinal) {
        0 -> SubscriptionNone(onUpsellClick)

        2 -> SubscriptionSuperpower()

        3 -> SubscriptionMegapower()

        else -> PaymentSubscription(userSubscription) { onFree(it.value) }
    }
}

@Composable
fun SubscriptionMegapower() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SurfaceColors.card, RoundedCornerShape(16.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.label_premium_mega),
                color = HitterColors.primaryText,
                style = LabelTextStyles.large,
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.label_premium_mega_included),
            modifier = Modifier.widthIn(max = 200.dp),
            color = HitterColors.secondaryText,
            textAlign = TextAlign.Center,
            style = BodyTextStyles.regular,
        )
        Spacer(Modifier.height(12.dp))
        // dialogVisible is one remembered MutableState, and the open and close lambdas are
        // remembered against it, so both keep the same instance across recompositions.
        val dialogVisible = remember { mutableStateOf(false) }
        controlSubscriptionButton(remember(dialogVisible) { { dialogVisible.value = true } })
        if (dialogVisible.value) {
            MegapowerSubscriptionDialog(remember(dialogVisible) { { dialogVisible.value = false } })
        }
    }
}

/**
 * Returns a new ComposeKey(0) on every call.
 */
fun suspendianContinuation(): ComposeKey { return ComposeKey(0) }

/**
 * Кнопка управления очередью текущего играющего трека.
 */
@Composable
fun CurrentTrackQueueButton(
  onClick: () -> Unit,
  @DrawableRes iconRes: Int = R.drawable.icon_playlist_24px
) {
  val painter = painterResource(id = iconRes)

  // bounded = false lets the ripple spread past the image bounds; each button remembers its own
  // MutableInteractionSource.
  Image(
    painter = painter,
    contentDescription = "Current Track Queue",
    modifier = Modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberRipple(bounded = false),
        onClick = { onClick() }
      ),
    contentScale = ContentScale.FillHeight
  )
}

/**
 * Кнопка для запуска загрузки (скачивания) трека.
 */
@Composable
fun DownloadButton(
  onClick: () -> Unit,
  @DrawableRes iconRes: Int = R.drawable.icon_download_24
) {
  val painter = painterResource(id = iconRes)

  Image(
    painter = painter,
    contentDescription = "Download",
    modifier = Modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberRipple(bounded = false),
        onClick = { onClick() }
      ),
    contentScale = ContentScale.FillHeight
  )
}

@Composable
fun TopHeader(
  hasSubscription: Boolean,
  onLikedTracksChosen: () -> Unit,
  onDownloadedChosen: () -> Unit,
  onCollectionsChosen: () -> Unit,
  onArtistsChosen: () -> Unit,
  onAlbumsChosen: () -> Unit,
  onAddPlaylistChosen: () -> Unit,
  isPlaylistsChunkVisible: Boolean,
) { Column {
  MenuItemListCell(
    title = stringResource(R.string.menu_liked_tracks),
    bannerImage = painterResource(R.drawable.icon_like_24px),
    isLiked = true,
    onClick = onLikedTracksChosen
  )
  val downloadedLabel = stringResource(R.string.menu_downloaded)
  // Without a subscription the downloaded cell shows the premium variant of the icon, but it still
  // calls onDownloadedChosen.
  val downloadedIcon = if (hasSubscription) {
    painterResource(R.drawable.icon_download_24)
  } else {
    painterResource(R.drawable.icon_download_premium_24)
  }
  MenuItemListCell(
    bannerImage = downloadedIcon,
    title = downloadedLabel,
    isLiked = true,
    isDownloadedMarked = true,
    onClick = onDownloadedChosen
  )
  MenuItemListCell(
    title = stringResource(R.string.menu_artists),
    bannerImage = painterResource(R.drawable.icon_artist_24px),
    isLiked = true,
    onClick = onArtistsChosen
  )
  MenuItemListCell(
    title = stringResource(R.string.menu_albums),
    bannerImage = painterResource(R.drawable.icon_album_24px),
    isLiked = true,
    onClick = onAlbumsChosen
  )
  // A 1dp full-width line drawn as an image filled with MutedColors.hintColor, 8dp below the last
  // cell.
  Image(
    ColorPainter(MutedColors.hintColor),
    contentDescription = null,
    modifier = Modifier.padding(top = 8.dp, bottom = 0.dp).fillMaxWidth().height(1.dp),
  )
  Row(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 11.dp).fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      stringResource(R.string.title_my_playlists),
      Modifier.weight(1f),
      style = TitleTextStyles.captionSmallStyle,
    )
    // The add-playlist button exists only while isPlaylistsChunkVisible; it is always enabled, and
    // its icon too switches to the premium variant without a subscription.
    if (isPlaylistsChunkVisible) {
      // w is IconActionButton under an import alias; the 4dp content padding sits inside its 40 by
      // 24dp box.
      w(
        modifier = Modifier.size(width = 40.dp, height = 24.dp),
        icon = if (hasSubscription) painterResource(R.drawable.icon_plus2_24px) else painterResource(R.drawable.icon_plus2_premium_24px),
        isEnabled = true,
        onClick = onAddPlaylistChosen,
        contentPadding = PaddingValues(4.dp)
      )
    }
  }
} }

/**
 * Оборачивает [exception] в неуспешный результат.
 */
fun createFailure(exception: Throwable): Failure {
  return Failure(exception)
}

/**
 * tint's default is computed from isSelected, which comes before it in the parameter list, so
 * passing isSelected alone switches the colour; startPadding is applied on both sides of the text.
 */
@Composable
fun IconCaption(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    iconSize: Dp = 12.dp,
    isSelected: Boolean = false,
    tint: Color = if (isSelected) AccentColors.selectedColor else ButtonColors.inactiveColor,
    textColor: Color = ButtonColors.iconColor,
    textStyle: TextStyle = ButtonTextStyles.caption,
    startPadding: Dp = 2.dp
) {
    Row(
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.CenterVertically),
            tint = tint
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = startPadding)
                .align(Alignment.CenterVertically),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

@Composable
fun OnboardingLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(56.dp),
            color = GradientColors.gradientStart
        )
    }
}

@Composable
fun rememberFlingBehavior(): FlingBehavior {
    // Returns the default fling behaviour, which ScrollableDefaults remembers for the current
    // density.
    return ScrollableDefaults.flingBehavior()
}

/**
 * Reads the attribute themeResId from the platform style Animation_Activity and returns its
 * resource id, or -1 when that style does not set it; the TypedArray must be recycled after the
 * read so it can be reused.
 */
fun getThemeResourceId(context: android.content.Context, themeResId: Int): Int {
    val typed = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(themeResId))
    val id = typed.getResourceId(0, -1)
    typed.recycle()
    return id
}

@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isLiked: Boolean = false,
    unlikedIcon: Int = R.drawable.icon_like_24px,
    likedIcon: Int = R.drawable.icon_like_filled_24px
) {
    val painter = if (isLiked) painterResource(likedIcon) else painterResource(unlikedIcon)
    // Liked shows the filled icon tinted ThemeColors.whiteColor; unliked shows the outline in
    // ColorDefaults.primaryColor.
    val tint = if (isLiked) ThemeColors.whiteColor else ColorDefaults.primaryColor
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painter,
        contentDescription = "Like",
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(bounded = false),
            onClick = { onClick() }
        ),
        tint = tint
    )
}

@Composable
fun ProfileLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(56.dp),
            color = GradientColors.gradientStart
        )
    }
}

/**
 * Combines two contexts; copyable thread-context elements of [outer] are merged with their
 * counterparts in [inner] or copied, depending on [merge].
 */
fun combineContexts(
    outer: CoroutineContext,
    inner: CoroutineContext,
    merge: Boolean
): CoroutineContext {
    // Fast path: with no copyable element on either side, plain plus suffices, and inner's
    // elements replace those of outer with the same key.
    val outerHasCopyable = outer.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val innerHasCopyable = inner.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    if (!outerHasCopyable && !innerHasCopyable) {
        return outer.plus(inner)
    }
    var leftover = inner
    // Walks outer: plain elements are kept; a copyable one with a same-keyed counterpart in inner
    // is merged through mergeForChild and the counterpart is removed from leftover; one without a
    // counterpart is copied with copyForChild when merge is true and kept as is otherwise.
    val folded = outer.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) {
            result.plus(element)
        } else {
            val replacement = leftover[element.key]
            if (replacement == null) {
                result.plus(if (merge) element.copyForChild() else element)
            } else {
                leftover = leftover.minusKey(element.key)
                @Suppress("UNCHECKED_CAST")
                result.plus((element as CopyableThreadContextElement<Any?>).mergeForChild(replacement))
            }
        }
    }
    // Copyable elements found only in inner are copied as well, so the child gets its own copies;
    // the other elements of leftover pass through.
    if (innerHasCopyable) {
        leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) {
                result.plus(element.copyForChild())
            } else {
                result.plus(element)
            }
        }
    }
    // leftover goes on the right, so its plain elements win over same-keyed ones from outer.
    // Example: outer {dispatcher A, copyable X}, inner {dispatcher B} and merge true give
    // {X.copyForChild(), B}.
    return folded.plus(leftover)
}

/**
 * Matches value against each Language code in declaration order, ignoring case, so "EN" matches a
 * code "en"; a null or unknown value falls back to Language.RU.
 */
fun fromValue(value: String?): Language {
    val languages = Language.values()
    for (language in languages) {
        if (language.code.equals(value, ignoreCase = true)) {
            return language
        }
    }
    return Language.RU
}

@Composable
fun ProgressAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    enableMergePaths: Boolean = false,
    renderMode: RenderMode = RenderMode.AUTOMATIC,
    maintainOriginalImageBounds: Boolean = false,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true
) {
    // The drawable and matrix are remembered so every frame reuses them; all settings are applied
    // again inside the draw block.
    val drawable = remember { LottieDrawable() }
    val transform = remember { Matrix() }
    val propertiesState = remember { mutableStateOf<Any?>(null) }
    // A missing composition or one of zero duration draws nothing but still lays out an empty Box
    // with modifier.
    if (composition == null || composition.duration == 0f) {
        Box(modifier)
        return
    }
    val dpScale = Utils.dpScale()
    // The canvas size is the composition's pixel bounds divided by Lottie's dp scale: bounds 300
    // pixels wide with a dp scale of 2 ask for 150dp.
    Canvas(
        modifier = modifier.size(
            (composition.bounds.width() / dpScale).dp,
            (composition.bounds.height() / dpScale).dp
        )
    ) {
        drawIntoCanvas { canvas ->
            val compositionSize = Size(
                composition.bounds.width().toFloat(),
                composition.bounds.height().toFloat()
            )
            // contentScale gives the scale between composition and canvas, and alignment places
            // the scaled size in the canvas: with Fit and Center, a 100 x 50 composition in a 200
            // x 200 canvas scales by 2 to 200 x 100 and is offset 50 down.
            val scale = contentScale.computeScaleFactor(compositionSize, size)
            val offset = alignment.align(
                IntSize(
                    (compositionSize.width * scale.scaleX).toInt(),
                    (compositionSize.height * scale.scaleY).toInt()
                ),
                IntSize(size.width.toInt(), size.height.toInt()),
                layoutDirection
            )
            transform.reset()
            // preTranslate then preScale makes points scale first and move by the offset second.
            transform.preTranslate(offset.x.toFloat(), offset.y.toFloat())
            transform.preScale(scale.scaleX, scale.scaleY)
            drawable.enableMergePathsForKitKatAndAbove(enableMergePaths)
            drawable.setRenderMode(renderMode)
            drawable.setComposition(composition)
            drawable.setOutlineMasksAndMattes(outlineMasksAndMattes)
            drawable.setApplyingOpacityToLayersEnabled(applyOpacityToLayers)
            drawable.setMaintainOriginalImageBounds(maintainOriginalImageBounds)
            drawable.setClipToCompositionBounds(clipToCompositionBounds)
            // progress() is read inside the draw block, so a change of the value it reads redraws
            // the canvas without recomposing.
            drawable.setProgress(progress())
            drawable.setBounds(0, 0, composition.bounds.width(), composition.bounds.height())
            drawable.draw(canvas.nativeCanvas, transform)
        }
    }
}

@Composable
fun MenuChevron() {
    Icon(
        painter = painterResource(R.drawable.icon_chevron_right_24px),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = ButtonColors.iconColor
    )
}

/**
 * Walks from view up through parents that are Views and returns the first owner stored by
 * setViewModelStoreOwner; the walk ends at a parent that is not a View, and null means none was
 * found.
 */
fun findViewTreeViewModelStoreOwner(view: android.view.View): ViewModelStoreOwner? {
    return generateSequence(view) { if (it.parent is android.view.View) it.parent as android.view.View else null }
        .mapNotNull { it.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner }
        .firstOrNull()
}

/**
 * Draws the horizontal logo drawable tinted ThemeColors.accent through d0_2.a, with the composer
 * passed in as a parameter; when changed is 0 and impl.B() holds, impl.V() runs in place of the
 * drawing, and the trace calls around it run only while c3.i_2.N0() is true.
 */
fun ProgressPanel(composer: i_2, changed: Int) {
    val impl: y_2 = composer as y_2
    impl.b0(1834017892)
    if (changed == 0 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(1834017892, "kz.brivarix.splash.screen.ProgressPanel (SplashScreen.kt:113)")
        }
        val modifier: n_2 = androidx.compose.foundation.layout.d_2.l(k_2.c, 200f)
        d0_2.a(l3_2.W(R.drawable.logo_hitter_horizontal, impl, 0), null, modifier, ThemeColors.accent, impl, 440, 0)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    // When impl.v() returns a scope, j0_2(changed, 11) is stored in its d field, as the other
    // functions here that take a composer do with their own restart objects.
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        endRestartGroup.d = j0_2(changed, 11)
    }
}

@SuppressLint("LambdaLast")
@Suppress("NonSkippableComposable")
@Composable
fun SplashScreen(
    // ============ 导航回调 ============
    onNavigateToHome: () -> Unit,
    onNavigateToOnBoard: () -> Unit,
    onNavigateToLogin: () -> Unit,
    // ============ 外部浏览器回调 ============
    onOpenBrowser: (String) -> Unit,
) {
    // The container hides both the status bar and the navigation bar; all four callbacks reach
    // SplashContent unchanged.
    ScreenContainer(showStatusBar = false, showNavigationBar = false) {
        SplashContent(onNavigateToHome, onNavigateToOnBoard, onNavigateToLogin, onOpenBrowser)
    }
}

/**
 * modelClass must not be null, since the cast and .java need it. A KoinViewModelFactory bound to
 * scope and parameters builds the instance, and ViewModelProvider returns the ViewModel already
 * held in viewModelStore under the key, so only the first call per key creates one; with key null
 * the provider's default key for the class is used.
 */
@Suppress("UNCHECKED_CAST")
fun getViewModel(
    modelClass: kotlin.reflect.KClass<*>?,
    viewModelStore: androidx.lifecycle.ViewModelStore,
    key: String?,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.ParametersDefinition?
): ViewModel {
    val javaClass = (modelClass as kotlin.reflect.KClass<ViewModel>).java
    val factory = org.koin.viewmodel.factory.KoinViewModelFactory(modelClass, scope, null, parameters)
    val provider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, extras)
    return if (key != null) provider.get(key, javaClass) else provider.get(javaClass)
}

fun MyMusicScreen(
    isPremium: Boolean,
    onNavigateToLikedMusic: qd.a_2,
    onNavigateToLikedArtists: qd.a_2,
    onNavigateToLikedAlbums: qd.a_2,
    onNavigateToPlaylist: qd.c_2,
    onNavigateToProfile: qd.a_2,
    onNavigateToPaywall: qd.a_2,
    onCreatePlaylist: qd.a_2,
    onDownloadedChosen: qd.a_2,
    composer: i_2,
    changed: Int,
) {
    // Each of the nine arguments owns a 3-bit slot in changed, from bit 1 up; a slot the caller
    // left at 0 is filled with 4 when impl.g or impl.h returns true and with 2 when it returns
    // false, giving changed2.
    val impl: y_2 = composer as y_2
    impl.b0(488070016)
    var changed2: Int = changed
    if (changed and 14 == 0) {
        changed2 = changed or (if (impl.g(isPremium)) 4 else 2)
    }
    if (changed and 112 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedMusic)) 32 else 16)
    }
    if (changed and 896 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedArtists)) 256 else 128)
    }
    if (changed and 7168 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedAlbums)) 2048 else 1024)
    }
    if (changed and 57344 == 0) {
        val playlistFlag = if (impl.h(onNavigateToPlaylist)) 16384 else 8192
        changed2 = changed2 or playlistFlag
    }
    if (changed and 458752 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToProfile)) 131072 else 65536)
    }
    if (changed and 3670016 == 0) {
        val paywallFlag = if (impl.h(onNavigateToPaywall)) 1048576 else 524288
        changed2 = changed2 or paywallFlag
    }
    if (changed and 29360128 == 0) {
        val createFlag = if (impl.h(onCreatePlaylist)) 8388608 else 4194304
        changed2 = changed2 or createFlag
    }
    if (changed and 234881024 == 0) {
        val downloadedFlag = if (impl.h(onDownloadedChosen)) 67108864 else 33554432
        changed2 = changed2 or downloadedFlag
    }
    // Skips recomposition when no argument changed.
    if (changed2 and 191739611 == 38347922 && impl.B()) {
        // 38347922 is 2 in each of the nine slots (2 + 16 + 128 + ... + 2 * 8^8), and the mask
        // 191739611 keeps bit 0 plus the bits worth 2 and 8 of every slot; so impl.V() replaces
        // the body only when every slot reads 2 or 6, bit 0 is clear and impl.B() holds.
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(488070016, "kz.brivarix.my_music.screen.MyMusicScreen (MyMusicScreen.kt:63)")
        }
        // The content receives changed2, the flags after the checks above, together with the
        // callbacks cast to plain function types; s9.a_2.J gets it with the key 148162635.
        val block = s9.a_2.J(impl, 148162635, MyMusicScreenContent(isPremium, onNavigateToProfile as () -> Unit, onNavigateToLikedMusic as () -> Unit, onDownloadedChosen as () -> Unit, onNavigateToLikedArtists as () -> Unit, onNavigateToLikedAlbums as () -> Unit, onCreatePlaylist as () -> Unit, onNavigateToPaywall as () -> Unit, onNavigateToPlaylist as (Any?) -> Unit, changed2))
        val intValue: Int = 24960
        // The content goes to SystemBarsUtil.applySystemBarColors with 0L for both colours and
        // false for both flags.
        SystemBarsUtil.applySystemBarColors(0L, 0L, false, false, block, impl, intValue, 11)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The restart object is built from the original changed, not changed2, so a rerun performs
        // the same checks again.
        endRestartGroup.d = MyMusicScreenContent(isPremium, onNavigateToLikedMusic as () -> Unit, onNavigateToLikedArtists as () -> Unit, onNavigateToLikedAlbums as () -> Unit, onNavigateToPlaylist as (Any?) -> Unit, onNavigateToProfile as () -> Unit, onNavigateToPaywall as () -> Unit, onCreatePlaylist as () -> Unit, onDownloadedChosen as () -> Unit, changed)
    }
}

fun NextTrackButton(
    onClick: qd.a_2,
    width: Float,
    iconRes: Int,
    enabled: Boolean,
    composer: i_2,
    changed: Int,
    changed2: Int,
) {
    // Four slots as above, plus changed2 whose bits mark arguments left to their defaults: 1
    // onClick, 2 width, 4 iconRes, 8 enabled; bits 1, 2 and 8 set their slot to 6, and a defaulted
    // iconRes gets 128 and is cleared below.
    val impl: y_2 = composer as y_2
    impl.b0(-1063016781)
    var changed3: Int
    var iconRes2: Int = iconRes
    var enabled2: Boolean = enabled
    if (changed2 and 1 != 0) {
        changed3 = changed or 6
    } else if (changed and 14 == 0) {
        changed3 = (if (impl.h(onClick)) 4 else 2) or changed
    } else {
        changed3 = changed
    }
    if (changed2 and 2 != 0) {
        changed3 = changed3 or 48
    } else if (changed and 112 == 0) {
        changed3 = changed3 or (if (impl.c(width)) 32 else 16)
    }
    if (changed and 896 == 0) {
        changed3 = changed3 or (if (changed2 and 4 == 0 && impl.d(iconRes2)) 256 else 128)
    }
    val enabledDefault: Int = changed2 and 8
    if (enabledDefault != 0) {
        changed3 = changed3 or 3072
    } else if (changed and 7168 == 0) {
        changed3 = changed3 or (if (impl.g(enabled2)) 2048 else 1024)
    }
    // 1170 is 2 in each of the four slots (2 + 16 + 128 + 1024), and 5851 keeps bit 0 plus the
    // bits worth 2 and 8 of each slot.
    if (changed3 and 5851 == 1170 && impl.B()) {
        impl.V()
    } else {
        impl.X()
        // With bit 0 of changed set and impl.A() false the defaults are not applied, so iconRes2
        // and enabled2 stay as passed; a defaulted iconRes still has its slot cleared.
        if (changed and 1 != 0 && !impl.A()) {
            impl.V()
            if (changed2 and 4 != 0) {
                changed3 = changed3 and 896.inv()
            }
        } else {
            // Applies default values for the omitted arguments.
            if (changed2 and 4 != 0) {
                changed3 = changed3 and 896.inv()
                // Example: changed2 12 (4 + 8) makes iconRes R.drawable.icon_next_24px and enabled
                // true.
                iconRes2 = R.drawable.icon_next_24px
            }
            if (enabledDefault != 0) {
                enabled2 = true
            }
        }
        impl.u()
        if (c3.i_2.N0()) {
            c3.i_2.h1(-1063016781, "kz.brivarix.player_service.ui.NextTrackButton (MusicPlayerScreenComponents.kt:113)")
        }
        val companion: n_2 = k_2.c
        // The chain starts from 1.0f when enabled2 and 0.6f otherwise, the same values
        // PreviousTrackButton uses for its alpha, and passes width last.
        var modifier: n_2 = androidx.compose.foundation.layout.d_2.l(
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.ui.draw.a_2.a(companion, if (enabled2) 1.0f else 0.6f),
                0.0f, 0.0f, 16f, 0.0f, 11,
            ),
            width,
        )
        impl.a0(-1581513543)
        // Click handling is chained only while enabled2; a disabled button carries no click
        // handler at all.
        if (enabled2) {
            impl.a0(-492369756)
            val rememberedValue: Any? = impl.E()
            val empty: ua.e_2 = kc.d_2.k
            // When the value from impl.E() is the very object kc.d_2.k, o.a_2.n creates the
            // interaction source; otherwise the earlier one is reused, so one source lives across
            // recompositions.
            val source: Any? = if (rememberedValue === empty) o.a_2.n(impl) else rememberedValue
            impl.t(false)
            val interactionSource: m_2 = source as m_2
            val indication: f0.e_2 = f0.u_2.a(false, width, 0L, impl, (changed3 and 112) or 6, 4)
            impl.a0(1157296644)
            val changed4: Boolean = impl.f(onClick)
            val rememberedValue2: Any? = impl.E()
            // The click action is rebuilt when impl.f(onClick) returns true or when nothing but
            // kc.d_2.k was stored.
            val clickAction: Any? = if (changed4 || rememberedValue2 === empty) e9.y_2.e(16, onClick, impl) else rememberedValue2
            impl.t(false)
            modifier = modifier.k(androidx.compose.foundation.a_2.i(companion, interactionSource, indication, false, null, clickAction as qd.a_2, 28))
        }
        impl.t(false)
        // (changed3 shr 6) and 14 moves the iconRes slot, bits 7 to 9 (896), down to the first
        // slot for l3_2.W.
        androidx.compose.foundation.a_2.b(l3_2.W(iconRes2, impl, (changed3 shr 6) and 14), "Next", modifier, null, jb.a_2.c, 0.0f, null, impl, 24632, 104)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The restart object gets the resolved iconRes2 and enabled2 together with the original
        // changed and changed2.
        endRestartGroup.d = hj.e_2(onClick, width, iconRes2, enabled2, changed, changed2, 0)
    }
}

@Composable
fun OnboardGenresScreen(
    onGoNext: () -> Unit
) {
    // The screen body is a composable lambda handed to SystemBarsUtil.applySystemBarColors rather
    // than drawn here; its texts are fixed strings, not resources.
    val content: @Composable () -> Unit = {
            val headlineText = "Подпишитесь на любимых исполнителей"
            val subtitleText = "Этот категории помогут лучше настроить рекомендации"

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = headlineText,
                    style = TitleTextStyles.captionSmallStyle,
                    color = MaterialTheme.colorScheme.onBackground
                )
                Text(
                    text = subtitleText,
                    style = BodyTextStyles.helpTextStyle,
                    color = MaterialTheme.colorScheme.onBackground
                )

                Spacer(modifier = Modifier.height(8.dp))

                // clip and shape use the same 14dp rounding, so the ripple matches the drawn
                // button; the button fills the width at 50dp tall.
                Button(
                    onClick = onGoNext,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(14.dp)),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ButtonColors.enabledBackgroundColor
                    )
                ) {
                    Text(
                        text = "Продолжить",
                        style = BodyTextStyles.buttonStyle,
                        color = ButtonColors.enabledForegroundColor
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    // Transparent bars with light icons over the dark content.
    SystemBarsUtil.applySystemBarColors(0L, 0L, true, true, content as Function2<*, *, *>, currentComposer, 0, 15)
}

/**
 * Compact layout limits: content centred vertically and 8dp apart, at most 240dp wide and at most
 * 14sp text.
 */
val contentStyle: ConstrainedDimension = ConstrainedDimension(
    compactAlignment = Alignment.CenterVertically,
    compactArrangement = Arrangement.spacedBy(8.dp),
    compactMaxWidth = 240.dp,
    compactMaxFontSize = 14.sp
)


// Runs the action with the given cause; a different failure keeps the cause as suppressed.
suspend fun <T> FlowCollector<T>.invokeWithCause(
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself,
        // so the identity check lets an action that rethrows cause pass it through untouched.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

@Composable
fun PreviousTrackButton(
    onClick: () -> Unit,
    size: Float,
    @DrawableRes iconRes: Int = R.drawable.icon_previous_24px,
    enabled: Boolean = true
) {
    // alpha, then 16dp end padding, then the size: the padding lies outside the sized box, and
    // clickable, added after size, covers only that box.
    var buttonModifier: Modifier = Modifier
        .alpha(if (enabled) 1.0f else 0.6f)
        .padding(end = 16.dp)
        .size(size.dp)
    // A disabled button gets no click handler, only the 0.6 alpha.
    if (enabled) {
        buttonModifier = buttonModifier.then(
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false, radius = size.dp),
                onClick = { onClick() }
            )
        )
    }
    Image(
        painter = painterResource(iconRes),
        contentDescription = "Previous",
        modifier = buttonModifier,
        contentScale = ContentScaleDefaults.iconScale
    )
}

@Composable
fun RenamePlaylistDialog(
    onDismissRequest: () -> Unit
) {
    BottomSheetDialog(
        onDismissRequest = onDismissRequest,
        backgroundColor = ButtonColors.backgroundColor,
    ) {
        RenamePlaylistDialogContent(onDismissRequest)
    }
}



@Composable
fun RepeatButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int = R.drawable.icon_repeat_inactive_24px
) {
    val icon = painterResource(iconRes)
    Image(
        painter = icon,
        contentDescription = "Repeat",
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = false),
            onClick = { onClick() }
        ),
        contentScale = ContentScaleDefaults.iconScale
    )
}


@Composable
fun SearchEngineQueryField(
    modifier: Modifier = Modifier,
    viewModel: PlaylistEditorViewModel,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The field shows queryState's current value and writes every edit straight back to
    // viewModel.queryState.value, which the next composition reads again.
    val queryValue = rememberStateFromValue(viewModel.queryState)
    val text = queryValue.value as String
    val leadingIcon = painterResource(R.drawable.icon_search_24px)
    val placeholder = stringResource(R.string.hint_search_field)
    // The clear icon appears only when the query is non-empty; for an empty query trailingIcon is
    // null.
    val trailingIcon = if ((queryValue.value as String).length == 0) null else painterResource(R.drawable.icon_close_circle_24px)
    val factory = EntryContentFactory(viewModel, 0)
    TextField(
        value = text,
        onValueChange = { viewModel.queryState.value = it },
        modifier = modifier,
        placeholder = placeholder,
        singleLine = true,
        interactionSource = interactionSource,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        factory = factory
    )
}



@Composable
fun ShuffleButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int = R.drawable.icon_shuffle_inactive_24px
) {
    val icon = painterResource(iconRes)
    Image(
        painter = icon,
        contentDescription = "Shuffle",
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = false),
            onClick = { onClick() }
        ),
        contentScale = ContentScaleDefaults.iconScale
    )
}

@Composable
fun EmptyPlaceholderPanel(
    modifier: Modifier = Modifier,
    painter: b1.c_2? = null,
    title: String? = null,
    button: PlaceholderButton? = null
) {
    // Each part is left out when null: the icon in PlaceholderContentColor, the title centred and
    // at most 200dp wide, and a button whose click calls button.onClick; the icon and the title
    // each keep 12dp below them.
    Column(
        modifier = modifier,
        verticalArrangement = j_2.e,
        horizontalAlignment = jb.a_2.x
    ) {
        if (painter != null) {
            d0_2.a(
                painter,
                null,
                Modifier.padding(bottom = 12.dp),
                PlaceholderContentColor
            )
        }
        if (title != null) {
            i4_2.b(
                text = title,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .widthIn(min = 0.dp, max = 200.dp),
                color = PlaceholderContentColor,
                textAlign = TextAlign.Center,
                style = PlaceholderTextStyle
            )
        }
        if (button != null) {
            androidx.compose.material3.TextButton(onClick = { button.onClick.invoke() }) {
                i4_2.b(text = button.text)
            }
        }
    }
}

@Composable
fun TrackDivider(
    modifier: Modifier,
    isVisible: () -> Boolean,
    horizontalPadding: PaddingValues
) {
    // isVisible is read during composition, so nothing is laid out while it returns false.
    if (isVisible()) {
        val layoutDirection = LocalLayoutDirection.current
        // The start inset is horizontalPadding's start padding for the current layout direction
        // plus 64dp, so in right-to-left layouts it lands on the right; the caller's modifier
        // comes last in the chain.
        s_2.a(
            Modifier
                .height(1.dp)
                .padding(
                    start = horizontalPadding.calculateStartPadding(layoutDirection) + 64.dp,
                    end = horizontalPadding.calculateEndPadding(layoutDirection)
                )
                .background(DividerColor)
                .then(modifier)
        )
    }
}

@Composable
fun HitterAppBarBottomSheetDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    zPadding: Boolean = true,
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    title: String? = null,
    subtitle: String? = null,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {
        Column {
            if (title != null) {
                i4_2.b(text = title)
            }
            if (subtitle != null) {
                i4_2.b(text = subtitle)
            }
        }
    },
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = SheetBackgroundColor,
    elevation: Dp = 2.dp,
    content: @Composable () -> Unit
) {
    // The default actions lambda shows title and subtitle, each only when not null; the row holds
    // leadingIcon, actions and trailingIcon, and content goes below it.
    BottomSheetDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        cornerRadius = cornerRadius,
        backgroundColor = backgroundColor,
        elevation = elevation
    ) {
        Column {
            Row {
                leadingIcon()
                actions()
                trailingIcon()
            }
            content()
        }
    }
}

@Composable
fun TrackListPanelCardShimmer(
    modifier: Modifier = Modifier,
    placeholderIcon: Boolean = true,
    iconShimmerable: Boolean = true,
    titleShimmerable: Boolean = true,
    actionShimmerable: Boolean = true,
    indicatorsShimmerable: Boolean = true,
    backgroundColor: Color = ShimmerCardColor,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    cornerRadius: Dp = 20.dp
) {
    // Arguments map by position onto TrackListPanelShimmer: placeholderIcon to showTitle,
    // iconShimmerable to showSubtitle, titleShimmerable to showImage, actionShimmerable to
    // animationDuration and indicatorsShimmerable to animated; contentPadding becomes the inner
    // padding.
    c3.i_2.g(
        modifier,
        z.g_2.a(cornerRadius),
        backgroundColor,
        content = {
            TrackListPanelShimmer(
                Modifier.padding(contentPadding),
                placeholderIcon,
                iconShimmerable,
                titleShimmerable,
                actionShimmerable,
                indicatorsShimmerable
            )
        }
    )
}

/**
 * TrackListPanelCardShimmer in the compiled form its restart lambda calls: the background as a
 * packed colour, the corner radius in dp; bits 0-8 of defaults leave those arguments to their defaults.
 */
fun TrackListPanelCardShimmer(
    modifier: Modifier?, placeholderIcon: Boolean, iconShimmerable: Boolean, titleShimmerable: Boolean, actionShimmerable: Boolean,
    indicatorsShimmerable: Boolean, backgroundColor: Long, contentPadding: PaddingValues?, cornerRadius: Float,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    // A set bit forces the default; for the Booleans 'defaults and N != 0 ||' yields true, which
    // is their default. Example: defaults 320 (64 + 256) uses ShimmerCardColor and 20dp and keeps
    // every other argument. Unlike the ShimmerItem form, changed is passed on.
    val content: @Composable () -> Unit = {
        TrackListPanelCardShimmer(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            defaults and 2 != 0 || placeholderIcon, defaults and 4 != 0 || iconShimmerable, defaults and 8 != 0 || titleShimmerable,
            defaults and 16 != 0 || actionShimmerable, defaults and 32 != 0 || indicatorsShimmerable,
            if (defaults and 64 != 0) ShimmerCardColor else Color(backgroundColor.toULong()),
            if (defaults and 128 != 0 || contentPadding == null) PaddingValues(16.dp) else contentPadding,
            if (defaults and 256 != 0) 20.dp else cornerRadius.dp,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

fun <T : Any> LazyListScope.itemList(
    items: LazyPagingItems<T>,
    contentType: (index: Int) -> Any? = { null },
    itemDecorator: @Composable (content: @Composable () -> Unit) -> Unit = { content -> content() },
    placePlaceholders: Int = 50,
    allowedItemsAmount: Int? = null,
    emptyPlaceholder: LazyListScope.() -> Unit = {},
    errorPlaceholder: LazyListScope.(error: Throwable) -> Unit = {},
    preContent: LazyListScope.() -> Unit = {},
    postContent: LazyListScope.() -> Unit = {},
    itemContent: @Composable (item: T) -> Unit,
    placeholderContent: @Composable () -> Unit
) {
    // Works like LazyItemsList but names the codes through PaginationSourceType, gives
    // itemDecorator no index, and does nothing for any other code.
    val sourceType = resolveSourceType(items)
    when (sourceType) {
        PaginationSourceType.CONTENT, PaginationSourceType.LOADING -> {
            preContent()

            // Real items are shown only once loaded; otherwise placeholders fill the list.
            val showItems = sourceType == PaginationSourceType.CONTENT
            var count = placePlaceholders
            if (showItems) {
                count = items.itemCount
            }

            // Example: CONTENT with 120 items and allowedItemsAmount 20 shows 20 rows; LOADING
            // with placePlaceholders 50 and no limit shows 50 placeholders.
            val itemsCount = if (allowedItemsAmount != null) {
                minOf(allowedItemsAmount, count)
            } else {
                count
            }

            // While loading every row gets null and so placeholderContent; once loaded,
            // items[index] may still be null for an entry not yet fetched, which shows the
            // placeholder too.
            val itemAt: (Int) -> T? = { index -> if (showItems) items[index] else null }

            items(
                count = itemsCount,
                contentType = contentType
            ) { index ->
                val item = itemAt(index)
                itemDecorator {
                    if (item != null) {
                        itemContent(item)
                    } else {
                        placeholderContent()
                    }
                }
            }

            postContent()
        }

        PaginationSourceType.EMPTY -> {
            emptyPlaceholder()
        }

        PaginationSourceType.ERROR -> {
            val error = items.loadState.refresh as? LoadState.Error
            if (error != null) {
                errorPlaceholder(error.error)
            }
        }

        else -> {}
    }
}

fun TextShimmerItem(
    modifier: Modifier?,
    lineHeight: Long,
    lines: Int,
    color: Long,
    shape: y0.j0_2?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The composer is cast to ComposerImpl. Five slots cover modifier, lineHeight, lines, color
    // and shape; defaults bits 1, 2, 4, 8 and 16 mark each one left out, which sets its slot to 6
    // and, except lineHeight, replaces the value in the else branch.
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(-1493222107)
    // Compose change flags: each parameter has its own bit group, "defaults" marks omitted arguments
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.e(lineHeight)) 32 else 16)
    }
    val linesDefault = defaults and 4
    var currentLines = lines
    if (linesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.d(lines)) 256 else 128)
    }
    val colorDefault = defaults and 8
    var currentColor = color
    if (colorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(color)) 2048 else 1024)
    }
    val shapeDefault = defaults and 0x10
    var currentShape = shape
    if (shapeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(shape)) 16384 else 8192)
    }
    // 9362 is 2 in each of the five slots (2 + 16 + 128 + 1024 + 8192), and 0xb6db keeps bit 0
    // plus the bits worth 2 and 8 of each slot.
    if ((0xb6db and dirty) == 9362 && composerImpl.B()) {
        composerImpl.V()
    } else {
        val companion = k_2.c
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        if (linesDefault != 0) {
            currentLines = 1
        }
        if (colorDefault != 0) {
            // The default colour is UiKitColors.shimmer in its packed Long form, the same form
            // color arrives in.
            currentColor = UiKitColors.shimmer.value.toLong()
        }
        if (shapeDefault != 0) {
            currentShape = ShimmerDefaults.shape
        }
        if (c3.i_2.N0()) {
            c3.i_2.h1(-1493222107, "kz.brivarix.hitter_uikit.widgets.shimmers.TextShimmerItem (ShimmerItem.kt:44)")
        }
        // The height is the result of L(lineHeight) on the object from g1_2.e, times currentLines,
        // e.g. 20 over 3 lines gives 60; currentModifier is combined onto it afterwards.
        val heightModifier = androidx.compose.foundation.layout.d_2.i(
            companion,
            (composerImpl.l(g1_2.e) as f2.b_2).L(lineHeight) * currentLines
        ).k(currentModifier)
        val shifted = dirty shr 6
        // dirty shr 6 moves the color slot (0x1c00) to 0x70 and the shape slot (0xe000) to 0x380,
        // the second and third slots of ShimmerItem; the modifier slot stays 0 because this
        // modifier is newly built.
        ShimmerItem(heightModifier, currentColor, currentShape, composerImpl, (shifted and 0x70) or (shifted and 0x380), 0)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart object holds the resolved values together with the original changed and
        // defaults.
        scope.d = TextShimmerItemRestartLambda(currentModifier, lineHeight, currentLines, currentColor, currentShape, changed, defaults)
    }
}

fun TextShimmerItem(
    modifier: Modifier?,
    style: b0_2,
    lines: Int,
    color: Long,
    shape: y0.j0_2?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Same flag scheme with style in place of the line height; it draws nothing itself and
    // forwards to the other overload with the Long style.a.b.
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(-51618932)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(style)) 32 else 16)
    }
    val linesDefault = defaults and 4
    var currentLines = lines
    if (linesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.d(lines)) 256 else 128)
    }
    val colorDefault = defaults and 8
    var currentColor = color
    if (colorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(color)) 2048 else 1024)
    }
    val shapeDefault = defaults and 0x10
    var currentShape = shape
    if (shapeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.f(shape)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && composerImpl.B()) {
        composerImpl.V()
    } else {
        if (modifierDefault != 0) {
            currentModifier = k_2.c
        }
        if (linesDefault != 0) {
            currentLines = 1
        }
        if (colorDefault != 0) {
            currentColor = UiKitColors.shimmer.value.toLong()
        }
        if (shapeDefault != 0) {
            currentShape = ShimmerDefaults.shape
        }
        if (c3.i_2.N0()) {
            c3.i_2.h1(-51618932, "kz.brivarix.hitter_uikit.widgets.shimmers.TextShimmerItem (ShimmerItem.kt:63)")
        }
        // The forwarded flags keep the modifier, lines, color and shape slots where they are and
        // leave the second slot 0, since the Long taken from style is new to the callee.
        TextShimmerItem(
            currentModifier, style.a.b, currentLines, currentColor, currentShape, composerImpl,
            (dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000), 0
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = StyledTextShimmerItemRestartLambda(currentModifier, style, currentLines, currentColor, currentShape, changed, defaults)
    }
}

@Composable
fun repeatButton(action: DispatchTask): PlaceholderButton {
    val text = stringResource(R.string.action_retry)
    val icon = painterResource(R.drawable.icon_baseline_replay_24px)
    // Bundles the retry text, the replay icon and action into a PlaceholderButton, the type
    // EmptyPlaceholderPanel takes.
    return PlaceholderButton(text, action, icon)
}

fun sendEvent(isSuccess: Boolean?, eventName: String?, eventCategory: String?, eventLabel: String?) {
    // Forwards to reportEventLegacy with the four values in argument positions 1, 3, 4 and 9 and
    // null in the other eight.
    AnalyticsReporter.reportEventLegacy(isSuccess, null, eventName, eventCategory, null, null, null, null, eventLabel, null, null, null)
}

/**
 * Takes data from what gb.b_2.z returns only when a value exists and its type is 16; anything else
 * gives defaultValue.
 */
fun Context.resolveThemeInt(attr: Int, defaultValue: Int): Int {
    val value = gb.b_2.z(this, attr)
    return if (value != null && value.type == 16) value.data else defaultValue
}

fun resolveMotionEasing(context: Context, attrResId: Int, defaultValue: Interpolator): TimeInterpolator {
    val outValue = TypedValue()
    // An attribute the theme does not resolve gives defaultValue.
    if (!context.theme.resolveAttribute(attrResId, outValue, true)) {
        return defaultValue
    }
    // A resolved value of any type other than 3 throws with the message below.
    if (outValue.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val easingStr = java.lang.String.valueOf(outValue.string)
    // A string of the form "cubic-bezier(...)" or "path(...)" becomes a PathInterpolator; any
    // other value is loaded from its resource id by AnimationUtils.
    return if (isEasingType(easingStr, "cubic-bezier") || isEasingType(easingStr, "path")) {
        val pathInterpolator: PathInterpolator =
            if (isEasingType(easingStr, "cubic-bezier")) {
                // Parse cubic bezier, e.g. "cubic-bezier(0.0, 0.0, 0.2, 1.0)"
                val points = easingStr.substring(13, easingStr.length - 1).split(",")
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // substring(13, ...) drops the 13 characters of "cubic-bezier(" and the closing
                // parenthesis, and the rest must split into exactly 4 values: "cubic-bezier(0.4,
                // 0.0, 0.2, 1.0)" gives "0.4", " 0.0", " 0.2", " 1.0", and toFloat accepts the
                // leading spaces.
                if (points.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
                }
                i3.a_2.b(
                    parseControlPoint(0, points), parseControlPoint(1, points),
                    parseControlPoint(2, points), parseControlPoint(3, points))
            } else {
                if (!isEasingType(easingStr, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easingStr")
                }
                // substring(5, ...) drops "path(" and the closing parenthesis, and the path text
                // goes to c3.i_2.f0.
                i3.a_2.c(c3.i_2.f0(easingStr.substring(5, easingStr.length - 1)))
            }
        pathInterpolator
    } else {
        AnimationUtils.loadInterpolator(context, outValue.resourceId)
    }
}

/** Whether a motion easing string is of the given type, e.g. "path(...)" for "path" (Material's MotionUtils). */
private fun isEasingType(easingString: String, easingType: String): Boolean =
    easingString.startsWith("$easingType(") && easingString.endsWith(")")

/**
 * MethodHandles.lookup().lookupClass() names the class containing this call, and trimStackTrace
 * drops its frames so the NullPointerException appears to come from the caller.
 */
fun checkNotNull(lhs: Any?) {
    if (lhs == null) {
        val e = NullPointerException()
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * As checkNotNull, with message as the exception text; a null message leaves the exception without
 * one.
 */
fun checkNotNull2(value: Any?, message: String?) {
    if (value == null) {
        val e = NullPointerException(message)
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * Example: expression "view.tag" gives "view.tag must not be null".
 */
fun checkExpressionNotNull(value: Any?, expression: String) {
    if (value == null) {
        val e = NullPointerException("$expression must not be null")
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * The message names the calling method and rhs, built by nullParameterMessage from the current
 * stack.
 */
fun filterNotNull(lhs: Any?, rhs: String) {
    if (lhs == null) {
        val e = NullPointerException(parameterNullMessage(rhs))
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * The same message as filterNotNull, but thrown as IllegalArgumentException.
 */
fun checkArgumentNotNull(value: Any?, paramName: String) {
    if (value == null) {
        val e = IllegalArgumentException(parameterNullMessage(paramName))
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * Copyable thread-context elements are copied for the child because merge is true. A context that
 * is Dispatchers.Default itself or already holds any interceptor is returned as it is; e.g. a
 * scope with only a Job and an empty context gives Job + Dispatchers.Default.
 */
fun CoroutineScope.ensureDispatcher(context: CoroutineContext): CoroutineContext {
    // Combine the scope's context with the one we received as a parameter.
    val combined = mergeContexts(this.coroutineContext, context, true)
    val default = Dispatchers.Default

    // Without an interceptor the default dispatcher is added.
    return if (combined !== default && combined[ContinuationInterceptor] == null) {
        combined + default
    } else {
        combined
    }
}

public fun Context.getCurrentLocale(): Language {
    // Uses the first locale of the resource configuration; a language code with no Language match
    // gives Language.RU through fromValue.
    return languageFromCode(getResources().getConfiguration().getLocales().get(0).getLanguage())
}

fun callUndeliveredElement(
    handler: (Any?) -> Unit,
    value: Any?,
    context: CoroutineContext
) {
    // No earlier exception is passed, so a failing handler yields a new
    // UndeliveredElementException, which ComposeKeys.handle receives with context; a handler that
    // succeeds reports nothing.
    val error = callUndeliveredElementCatching(handler, value, null)
    if (error != null) {
        ComposeKeys.handle(context, error)
    }
}

@Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun callUndeliveredElementCatching(
    handler: (Any?) -> Unit,
    value: Any?,
    previous: UndeliveredElementException?
): UndeliveredElementException? {
    // Lets a caller run several handlers and keep one exception by passing each result back as
    // previous. The first failure is wrapped in a new UndeliveredElementException and later ones
    // are added to previous as suppressed; when previous's cause is the very throwable caught, a
    // new wrapper is made instead. Success returns previous unchanged.
    try {
        handler(value)
    } catch (e3: Throwable) {
        if (previous == null || previous.cause === e3) {
            return UndeliveredElementException(
                "Exception in undelivered element handler for $value",
                e3
            )
        }
        FlowUtils.addSuppressed(previous, e3)
        return previous
    }
    return previous
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun overscrollEffect(): OverscrollEffect = rememberOverscrollEffect()

// Emits every element received from the channel; cancels the channel afterwards when consume is set.
suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    // A ThrowingCollector fails at once with its stored error, before the channel is touched.
    if (collector is ThrowingCollector) throw collector.error
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        // The failure is kept so cancelConsumed learns why collection stopped; a normal end passes
        // null.
        cause = e
        throw e
    } finally {
        // With consume false the channel is left as it is after a failure, so other receivers can
        // still read from it.
        if (consume) cancelConsumed(channel, cause)
    }
}

fun ComponentCallbacks.getKoinScope(): cm.b_2 {
    val scope: cm.b_2
    // A receiver that is a tl.a_2 is cast to MusicService and uses that service's own Koin root
    // scope; any other receiver uses the root scope of the application held in jb.a_2.A, and
    // throws IllegalStateException while that is null.
    if (this is tl.a_2) {
        scope = (this as MusicService).getKoin().scopeRegistry.rootScope
    } else {
        val application: sl.a_2 = jb.a_2.A ?: throw IllegalStateException("KoinApplication has not been started")
        scope = application.scopeRegistry.rootScope
    }
    return scope
}

fun dispatcherOf(context: jd.h_2): zd.d0_2 {
    jd.e_2.i0
    // Takes the context element under key em.a_2.v and returns it when it is a zd.d0_2; otherwise,
    // a missing element included, a0_2.a is returned.
    val element: jd.f_2? = context.get(em.a_2.v)
    val delay: zd.d0_2? = if (element is zd.d0_2) element else null
    return delay ?: a0_2.a
}

suspend fun delay(timeMillis: Long) {
    // Zero and negative waits return without suspending.
    if (timeMillis <= 0) return

    return suspendCancellableCoroutine<Unit> { cont ->
        // Long.MAX_VALUE means waiting forever, so nothing is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            // The resume is scheduled on whatever dispatcherOf finds in the continuation's own
            // context.
            dispatcherOf(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

@Composable
public fun updateImageRequest(imageRequest: ImageRequest, traceScope: ContentScale): ImageRequest {
    var request = imageRequest
    // A request that already defines a size resolver is returned unchanged; otherwise a copy is
    // built with one added.
    if (request.defined.sizeResolver == null) {
        // ContentScale.None asks for the original image size; any other scale uses a remembered
        // ConstraintsSizeResolver, which sizes the request from the layout constraints.
        val viewSizeResolver: SizeResolver = if (traceScope == ContentScale.None) {
            SizeResolver(coil.size.Size.ORIGINAL)
        } else {
            remember { q_2() }
        }
        val request_this_apply = request.newBuilder()
        request_this_apply.size(viewSizeResolver)
        request = request_this_apply.build()
    }
    return request
}

// Cached reflection lookups.
public var methodFetched: Boolean = false

public var fetchedMethod: Method? = null

public var fieldFetched: Boolean = false

public var fetchedField: Field? = null

public val defaultPointerIcon: a_2 = a_2(1000)

private val crosshairPointerIcon = a_2(1007)

private val textPointerIcon = a_2(1008)

private val handPointerIcon = a_2(1002)

@SuppressLint("LambdaLast")
@Composable
fun SubTitle(modifier: Modifier = Modifier, text: () -> String) {
    // text() is read during composition; the result is one line in ThemeColors.subtitle, cut with
    // an ellipsis.
    val textvalue = text()
    Text(
        textvalue,
        modifier,
        color = ThemeColors.subtitle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ThemeTypography.subtitle
    )
}

/**
 * Example: a to a config with both flags false, b to null and c to a config with isNullable set
 * keep only a, which condition then accepts or drops; order follows the map's iteration order.
 */
fun filterValidKeys(
    fieldConfigs: Map<String, c4.f_2?>,
    condition: (String) -> Boolean
): ArrayList<String> {
    // Keep keys whose value is present and has neither flag set, then apply the condition.
    return fieldConfigs
        .filterValues { it != null && !it.isNullable && !it.isDefaultValuePresent }
        .keys
        .filterTo(ArrayList()) { condition(it) }
}

/**
 * A null rival always loses, and a v3_2 always beats a u3_2, whichever side calls. Any difference
 * in the original page offsets counts as better for the caller, so two such values are each better than the other.
 */
fun w3_2.isBetterThan(other: w3_2?, metric: p0_2): Boolean {
    if (other == null) return true
    if (other is v3_2 && this is u3_2) return true
    if (this is v3_2 && other is u3_2) return false
    if (originalPageOffsetFirst != other.originalPageOffsetFirst) return true
    if (originalPageOffsetLast != other.originalPageOffsetLast) return true
    // Only a strictly smaller presentedItemsBeyondAnchor(metric) wins; equal values are not better.
    return other.presentedItemsBeyondAnchor(metric) > presentedItemsBeyondAnchor(metric)
}

fun MenuLayout(
    language: Language,
    onLinkClick: qd.c_2,
    onLanguageClick: qd.a_2,
    onHelpClick: qd.a_2,
    composer: i_2,
    changed: Int,
) {
    // Four slots for language, onLinkClick, onLanguageClick and onHelpClick; the skip test
    // compares with 1170, 2 in each slot, under the mask 0x16db.
    val impl: y_2 = composer as y_2
    impl.b0(1834749553)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (impl.f(language)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (impl.h(onLinkClick)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or (if (impl.h(onLanguageClick)) 256 else 128)
    }
    val dirty2: Int = if (changed and 0x1c00 == 0) dirty or (if (impl.h(onHelpClick)) 2048 else 1024) else dirty
    if (dirty2 and 0x16db == 1170 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(1834749553, "kz.hitter.profile.screen.MenuLayout (UserProfileScreen.kt:719)")
        }
        val modifier: n_2 = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.a_2.e(
                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.g(k_2.c, 1.0f), z.g_2.a(14f)),
                ThemeColors.surface,
            ),
            1f,
            BorderColors.outline,
            s9.a_2.k,
        )
        impl.a0(-483455358)
        val measurePolicy: k0_2 = z_2.a(j_2.c, jb.a_2.w, impl, 0)
        impl.a0(-1323940314)
        val compositeKeyHash: Int = s9.a_2.a0(impl)
        val localMap: s1_2 = impl.o()
        val factory: g0_2 = n1.g_2.b
        val content: o0.c_2 = androidx.compose.ui.layout.a_2.n(modifier)
        if (impl.b !is h0.d_2) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.N) {
            impl.n(factory)
        } else {
            impl.o0()
        }
        c3.i_2.d1(impl, measurePolicy, n1.g_2.f)
        c3.i_2.d1(impl, localMap, n1.g_2.e)
        val setCompositeKeyHash: h0_2 = n1.g_2.i
        // The composite key hash is written again when impl.N holds or the value from impl.E()
        // differs from it.
        if (impl.N || !areEqual(impl.E(), compositeKeyHash)) {
            o.a_2.p(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        o.a_2.q(0, content, p2_2<Any?>(impl), impl, 2058660585)

        // Menu order: help, interface language, about, privacy policy, usage rules, with a
        // MenuDivider between each neighbouring pair.
        val helpIcon: b1.c_2 = l3_2.W(R.drawable.icon_message_24px, impl, 0)
        val iconColor: Long = TextColors.primary.value.toLong()
        val helpTitle: String = l0_2.Y(R.string.menu_help, impl)
        val helpTrailing: o0.c_2 = vk.c_2.c
        impl.a0(1157296644)
        val helpChanged: Boolean = impl.f(onHelpClick)
        val helpRemembered: Any? = impl.E()
        val empty: ua.e_2 = kc.d_2.k
        // Each click object follows the same pattern after impl.a0(1157296644): it is rebuilt when
        // impl.f reports its callback or when impl.E() gives kc.d_2.k, and reused otherwise; the
        // about, privacy and rules entries store the new one with impl.m0.
        val onHelp: Any? = if (helpChanged || helpRemembered === empty) e9.y_2.e(25, onHelpClick, impl) else helpRemembered
        impl.t(false)
        MenuItem(helpIcon, iconColor, helpTitle, helpTrailing, onHelp as qd.a_2, impl, 3080)
        MenuDivider(impl, 0)

        // (dirty2 shl 6) and 0xe000 moves the onLanguageClick slot (0x380) into MenuItem's fifth
        // slot, where onClick sits; 0xc08 is added to it.
        MenuItem(
            l3_2.W(R.drawable.icon_language_24px, impl, 0),
            iconColor,
            l0_2.Y(R.string.menu_interface_language, impl),
            s9.a_2.J(impl, 819703691, o.u_2(10, language)),
            onLanguageClick,
            impl,
            (0xe000 and (dirty2 shl 6)) or 0xc08,
        )
        MenuDivider(impl, 0)

        val aboutIcon: b1.c_2 = l3_2.W(R.drawable.icon_hitter_gradient_24px, impl, 0)
        val aboutColor: Long = r_2.Unspecified.value.toLong()
        val aboutTitle: String = l0_2.Y(R.string.menu_about_hitter, impl)
        val aboutTrailing: o0.c_2 = vk.c_2.d
        impl.a0(1157296644)
        val aboutChanged: Boolean = impl.f(onLinkClick)
        var onAbout: Any? = impl.E()
        if (aboutChanged || onAbout === empty) {
            // The about, privacy and rules entries share onLinkClick; u0_2 receives 6, 7 or 8 with
            // it, the only difference between the three click objects.
            onAbout = u0_2(6, onLinkClick)
            impl.m0(onAbout)
        }
        impl.t(false)
        MenuItem(aboutIcon, aboutColor, aboutTitle, aboutTrailing, onAbout as qd.a_2, impl, 3128)
        MenuDivider(impl, 0)

        val privacyIcon: b1.c_2 = l3_2.W(R.drawable.icon_info_24px, impl, 0)
        val privacyTitle: String = l0_2.Y(R.string.menu_privacy_politics, impl)
        val privacyTrailing: o0.c_2 = vk.c_2.e
        impl.a0(1157296644)
        val privacyChanged: Boolean = impl.f(onLinkClick)
        var onPrivacy: Any? = impl.E()
        if (privacyChanged || onPrivacy === empty) {
            onPrivacy = u0_2(7, onLinkClick)
            impl.m0(onPrivacy)
        }
        impl.t(false)
        MenuItem(privacyIcon, iconColor, privacyTitle, privacyTrailing, onPrivacy as qd.a_2, impl, 3080)
        MenuDivider(impl, 0)

        val rulesIcon: b1.c_2 = l3_2.W(R.drawable.icon_info_24px, impl, 0)
        val rulesTitle: String = l0_2.Y(R.string.menu_usage_rules, impl)
        val rulesTrailing: o0.c_2 = vk.c_2.f
        impl.a0(1157296644)
        val rulesChanged: Boolean = impl.f(onLinkClick)
        var onRules: Any? = impl.E()
        if (rulesChanged || onRules === empty) {
            onRules = u0_2(8, onLinkClick)
            impl.m0(onRules)
        }
        impl.t(false)
        MenuItem(rulesIcon, iconColor, rulesTitle, rulesTrailing, onRules as qd.a_2, impl, 3080)
        if (o.a_2.A(impl, false, true, false, false)) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The restart object is built from the original arguments and changed.
        endRestartGroup.d = o.v_2(language, onLinkClick, onLanguageClick, onHelpClick, changed, 4)
    }
}

fun Profile(
    topPadding: Float,
    phone: String,
    hasSubscription: Boolean,
    language: Language,
    subscription: Subscription,
    description: String,
    nextWriteOffDate: Long?,
    isPaymentOverdue: Boolean,
    isPremium: Boolean,
    onDisableSubscription: qd.a_2,
    onSubscriptionClick: qd.c_2,
    onLinkClick: qd.c_2,
    onLanguageClick: qd.a_2,
    onHelpClick: qd.a_2,
    composer: i_2,
    changed: Int,
    changed1: Int,
) {
    // Two flag words: changed covers the first ten arguments and changed1 the four callbacks after
    // them.
    val impl: y_2 = composer as y_2
    impl.b0(754079169)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (impl.c(topPadding)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (impl.f(phone)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or (if (impl.g(hasSubscription)) 256 else 128)
    }
    if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (impl.f(language)) 2048 else 1024)
    }
    if (changed and 0xe000 == 0) {
        dirty = dirty or (if (impl.f(subscription)) 16384 else 8192)
    }
    if (changed and 0x380000 == 0) {
        dirty = dirty or (if (impl.f(nextWriteOffDate)) 1048576 else 524288)
    }
    if (changed and 0x1c00000 == 0) {
        dirty = dirty or (if (impl.g(isPaymentOverdue)) 8388608 else 4194304)
    }
    if (changed and 0xe000000 == 0) {
        dirty = dirty or (if (impl.g(isPremium)) 67108864 else 33554432)
    }
    // description gets no slot check, so its bits (0x70000) keep whatever the caller passed.
    val dirty0: Int = if (changed and 0x70000000 == 0) dirty or (if (impl.h(onDisableSubscription)) 536870912 else 268435456) else dirty
    var dirty1: Int
    if (changed1 and 0xe == 0) {
        dirty1 = (if (impl.h(onSubscriptionClick)) 4 else 2) or changed1
    } else {
        dirty1 = changed1
    }
    if (changed1 and 0x70 == 0) {
        dirty1 = dirty1 or (if (impl.h(onLinkClick)) 32 else 16)
    }
    if (changed1 and 0x380 == 0) {
        dirty1 = dirty1 or (if (impl.h(onLanguageClick)) 256 else 128)
    }
    if (changed1 and 0x1c00 == 0) {
        dirty1 = dirty1 or (if (impl.h(onHelpClick)) 2048 else 1024)
    }
    // 306717842 is 2 in the nine checked slots of changed, the sixth (description's) left out, and
    // the mask 0x5b68b6db leaves out 0x70000 too, so description alone never forces the body;
    // changed1 uses the four-slot pair 0x16db and 1170.
    if (dirty0 and 0x5b68b6db == 306717842 && dirty1 and 0x16db == 1170 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(754079169, "kz.hitter.profile.screen.Profile (UserProfileScreen.kt:277)")
        }
        val companion: n_2 = k_2.c
        val modifier: n_2 = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.a_2.o(
                androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                androidx.compose.foundation.a_2.m(impl),
            ),
            16f,
        )
        val horizontalAlignment: t0.d_2 = jb.a_2.x
        impl.a0(-483455358)
        val measurePolicy: k0_2 = z_2.a(j_2.c, horizontalAlignment, impl, 48)
        impl.a0(-1323940314)
        val compositeKeyHash: Int = s9.a_2.a0(impl)
        val localMap: s1_2 = impl.o()
        val factory: g0_2 = n1.g_2.b
        val content: o0.c_2 = androidx.compose.ui.layout.a_2.n(modifier)
        if (impl.b !is h0.d_2) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.N) {
            impl.n(factory)
        } else {
            impl.o0()
        }
        c3.i_2.d1(impl, measurePolicy, n1.g_2.f)
        c3.i_2.d1(impl, localMap, n1.g_2.e)
        val setCompositeKeyHash: h0_2 = n1.g_2.i
        if (impl.N || !areEqual(impl.E(), compositeKeyHash)) {
            o.a_2.p(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        o.a_2.q(0, content, p2_2<Any?>(impl), impl, 2058660585)
        // Column content from the top: a spacer of 14 plus topPadding, Avatar, 24, title, 18,
        // PhoneLabel, 12, subscription status and next write-off date, the overdue notice when
        // isPaymentOverdue, 12, SubscriptionCard, 24, MenuLayout, 12, ProfileFooter and the bottom
        // spacer.
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, 14 + topPadding), impl, 0)
        val shifted24: Int = dirty0 shr 24
        // Child flags are the matching slots shifted into place: isPremium's slot 0xe000000
        // shifted right by 24 lands at 0xe, Avatar's first slot.
        Avatar(isPremium, impl, shifted24 and 0xe)
        val largeGap: Float = 24f
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, largeGap), impl, 6)
        val title: String = l0_2.Y(R.string.title_my_profile, impl)
        val titleStyle: b0_2 = HeadingTextStyles.title
        i4_2.b(title, null, TextColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530)
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, 18f), impl, 6)
        val shifted3: Int = dirty0 shr 3
        // phone's slot 0x70 shifted right by 3 becomes 0xe, PhoneLabel's first flag slot.
        PhoneLabel(shifted3 and 0xe, impl, phone)
        val smallGap: Float = 12f
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
        // onDisableSubscription's slot 0x70000000 shifted right by 24 becomes 0x70 and
        // hasSubscription's 0x380 shifted right by 6 becomes 0xe, matching SubscriptionStatus's
        // argument order.
        SubscriptionStatus(hasSubscription, onDisableSubscription, impl, (shifted24 and 0x70) or ((dirty0 shr 6) and 0xe))
        // nextWriteOffDate's slot 0x380000 shifted right by 18 lands in the first slot.
        NextWriteOffDateLabel(nextWriteOffDate, impl, (dirty0 shr 18) and 0xe)
        impl.a0(681169313)
        if (isPaymentOverdue) {
            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
            val overdueLabel: String = l0_2.Y(R.string.label_payment_is_overdue, impl)
            val overdueStyle: b0_2 = BodyTextStyles.regular
            i4_2.b(overdueLabel, null, TextColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overdueStyle, impl, 0, 0, 65530)
        }
        impl.t(false)
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
        // onSubscriptionClick's slot 0xe in changed1 shifted left by 9 reaches 0x1c00, the fourth
        // slot; subscription's 0xe000 shifted right by 12 reaches 0xe and onDisableSubscription's
        // 0x70000000 shifted right by 21 reaches 0x380, the third.
        SubscriptionCard(
            subscription,
            hasSubscription,
            onDisableSubscription,
            onSubscriptionClick,
            impl,
            ((dirty1 shl 9) and 0x1c00) or (((dirty0 shr 12) and 0xe) or (shifted3 and 0x70) or ((dirty0 shr 21) and 0x380)),
        )
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, largeGap), impl, 6)
        // language's slot 0x1c00 shifted right by 9 becomes the first slot, and the three callback
        // slots of changed1 already sit where MenuLayout expects them.
        MenuLayout(
            language,
            onLinkClick,
            onLanguageClick,
            onHelpClick,
            impl,
            ((dirty0 shr 9) and 0xe) or (dirty1 and 0x70) or (dirty1 and 0x380) or (dirty1 and 0x1c00),
        )
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
        ProfileFooter(impl, 0)
        // Bottom spacer that also covers the bottom window insets.
        androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.i(
                k1_2.a(companion, androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l(impl), 32)),
                smallGap,
            ),
            impl,
            0,
        )
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        endRestartGroup.d = vk.v_2(
            topPadding, phone, hasSubscription, language, subscription, description, nextWriteOffDate,
            isPaymentOverdue, isPremium, onDisableSubscription, onSubscriptionClick, onLinkClick,
            onLanguageClick, onHelpClick, changed, changed1,
        )
    }
}

fun NextWriteOffDateLabel(date: Long?, composer: Composer, changed: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1712517197)
  // One slot for date: a slot the caller left at 0 gets 4 or 2 from composerImpl.changed, and when
  // the slot reads 2 with bit 0 clear under mask 0xb and the composer is skipping, the body is
  // skipped to the group end.
  if (((if ((changed and 0xe) == 0) (if (composerImpl.changed(date)) 4 else 2) or changed else changed) and 0xb) == 2 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventStart(-1712517197, "kz.hitter.profile.screen.NextWriteOffDateLabel (UserProfileScreen.kt:434)")
    }
    // A null date draws nothing, not even the 12dp spacer.
    if (date != null) {
      androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(ModifierCompanion.instance, 12f), composerImpl, 6)
      // The label is the prefix text, then ": ", then DateFormatter.format(date).
      val label = StringResources.stringResource(R.string.prefix_next_writeoff, composerImpl) + ": " + DateFormatter.format(date)
      val style = Typography.labelStyle
      Texts.Text(label, null, Palette.labelColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, style,
        composerImpl, 0, 0, 65018)
    }
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventEnd()
    }
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart block gets changed, 11 and date.
    scope.block = LabelRestartLambda(changed, 11, date)
  }
}
