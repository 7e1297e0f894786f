@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.ConstraintsSizeResolver
import coil.compose.LocalImageLoader
import coil.compose.RealSubcomposeAsyncImageScope
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.rememberAsyncImagePainter
import coil.compose.requestOf
import app.playback3.ScreenContainer
import app.player.compose.IntCasts
import gb.CollectionChecks
import gk.SplashContent
import androidx.collection.LruCache
import app.theme.ThemeColors
import app.theme.ThemeTypography
import java.lang.invoke.MethodHandles
import java.util.Collections
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Shared by the whole process and capped at 1000 entries by the LruCache constructor.
 */

fun checkNotNull(lhs: Any?) {
    if (lhs == null) {
        val e = NullPointerException()
        // lookupClass() yields the class these top-level functions compile into, so no literal
        // class name has to be kept in sync.
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

/**
 * Entries with null values are dropped first, so the condition never sees their keys; the result
 * follows the map's key order.
 */
fun filterValidKeys(
    fieldConfigs: Map<String, c4.f_2?>,
    condition: (String) -> Boolean
): ArrayList<String> {
    // Keep keys whose value is present and has neither flag set, then apply the condition.
    return fieldConfigs
        .filterValues { it != null && !it.b && !it.c }
        .keys
        .filterTo(ArrayList()) { condition(it) }
}

fun checkNotNull2(value: Any?, message: String?) {
    if (value == null) {
        val e = NullPointerException(message)
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

fun buildConfig(build: c4.g0_2.() -> Unit): c4.f0_2 {
    val builder = c4.g0_2()
    builder.build()
    // The fourth argument is always false; nothing the builder lambda sets can change it.
    return c4.f0_2(
        builder.b,
        builder.c,
        builder.d,
        false,
        builder.e,
        builder.a.a,
        builder.a.b,
        builder.a.c,
        builder.a.d
    )
}

fun checkExpressionNotNull(value: Any?, expression: String) {
    if (value == null) {
        val e = NullPointerException("$expression must not be null")
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

@SuppressLint("LambdaLast")
@Composable
fun SubTitle(modifier: Modifier = Modifier, text: () -> String) {
    // The lambda runs on every recomposition of this function, so it should stay cheap.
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
 * The message comes from parameterNullMessage, not the raw name, unlike checkExpressionNotNull.
 */
fun filterNotNull(lhs: Any?, rhs: String) {
    if (lhs == null) {
        val e = NullPointerException(parameterNullMessage(rhs))
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

fun <T> newArrayList(vararg elements: T): ArrayList<T> {
    val length = elements.size
    CollectionChecks.checkNonnegative(length, "arraySize")
    // Extra room for a few additions without growing the backing array.
    val capacity = IntCasts.saturatedCast(length + 5L + length / 10)
    val list = ArrayList<T>(capacity)
    Collections.addAll(list, *elements)
    return list
}

@Composable
fun SubcomposeImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    // The loader comes from the composition local, so a provider higher in the tree decides which
    // instance is used.
    val imageLoader = currentImageLoader(LocalImageLoader)

    SubcomposeImageLoader(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        transform = transform,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
        content = content,
    )
}

/**
 * Unlike filterNotNull, a null here throws IllegalArgumentException, with the same message.
 */
fun checkArgumentNotNull(value: Any?, paramName: String) {
    if (value == null) {
        val e = IllegalArgumentException(parameterNullMessage(paramName))
        sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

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

@Composable
fun SubcomposeImageLoader(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    val request = updateImageRequest(requestOf(model), contentScale)
    val painter = rememberAsyncImagePainter(request, imageLoader, transform, onState, contentScale, filterQuality)
    val sizeResolver = request.sizeResolver
    // BoxWithConstraints costs a subcomposition, so it is used only when the request's size
    // depends on layout constraints.
    if (sizeResolver !is ConstraintsSizeResolver) {
        Box(modifier = modifier, contentAlignment = alignment, propagateMinConstraints = true) {
            RealSubcomposeAsyncImageScope(this, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
                .content()
        }
    } else {
        BoxWithConstraints(modifier = modifier, contentAlignment = alignment, propagateMinConstraints = true) {
            // Constraints must reach the resolver before content runs, or the request cannot learn
            // its target size.
            sizeResolver.setConstraints(constraints)
            RealSubcomposeAsyncImageScope(this, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
                .content()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun overscrollEffect(): OverscrollEffect = rememberOverscrollEffect()

@Composable
fun SubcomposeAsyncImageScope.SubcomposeImageContent(
    modifier: Modifier = Modifier,
    painter: Painter = this.painter,
    contentDescription: String? = this.contentDescription,
    alignment: Alignment = this.alignment,
    contentScale: ContentScale = this.contentScale,
    alpha: Float = this.alpha,
    colorFilter: ColorFilter? = this.colorFilter,
) {
    // Every default comes from the enclosing scope, so passing only a modifier draws the scope's
    // own painter.
    ImageContent(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
}
