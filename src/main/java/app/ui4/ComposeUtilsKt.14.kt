/*
 * Composables for a clipped, shadowed cover image and a top app bar. The first HitterCover stacks
 * a caller-supplied placeholder under a CoilImage inside one shaped Box. The second overload adds
 * a background colour and uses a tinted, faded icon as that placeholder. AppBar pads a full-width
 * AppbarLayout away from the system bars.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme.ButtonColors
import kz.brivarix.music.R
import wb.s0
import app.hitter.ui.HitterElevation
import app.hitter.ui.HitterShape
import ui.AppBarSpacing
import androidx.paging.LoadType as p0_2
import d4.u3_2
import d4.v3_2
import d4.w3_2
import app.player.compose.AppbarLayout
import app.player.compose.CoilImage
import java.io.File


@Composable
fun HitterCover(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    shape: Shape = HitterShape,
    elevation: Dp = HitterElevation,
    crossfade: Boolean = true,
    contentScale: ContentScale = jb.a_2.c,
    imageAlpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    qualityIndex: Int = 1,
    placeholder: @Composable BoxScope.() -> Unit
) {
    // Shadow comes before clip so the shadow is not cut off by the clip. The caller's modifier is
    // chained after both, so its size sets the area they cover, and its padding falls inside the
    // shape.
    Box(
        modifier = Modifier.shadow(elevation, shape).clip(shape).then(modifier)
    ) {
        // Box stacks children in call order, so the placeholder is drawn first and CoilImage is
        // drawn above it.
        placeholder()
        // With matchParentSize the image takes on the Box's size without adding to it, so that
        // size comes from the modifier or the placeholder.
        CoilImage(
            modifier = Modifier.matchParentSize(),
            imageModel = imageModel,
            crossfade = crossfade,
            contentScale = contentScale,
            imageAlpha = imageAlpha,
            colorFilter = colorFilter,
            qualityIndex = qualityIndex
        )
    }
}

/**
 * Only the top and horizontal system-bar insets are applied; the bottom inset is left to the
 * content below.
 */
@Composable
fun AppBar(onClick: () -> Unit) = AppbarLayout(
    modifier = Modifier
        .fillMaxWidth()
        .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)),
    topColor = ButtonColors.onPrimaryColor,
    content = { AppBarContent(onClick) },
    spacing = AppBarSpacing
)

/**
 * The background is placed ahead of the caller's modifier. The first overload chains this after
 * shadow and clip, so the background is clipped to the same shape.
 */
@Composable
fun HitterCover(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    painter: Painter = painterResource(R.drawable.icon_image_not_supported_24),
    placeholderAlpha: Float = 0.5f,
    defaultColor: Color = ButtonColors.onPrimaryColor,
    backgroundColor: Color = ButtonColors.iconColor,
    shape: Shape = HitterShape,
    elevation: Dp = HitterElevation,
    crossfade: Boolean = true,
    contentScale: ContentScale = jb.a_2.c,
    imageAlpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    qualityIndex: Int = 1,
) = HitterCover(
    modifier = Modifier.background(backgroundColor, s9.a_2.k).then(modifier),
    imageModel = imageModel,
    shape = shape,
    elevation = elevation,
    crossfade = crossfade,
    contentScale = contentScale,
    imageAlpha = imageAlpha,
    colorFilter = colorFilter,
    qualityIndex = qualityIndex
) {
    // Without matchParentSize this icon keeps its own painter size and sits at the Box's default
    // top-start alignment. It is drawn at half opacity by default, and its null contentDescription
    // leaves it unlabeled for accessibility.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.alpha(placeholderAlpha),
        colorFilter = ColorFilter.tint(defaultColor)
    )
}
