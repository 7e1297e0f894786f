@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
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
import app.model.PowerProvider as SubscriptionType
import sync.DecisionMarker
import app.theme.BodyTextStyles
import theme.CellTextStyles
import theme.HitterColors
import theme.LabelTextStyles
import theme.SurfaceColors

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
        val dialogVisible = remember { mutableStateOf(false) }
        // Remembering the lambdas keyed on the state keeps the same instance across
        // recompositions. The dialog flag resets when this card leaves composition.
        controlSubscriptionButton(remember(dialogVisible) { { dialogVisible.value = true } })
        if (dialogVisible.value) {
            MegapowerSubscriptionDialog(remember(dialogVisible) { { dialogVisible.value = false } })
        }
    }
}
