@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import app.compose.constraints.ConstrainedDimension
import app.model.PowerProvider
import app.playback3.SystemBarsUtil
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.ThemeColors
import app.theme.TitleTextStyles
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kz.brivarix.music.R

@Composable
fun OnboardGenresScreen(
    onGoNext: () -> Unit
) {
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
        // Adding an exception as suppressed to itself throws IllegalArgumentException, so when the
        // action rethrows the same cause it is passed on untouched.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}
