@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import grid.GridCellShapes
import grid.GridCellSizes
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kz.brivarix.music.R
import profile.SubscriptionType
import sync.DecisionMarker
import app.theme.BodyTextStyles
import theme.CellTextStyles
import theme.HitterColors
import theme.LabelTextStyles
import theme.SurfaceColors

@JvmField
var enabled: Boolean = false

@JvmField
val NO_DECISION = DecisionMarker("NO_DECISION")

@Composable
fun <T> Flow<T>.collectAsLifecycleState(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
): State<T> = produceState(initialValue, this, lifecycle, minActiveState, context) {
    // Collection is cancelled when the lifecycle drops below minActiveState and restarts when it
    // returns; meanwhile the State keeps the last emitted value.
    lifecycle.repeatOnLifecycle(minActiveState) {
        withContext(context) {
            this@collectAsLifecycleState.collect { this@produceState.value = it }
        }
    }
}

fun InputStream.readFully(contentLength: Int): ByteArray {
    var bytesRead: Int
    val bytes = ByteArray(contentLength)
    var bytesReadSum = 0
    // A single read may return fewer bytes than asked, so reading repeats until contentLength
    // bytes arrive or the stream ends.
    while (bytesReadSum < contentLength) {
        bytesRead = this.read(bytes, bytesReadSum, contentLength - bytesReadSum)
        if (bytesRead < 0) break
        bytesReadSum += bytesRead
    }
    // A contentLength of 0 returns an empty array at once; a short stream throws instead of
    // returning a partly filled array.
    if (bytesReadSum == contentLength) return bytes
    throw IllegalStateException("Not enough bytes to read: $contentLength")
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
                // The title hangs under the cover's start edge, and the subtitle under the
                // title's, so both follow the cover's position.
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
    // This goes by enum position, so reordering SubscriptionType changes which panel shows.
    // Position 1 and every position above 3 fall to PaymentSubscription.
    when (userSubscription.ordinal) {
        0 -> SubscriptionNone(onUpsellClick)

        2 -> SubscriptionSuperpower()

        3 -> SubscriptionMegapower()

        else -> PaymentSubscription(userSubscription, onFree)
    }
}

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

fun InputStream.readAllBytes(): ByteArray {
    // Sizing from available() avoids regrowth for streams that report their length; the floor
    // covers streams that report 0. The stream is left open.
    val buffer = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, available()))
    copyTo(buffer)
    return buffer.toByteArray()
}

@Composable
fun AppVersionNameLabel() {
    val context: Context = LocalContext.current
    // Computed once while this label stays in composition; any failure yields null.
    val versionName = remember {
        try {
            val manager = context.packageManager
            val packageName = context.packageName
            // The flags overload exists only from API 33; both branches pass the same flag value.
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
    // A null or blank name hides the label entirely rather than showing an empty line.
    if (!versionName.isNullOrBlank()) {
        Text(
            text = versionName,
            color = HitterColors.secondaryText,
            style = LabelTextStyles.small,
        )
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
        val dialogVisible = remember { mutableStateOf(false) }
        // Remembering the lambdas keyed on the state keeps the same instance across
        // recompositions. The dialog flag resets when this card leaves composition.
        ManageSubscriptionButton(remember(dialogVisible) { { dialogVisible.value = true } })
        if (dialogVisible.value) {
            ManageSubscriptionDialog(remember(dialogVisible) { { dialogVisible.value = false } })
        }
    }
}

@Composable
fun <T> StateFlow<T>.collectValueAsLifecycleState(): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeding with the current value shows real data on the first frame instead of a placeholder.
    return collectAsLifecycleState(
        value,
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext,
    )
}

// Inflates exactly `size` compressed bytes from the stream into a buffer of `maxSize` bytes.
fun _inflate(outStream: FileInputStream, size: Int, maxSize: Int): ByteArray {

    val inflater = Inflater()

    try {

        val bytesInflated = ByteArray(maxSize)
        var bytesInflatedNumber = 0
        val inputBuffer = ByteArray(2048)
        var inputBytesTotalRead = 0


        // The loop stops once the stream is consumed up to size, the data ends, or a preset
        // dictionary is needed; a dictionary stop then fails the finished check below.
        while (!inflater.finished() && !inflater.needsDictionary() && inputBytesTotalRead < size) {

            // Each read asks for a full 2048-byte chunk whatever remains of size, so the last read
            // can take bytes beyond size.
            val inputBytesReadNumber = outStream.read(inputBuffer)

            if (inputBytesReadNumber >= 0) {
                inflater.setInput(inputBuffer, 0, inputBytesReadNumber)
                try {
                    bytesInflatedNumber += inflater.inflate(bytesInflated, bytesInflatedNumber,
                        maxSize - bytesInflatedNumber
                    )
                } catch (fail: DataFormatException) {
                    throw IllegalStateException(fail.message)
                }


                inputBytesTotalRead += inputBytesReadNumber
            } else {
                throw IllegalStateException("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $size bytes")
            }
        }
        if (inputBytesTotalRead != size) {
            throw IllegalStateException("Didn't read enough bytes during decompression. expected=$size actual=$inputBytesTotalRead")
        }
        if (inflater.finished()) {
            // The array is always maxSize long, whatever the inflated count; bytes past the
            // inflated data stay zero.
            return bytesInflated
        } else throw IllegalStateException("Inflater did not finish")

    } finally {
        // The Inflater holds native memory, so it is released on every exit path, including the
        // throws above.
        inflater.end()
    }
}
