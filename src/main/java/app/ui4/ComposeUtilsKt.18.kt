@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import app.model.Language
import app.theme.AccentColors
import app.theme.ButtonColors
import app.theme.ButtonTextStyles
import app.theme.ColorDefaults
import app.theme.GradientColors
import app.theme.ThemeColors
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.utils.Utils
import kotlinx.coroutines.CopyableThreadContextElement
import kz.brivarix.music.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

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
        // startPadding is applied on both sides of the text.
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
    return ScrollableDefaults.flingBehavior()
}

fun getThemeResourceId(context: android.content.Context, themeResId: Int): Int {
    // Resolves the attribute against this style. The result is -1 when the attribute does not
    // resolve to a resource.
    val typed = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(themeResId))
    val id = typed.getResourceId(0, -1)
    // The array is recycled only after the value has been read.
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
    val tint = if (isLiked) ThemeColors.whiteColor else ColorDefaults.primaryColor
    // Remembered so the ripple keeps its interaction state across recompositions.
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
    // Fast path: when neither context holds a copyable thread-context element, a plain plus is
    // enough, and elements of inner replace outer elements with the same key.
    val outerHasCopyable = outer.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val innerHasCopyable = inner.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    if (!outerHasCopyable && !innerHasCopyable) {
        return outer.plus(inner)
    }
    // Starts as inner; each key that gets merged below is removed from it, so adding leftover at
    // the end cannot overwrite the merged element.
    var leftover = inner
    val folded = outer.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) {
            result.plus(element)
        } else {
            val replacement = leftover[element.key]
            if (replacement == null) {
                // This outer element has no counterpart in inner.
                result.plus(if (merge) element.copyForChild() else element)
            } else {
                // Dropping the key here makes the merged value the only element for that key in
                // the result.
                leftover = leftover.minusKey(element.key)
                @Suppress("UNCHECKED_CAST")
                result.plus((element as CopyableThreadContextElement<Any?>).mergeForChild(replacement))
            }
        }
    }
    // Copyable elements that exist only in inner are always copied for the child, whatever merge
    // says. When inner has none, leftover is added unchanged.
    if (innerHasCopyable) {
        leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) {
                result.plus(element.copyForChild())
            } else {
                result.plus(element)
            }
        }
    }
    // Non-copyable elements of inner replace outer ones with the same key.
    return folded.plus(leftover)
}

fun fromValue(value: String?): Language {
    val languages = Language.values()
    for (language in languages) {
        if (language.code.equals(value, ignoreCase = true)) {
            return language
        }
    }
    // Null or unmatched codes fall back to RU. The code match ignores case.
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
    val drawable = remember { LottieDrawable() }
    val transform = remember { Matrix() }
    val propertiesState = remember { mutableStateOf<Any?>(null) }
    // Null or zero-duration compositions get an empty Box that keeps the modifier's layout. The
    // remember calls above run before this return, so their slots stay the same on both paths.
    if (composition == null || composition.duration == 0f) {
        Box(modifier)
        return
    }
    // Divides the composition's pixel bounds by the display scale to size the canvas in dp.
    val dpScale = Utils.dpScale()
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
            val scale = contentScale.computeScaleFactor(compositionSize, size)
            val offset = alignment.align(
                IntSize(
                    (compositionSize.width * scale.scaleX).toInt(),
                    (compositionSize.height * scale.scaleY).toInt()
                ),
                IntSize(size.width.toInt(), size.height.toInt()),
                layoutDirection
            )
            // preTranslate and then preScale give translate after scale. Points are scaled first
            // and then shifted by an offset in canvas pixels. For a 100x50 composition on a
            // 200x200 canvas with Fit and Center: scale 2, scaled size 200x100, offset (0, 50).
            transform.reset()
            transform.preTranslate(offset.x.toFloat(), offset.y.toFloat())
            transform.preScale(scale.scaleX, scale.scaleY)
            // The drawable is remembered once, so every setter runs on each draw to pick up
            // parameters that changed since then.
            drawable.enableMergePathsForKitKatAndAbove(enableMergePaths)
            drawable.setRenderMode(renderMode)
            drawable.setComposition(composition)
            drawable.setOutlineMasksAndMattes(outlineMasksAndMattes)
            drawable.setApplyingOpacityToLayersEnabled(applyOpacityToLayers)
            drawable.setMaintainOriginalImageBounds(maintainOriginalImageBounds)
            drawable.setClipToCompositionBounds(clipToCompositionBounds)
            // Calling progress() inside the draw phase means a change in progress redraws without
            // recomposing.
            drawable.setProgress(progress())
            // Bounds stay at the composition's own size; all scaling comes from transform.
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

fun findViewTreeViewModelStoreOwner(view: android.view.View): ViewModelStoreOwner? {
    // Walks from the view up through its parents and stops at the first parent that is not a View.
    // Returns the nearest tagged owner, or null when there is none.
    return generateSequence(view) { if (it.parent is android.view.View) it.parent as android.view.View else null }
        .mapNotNull { it.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner }
        .firstOrNull()
}
