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
import kotlin.coroutines.CoroutineContext
import gradient.GradientBrush
import helpers.Helpers
import imaging.ContentScaleDefaults
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import coroutines.FlowUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.brivarix.music.R
import kotlinx.coroutines.CoroutineStart
import com.airbnb.lottie.model.LottieCompositionCache
import com.airbnb.lottie.LottieCompositionFactory as LottieLoader
import com.airbnb.lottie.compose.LottieCompositionResult as LottieResult
import com.airbnb.lottie.compose.LottieCompositionSpec as LottieSpec
import markers.DecisionMarker
import app.playlist.PlaylistEditorViewModel
import search.engine.ui.EntryContentFactory
import shimmer.ShimmerDefaults
import app.theme.ButtonColors
import app.theme.ThemeColors



@Composable
fun PreviousTrackButton(
    onClick: () -> Unit,
    size: Float,
    @DrawableRes iconRes: Int = R.drawable.icon_previous_24px,
    enabled: Boolean = true
) {
    var buttonModifier: Modifier = Modifier
        .alpha(if (enabled) 1.0f else 0.6f)
        .padding(end = 16.dp)
        .size(size.dp)
    // A disabled button gets no click handler and no ripple; it is only dimmed to 60% alpha.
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
    val queryValue = rememberStateFromValue(viewModel.queryState)
    val text = queryValue.value as String
    val leadingIcon = painterResource(R.drawable.icon_search_24px)
    val placeholder = stringResource(R.string.hint_search_field)
    // The clear icon is shown only while the query is non-empty.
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
