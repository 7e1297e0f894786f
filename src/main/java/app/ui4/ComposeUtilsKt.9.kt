/*
 * Two top-level helpers live here: a composable that loads any image model through a given Coil
 * ImageLoader and draws it, and a function that turns a Flow into a t_2 built from an extra buffer
 * capacity, a coroutine context, an overflow policy and the flow to collect. The two share no
 * state with each other, and contentStyle is top-level state that must be assigned before anything
 * reads it.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import ui.actions.DispatchTask
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.j_2
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.ConstraintsSizeResolver
import coil.compose.rememberAsyncImagePainter
import coil.compose.requestOf
import androidx.compose.material3.SnackbarHostState as e2_2
import helpers.t_2
import i1.a_2
import i2.u_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kz.brivarix.music.R
import app.ui.model.PlaceholderButton
import theme.AccentColors
import app.theme.BodyTextStyles
import app.theme.GradientColors
import app.theme.HeadingTextStyles
import theme.TextColors
import app.theme.ThemeColors
import wb.s0

/**
 * Because it is lateinit, reading it before the first assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var contentStyle: u_2

/*
 * Loads the model asynchronously with the given image loader and draws the result.
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low
) {
    // The request built from the model goes through updateImageRequest together with contentScale,
    // and the painter and the size resolver below both come from that result.
    val request = updateImageRequest(requestOf(model), contentScale)
    val painter = rememberAsyncImagePainter(request, imageLoader, transform, onState, contentScale, filterQuality)
    // When the request sizes itself from layout constraints, the resolver is chained onto the
    // modifier so that it receives the measured constraints. Otherwise the caller's modifier is
    // passed through unchanged.
    val sizeResolver = request.sizeResolver
    asyncImageContent(
        if (sizeResolver is ConstraintsSizeResolver) modifier.then(sizeResolver) else modifier,
        painter,
        contentDescription,
        alignment,
        contentScale,
        alpha,
        colorFilter
    )
}


/**
 * Only a ChannelFlow whose channel operators can be dropped takes the first path. Every other flow
 * reaches the fallback at the end.
 */
fun <T> toChannelResult(h: Flow<T>): t_2<T> {
    val defaultCapacity = j_2.b
    // The value is clamped to at least 1 and then reduced by one. So 64 gives 63, and any value of
    // 1 or less gives 0.
    var extraCapacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
    val suspendOverflow = BufferOverflow.SUSPEND
    if (h is ChannelFlow<*>) {
        @Suppress("UNCHECKED_CAST")
        val channelFlow = h as ChannelFlow<T>
        // A null result means there is nothing to strip, so the flow falls through to the fallback
        // with its own channel settings left in place.
        val upstream = channelFlow.dropChannelOperators()
        if (upstream != null) {
            val overflow = channelFlow.onBufferOverflow
            val capacity = channelFlow.capacity
            // -3, -2 and 0 are the optional, buffered and rendezvous capacities.
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                // An explicit capacity is kept as is. For example, buffer(5) gives 5, and
                // conflated (-1) keeps -1.
                extraCapacity = capacity
            } else if (overflow != suspendOverflow || capacity == 0) {
                // Reached for rendezvous, or for the optional and buffered defaults with a
                // non-suspending overflow. The buffered and optional defaults with SUSPEND keep
                // the value derived above.
                extraCapacity = 0
            }
            val context = channelFlow.context
            // The stripped flow's context and overflow policy are carried over, so dropping its
            // operators loses none of their settings.
            return t_2(extraCapacity, context, overflow, upstream)
        }
    }
    // Fallback: the original flow with an empty context, SUSPEND overflow and the derived extra
    // capacity.
    val emptyContext = EmptyCoroutineContext
    return t_2(extraCapacity, emptyContext, suspendOverflow, h)
}
