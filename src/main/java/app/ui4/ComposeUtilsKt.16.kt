/*
 * Routes key events through an activity, dialog or other window component in a way that works on
 * older Android versions, and builds cover images with a shadow, a clip and default placeholders.
 * dispatchKeyEventCompat hands off to the component on API 28 and later. Below that it runs the
 * Activity or Dialog steps by hand, using reflection. The reflected method and field are looked up
 * at most once each, and are kept in shared file-level state through the enabled/cachedMethod and
 * fieldLookupDone/cachedField pairs. On the Compose side, HitterDefaultCrossFadeCover builds a
 * loading placeholder and an error placeholder and passes them on to HitterPaletteCrossFadeCover.
 * HitterCrossFadeCover wraps CoverImage in a shadow and a clip of the same shape.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.palette.graphics.Palette
import kotlinx.coroutines.channels.ReceiveChannel
import channelutils.cancelConsumed
import common.CoverImage
import common.ErrorView
import defaults.DefaultContentScale
import defaults.PlaceholderIconAlignment
import kotlinx.coroutines.flow.FlowCollector
import flows.ThrowingCollector
import images.DefaultCoverElevation
import images.DefaultCoverShape
import kz.brivarix.music.R
import theme.CoverPlaceholderBackground
import theme.CoverPlaceholderTint
import viewcompat.KeyEventComponent
import viewcompat.UnhandledKeyEvents
import widgets.PainterIcon
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method


// Before API 28 the key event is routed by hand through the activity's action bar or the dialog's key listener.
fun dispatchKeyEventCompat(
    m: KeyEventComponent?,
    v: View?,
    cb: Window.Callback?,
    event: KeyEvent
): Boolean {
    // This stays null and is passed as the dispatcher state only when the decor view is null.
    val dispatcherState: KeyEvent.DispatcherState? = null
    // With no component there is nothing to dispatch to, so the event is reported as not handled.
    if (m == null) return false
    // On API 28 and later the component's own superDispatchKeyEvent handles the whole event, and
    // none of the steps below run.
    if (Build.VERSION.SDK_INT >= 28) return m.superDispatchKeyEvent(event)
    when (cb) {
        is Activity -> {
            // User interaction is reported before any handler gets a chance to consume the event.
            cb.onUserInteraction()
            val window = cb.window
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar: ActionBar? = cb.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The lookup runs at most once. enabled is set even when getMethod throws, so
                    // later calls skip the lookup and rely on the cachedMethod null check.
                    if (!enabled) {
                        try {
                            cachedMethod = actionBar.javaClass.getMethod(
                                "onMenuKeyEvent", KeyEvent::class.java
                            )
                        } catch (_: NoSuchMethodException) { /* Ignore */
                        }
                        enabled = true
                    }
                    if (cachedMethod != null) {
                        try {
                            val result = cachedMethod!!.invoke(actionBar, event)
                            // Only a non-null true result consumes the event. Any other result, or
                            // an access or invocation failure, falls through to the window.
                            if (result != null && result as Boolean) return true
                        } catch (_: IllegalAccessException) { /* Ignore */
                        } catch (_: InvocationTargetException) { /* Ignore */
                        }
                    }
                }
            }
            // The order is window content first, then the unhandled-key hook on the decor view,
            // then the activity's own key callbacks through KeyEvent.dispatch.
            if (window.superDispatchKeyEvent(event)) return true
            val decor = window.decorView
            if (UnhandledKeyEvents.dispatchBeforeHierarchy(decor, event)) return true
            val ds = if (decor != null) decor.keyDispatcherState else dispatcherState
            return event.dispatch(cb, ds, cb)
        }

        is Dialog -> {
            val listener: DialogInterface.OnKeyListener? = null
            // The field is looked up once. If it is missing, cachedField stays null and no
            // listener is consulted on any later call either.
            if (!fieldLookupDone) {
                try {
                    cachedField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    (cachedField)?.isAccessible = true
                } catch (_: NoSuchFieldException) {
                }
                fieldLookupDone = true
            }
            val ol = if (cachedField != null) {
                try {
                    cachedField!![cb] as DialogInterface.OnKeyListener?
                } catch (_: IllegalAccessException) {
                    // Reflection failed, no listener
                    listener
                }
            } else {
                listener
            }
            // A listener read from the dialog gets the first chance, before the window and the
            // dialog's own callbacks.
            if (ol != null && ol.onKey(cb, event.keyCode, event)) return true
            val window = cb.window
            if (window.superDispatchKeyEvent(event)) return true
            val decor = window.decorView
            if (UnhandledKeyEvents.dispatchBeforeHierarchy(decor, event)) return true
            return event.dispatch(
                cb, if (decor != null) decor.keyDispatcherState else dispatcherState, cb
            )
        }
    }

    // For components that are neither an Activity nor a Dialog, the unhandled-key hook on the
    // given view runs before the component's superDispatchKeyEvent.
    if (v != null && UnhandledKeyEvents.dispatchBeforeHierarchy(v, event)) {
        return true
    }
    return m.superDispatchKeyEvent(event)
}

@Composable
fun HitterCrossFadeCover(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    shape: Shape = DefaultCoverShape,
    elevation: Dp = DefaultCoverElevation,
    contentScale: ContentScale = DefaultContentScale,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    loadingPlaceholder: @Composable BoxScope.() -> Unit,
    errorPlaceholder: @Composable BoxScope.() -> Unit,
) {
    // The shadow and clip come before the caller's modifier. So, for example, padding passed in
    // shrinks the image inside the clipped, shadowed bounds rather than moving the shadow.
    CoverImage(
        Modifier.shadow(elevation, shape).clip(shape).then(modifier),
        imageModel,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
        loadingPlaceholder,
        errorPlaceholder,
    )
}

@Composable
fun BoxScope.CoverDefaultPlaceholder(painter: Painter, sizeFraction: Float, tint: Color) {
    // sizeFraction goes into the modifier chain, which is then aligned with
    // PlaceholderIconAlignment inside the enclosing box.
    PainterIcon(
        painter,
        null,
        a_2.h(d_2.e(Modifier, sizeFraction)).align(PlaceholderIconAlignment),
        tint,
    )
}

@Composable
fun HitterDefaultCrossFadeCover(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    placeholderPainter: Painter = painterResource(R.drawable.icon_image_not_supported_24),
    iconSizeFraction: Float = 0.4f,
    iconTint: Color = CoverPlaceholderTint,
    backgroundColor: Color = CoverPlaceholderBackground,
    shape: Shape = DefaultCoverShape,
    contentScale: ContentScale = DefaultContentScale,
    alpha: Float = 1f,
    elevation: Dp = DefaultCoverElevation,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    onPaletteReady: (Palette) -> Unit,
) {
    // The loading placeholder is an empty box clipped to the cover shape. The error placeholder is
    // a background fill with the icon drawn on top at iconSizeFraction, which defaults to 0.4.
    HitterPaletteCrossFadeCover(
        modifier,
        imageModel,
        shape,
        elevation,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
        { Box(Modifier.matchParentSize().clip(shape)) },
        {
            // The background box is emitted first, so the icon that follows is drawn over it.
            Box(Modifier.matchParentSize().background(backgroundColor))
            CoverDefaultPlaceholder(placeholderPainter, iconSizeFraction, iconTint)
        },
        onPaletteReady,
    )
}

