package app.ui4

import android.database.Cursor
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics.AnalyticsReporter
import app.animation.AnimationComposition
import app.buttons.DialogButton
import app.compose.constraints.PaymentDialogContent
import app.defaults.LayoutDefaults
import app.dialogs.MessageDialog
import app.dialogs.defaultButtonText
import app.model.PowerProvider
import app.mymusic.MyMusicState
import app.owners.ViewTreeOwner
import app.player.AnimationPlayer
import ui.CardScreenLayoutContent
import app.ui3.MyMusicTopBar
import java.lang.reflect.Field
import java.util.Collections
import kz.brivarix.music.R

@JvmField
var cachedField: Field? = null

/**
 * Lists of two or more are copied, so later changes to the argument do not show through.
 */
fun <T> toReadOnlyList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

@Composable
fun LoopingAnimation(
    progress: AnimationComposition?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isDragging: Boolean = true,
    speed: Float = 1.0f,
    iterations: Int = 1,
    reverse: Boolean = false,
    dragging: Boolean = false,
    flag: Boolean = false,
    steps: Int = 1,
    extraFlag: Boolean = false,
    alignment: Alignment = LayoutDefaults.alignment,
    contentScale: ContentScale = LayoutDefaults.contentScale,
    autoStart: Boolean = true
) {
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }
    val animationPlayer = remember { AnimationPlayer() }
    // Starts as enabled, so a first composition that is already enabled does not rewind.
    val wasPlaying = remember { mutableStateOf(enabled) }
    val context = LocalContext.current
    // The requested speed is scaled by the system animator duration scale
    val actualSpeed = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    // The effect restarts only when one of these keys changes. A change to isDragging alone does
    // not restart it.
    LaunchedEffect(progress, enabled, null, actualSpeed, iterations) {
        // Rewinds only when going from disabled to enabled, and only if isDragging is set.
        // wasPlaying must be updated after this check, or the transition would never be seen.
        if (enabled && !wasPlaying.value && isDragging) {
            animationPlayer.resetToBeginning()
        }
        wasPlaying.value = enabled
        if (enabled) {
            animationPlayer.animate(progress, iterations, actualSpeed)
        }
    }
    // The lambda reads the progress each time it is called, so the provider stays the same across
    // recompositions.
    val progressProvider = remember(animationPlayer) { { animationPlayer.progress } }
    ProgressAnimation(
        progress,
        progressProvider,
        modifier,
        reverse,
        dragging,
        flag,
        steps,
        extraFlag,
        alignment,
        contentScale,
        autoStart
    )
}

@Composable
fun MyMusicViewScreen(
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onPlaylistsClick: () -> Unit,
    onAlbumsClick: () -> Unit,
    onArtistsClick: () -> Unit,
    onDownloadsClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onRetryClick: () -> Unit,
    onItemClick: (String) -> Unit,
    state: MyMusicState
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    CardScreenLayout(
        topBar = { MyMusicTopBar(onBackClick) },
        snackbarHostState = snackbarHostState,
        content = {
            CardScreenLayoutContent(
                isLoading,
                onFavoritesClick,
                onPlaylistsClick,
                onAlbumsClick,
                onArtistsClick,
                onDownloadsClick,
                onHistoryClick,
                onRetryClick,
                onItemClick,
                state,
                listState
            )
        }
    )
}

fun View.findViewTreeOwner(): ViewTreeOwner? {
    // Walks from this view up through its parents until the parent is not a View. The nearest
    // tagged owner wins.
    return generateSequence(this) { view -> view.parent as? View }
        .mapNotNull { view -> view.getTag(R.id.view_tree_owner) as? ViewTreeOwner }
        .firstOrNull()
}

fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

@Composable
fun MegapowerSubscriptionDialog(onDismiss: () -> Unit) {
    MessageDialog(
        title = stringResource(R.string.title_premium_included_to_mega),
        text = stringResource(R.string.label_mega_stay_with_us),
        button = DialogButton(defaultButtonText()),
        onDismiss = onDismiss
    )
}

@Composable
fun PaymentDialog(
    paymentMethod: PowerProvider,
    title: String,
    description: String,
    isOverdue: Boolean,
    isSubscribed: Boolean,
    balance: Long?,
    onFillBalance: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onDisableSubscription: () -> Unit
) {
    BottomSheetDialog(onDismiss = onFillBalance) {
        PaymentDialogContent(
            paymentMethod,
            title,
            description,
            isOverdue,
            isSubscribed,
            balance,
            onFillBalance,
            onOpenUrl,
            onDisableSubscription
        )
    }
}

fun columnIndexOf(cursor: Cursor, name: String): Int {
    var columnIndex = cursor.getColumnIndex(name)
    if (columnIndex < 0) {
        // Room can report a column name wrapped in backticks, so the quoted form is tried when the
        // plain name is not found.
        columnIndex = cursor.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    // Column names are collected only for the error message. If that fails, "unknown" is used so
    // the IllegalArgumentException below is still thrown.
    val availableColumns = try {
        cursor.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

fun sendEvent(isSuccess: Boolean?, eventName: String?, eventCategory: String?, eventLabel: String?) {
    AnalyticsReporter.reportEventLegacy(isSuccess, null, eventName, eventCategory, null, null, null, null, eventLabel, null, null, null)
}
