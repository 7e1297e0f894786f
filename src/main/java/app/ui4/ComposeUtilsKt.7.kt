/*
 * Helpers for building objects and for showing Coil images through subcomposition. buildConfig
 * fills a builder from a lambda and turns its fields into a config object, and newArrayList makes
 * a pre-sized list from varargs. SubcomposeImage finds an image loader and hands everything to
 * SubcomposeImageLoader. SubcomposeImageLoader builds the request, remembers a painter for it and
 * runs the caller's content in a scope that holds that painter. Inside that content,
 * SubcomposeImageContent draws the painter, using the scope's values by default.
 */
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
 * Makes a fresh builder, runs the caller's block on it, then copies the builder's fields into the
 * constructor, so only the block's changes affect the result.
 */
fun buildConfig(build: c4.g0_2.() -> Unit): c4.f0_2 {
    val builder = c4.g0_2()
    builder.build()
    // The fourth argument is always false, so the block cannot change that value.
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

fun <T> newArrayList(vararg elements: T): ArrayList<T> {
    val length = elements.size
    CollectionChecks.checkNonnegative(length, "arraySize")
    // Extra room for a few additions without growing the backing array.
    val capacity = IntCasts.saturatedCast(length + 5L + length / 10)
    // With 20 elements the capacity is 20 + 5 + 20 / 10 = 27. The sum is done in Long, so a large
    // size cannot overflow Int before the cast.
    val list = ArrayList<T>(capacity)
    // Copies the elements in vararg order. An empty call gives an empty list with capacity 5.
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
    // The loader comes from the composition through LocalImageLoader, so callers that need another
    // loader should call SubcomposeImageLoader directly.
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
    // The request is built from the model and then adjusted for contentScale before the painter
    // uses it, so the painter and the size check below see the same request.
    val request = updateImageRequest(requestOf(model), contentScale)
    val painter = rememberAsyncImagePainter(request, imageLoader, transform, onState, contentScale, filterQuality)
    val sizeResolver = request.sizeResolver
    // Only a ConstraintsSizeResolver needs the layout constraints. Other resolvers get a plain
    // Box, which skips the subcomposition that BoxWithConstraints uses.
    if (sizeResolver !is ConstraintsSizeResolver) {
        Box(modifier = modifier, contentAlignment = alignment, propagateMinConstraints = true) {
            RealSubcomposeAsyncImageScope(this, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
                .content()
        }
    } else {
        BoxWithConstraints(modifier = modifier, contentAlignment = alignment, propagateMinConstraints = true) {
            // Passes this layout's constraints to the resolver before content runs, so the load
            // size can match the space the image is given.
            sizeResolver.setConstraints(constraints)
            RealSubcomposeAsyncImageScope(this, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
                .content()
        }
    }
}

/**
 * Each parameter defaults to the matching value in the enclosing scope, so a call with no
 * arguments draws the scope's painter as configured, and the call goes to ImageContent.
 */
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
    ImageContent(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
}
