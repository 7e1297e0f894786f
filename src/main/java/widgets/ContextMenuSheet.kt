package widgets

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kz.brivarix.music.R
import ui.collapse.HitterBottomNavigationLambda

/**
 * The app's UI kit (hitter_uikit widgets): context-menu items, placeholders, error and item sheets,
 * track list rows, the bottom navigation bar and the player panels of the collapsing screens.
 *
 * Members with a Composer parameter keep the compiled shape their callers use (composer, $changed,
 * $default); each hands its arguments to an ordinary composable. Packed colour arguments (Long)
 * equal to 0 and null styles take the kit's defaults. Slot arguments typed as functions without
 * arguments are value providers read while composing (a String, a Painter or a composable).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object ContextMenuSheet {

    // ---- context menu items and placeholders ----

    /**
     * A block with a title, an optional subtitle and icon, and an action button (text and icon).
     * centered lays it out as a placeholder (column, centred text); loading shows a progress
     * indicator in place of the button.
     */
    @JvmStatic
    fun contextItem(
        modifier: Modifier?, title: String, subtitle: String?, icon: Painter?, centered: Boolean,
        titleColor: Long, subtitleColor: Long, buttonColor: Long, titleStyle: TextStyle?, subtitleStyle: TextStyle?,
        buttonText: String?, buttonIcon: Painter?, loading: Boolean, onAction: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = emit(composer) {
        ContextItem(
            modifier ?: Modifier, title, subtitle, icon, centered, color(titleColor), color(subtitleColor), color(buttonColor),
            titleStyle, subtitleStyle, buttonText, buttonIcon, loading, onAction as () -> Unit,
        )
    }

    /** The empty-list placeholder: the same block as contextItem, under the names its callers use. */
    @JvmStatic
    fun EmptyPlaceholder(
        modifier: Modifier?, title: String, icon: String?, trailingIcon: Painter?, showBadge: Boolean,
        badgeCount: Long, showBadgeNew: Long, borderWidth: Long, borderShape: TextStyle?, infoText: TextStyle?,
        buttonText: String?, buttonIcon: Painter?, buttonEnabled: Boolean, buttonOnClick: () -> Unit,
        composer: Composer, flags: Int, flags2: Int, flags3: Int,
    ) = contextItem(
        modifier, title, icon, trailingIcon, showBadge, badgeCount, showBadgeNew, borderWidth, borderShape, infoText,
        buttonText, buttonIcon, buttonEnabled, buttonOnClick, composer, flags, flags2, flags3,
    )

    /** An action row of a sheet: clicking runs the action when enabled (a composable action is shown as the row). */
    @JvmStatic
    fun actionItem(modifier: Modifier?, enabled: Boolean, action: Any, composer: Composer, changed: Int, default: Int) = emit(composer) {
        Row(
            (modifier ?: Modifier).alpha(if (enabled) 1f else 0.5f)
                .clickable(enabled = enabled && action is Function0<*>) { (action as () -> Unit)() },
            verticalAlignment = Alignment.CenterVertically,
        ) { Slot(action) }
    }

    /** Error content with the error's message, an icon tint and a retry button when onRetry is given. */
    @JvmStatic
    fun errorSheet(
        modifier: Modifier?, error: Throwable, titleColor: Long, messageColor: Long, iconTint: Long,
        titleStyle: TextStyle?, messageStyle: TextStyle?, onRetry: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                error.message ?: error.toString(), color = color(titleColor).orElse(MaterialTheme.colorScheme.onSurface),
                style = titleStyle ?: MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center,
            )
            if (onRetry != null) {
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = onRetry as () -> Unit) {
                    Text("⟳", color = color(iconTint).orElse(LocalContentColor.current), style = messageStyle ?: MaterialTheme.typography.labelLarge)
                }
            }
        }
    }

    /** A titled sheet section (icon, title, subtitle) whose body is the given column content. */
    @JvmStatic
    fun itemSheet(
        modifier: Modifier?, title: String, subtitle: String?, icon: Painter?, tint: Long, titleColor: Long, containerColor: Long,
        titleStyle: TextStyle?, subtitleStyle: TextStyle?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        SheetFrame(modifier, title, subtitle, icon, tint, titleColor, containerColor, titleStyle, subtitleStyle, null) {
            (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }

    /** A titled sheet row (icon, title, subtitle) that runs onClick when tapped. */
    @JvmStatic
    fun simpleSheet(
        modifier: Modifier?, title: String, subtitle: String?, icon: Painter?, tint: Long, titleColor: Long, containerColor: Long,
        titleStyle: TextStyle?, subtitleStyle: TextStyle?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        SheetFrame(modifier, title, subtitle, icon, tint, titleColor, containerColor, titleStyle, subtitleStyle, onClick as () -> Unit) {}
    }

    // ---- buttons and fields ----

    /**
     * The kit's main button (HitterButton): an optional icon and the text on a filled button.
     * Compiled shape: $default bit 2 makes it enabled, bits 128/256 take the theme's container and
     * content colours. While loading, a progress indicator replaces the label.
     */
    @JvmStatic
    fun hitterButton(
        modifier: Modifier?, enabled: Boolean, icon: Painter?, text: String?, textStyle: TextStyle?, loading: Boolean, iconSize: Float,
        containerColor: Long, contentColor: Long, outlined: Boolean, disabledContainerColor: Long, disabledContentColor: Long,
        borderColor: Long, c3: Long, c4: Long, c5: Long, elevation: Float, onClick: Function0<*>,
        o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?, o7: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = emit(composer) {
        val isEnabled = if (default and 2 != 0) true else enabled
        val container = if (default and 128 != 0) Color.Unspecified else color(containerColor)
        val content = if (default and 256 != 0) Color.Unspecified else color(contentColor)
        Button(
            onClick = { (onClick as () -> Unit)() },
            modifier = modifier ?: Modifier,
            enabled = isEnabled && !(default and 32 == 0 && loading),
            colors = ButtonDefaults.buttonColors(
                containerColor = container.orElse(MaterialTheme.colorScheme.primary),
                contentColor = content.orElse(MaterialTheme.colorScheme.onPrimary),
            ),
        ) {
            if (default and 32 == 0 && loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                if (icon != null) {
                    Icon(icon, null, Modifier.size(if (default and 64 != 0 || iconSize <= 0f) 20.dp else iconSize.dp))
                    if (!text.isNullOrEmpty()) Spacer(Modifier.width(8.dp))
                }
                if (!text.isNullOrEmpty()) Text(text, style = textStyle ?: MaterialTheme.typography.labelLarge)
            }
        }
    }

    /**
     * The kit's secondary button: an outlined button with an optional icon and the text; $default
     * bit 2 makes it enabled.
     */
    @JvmStatic
    fun secondaryButton(
        modifier: Modifier?, enabled: Boolean, icon: Painter?, text: String?, textStyle: TextStyle?, loading: Boolean, iconSize: Float,
        shape: Any?, containerColor: Long, contentColor: Long, borderColor: Long, border: Any?, disabledContainerColor: Long,
        disabledContentColor: Long, c3: Long, elevation: Float, onClick: Function0<*>,
        o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = emit(composer) {
        OutlinedButton(
            onClick = { (onClick as () -> Unit)() },
            modifier = modifier ?: Modifier,
            enabled = if (default and 2 != 0) true else enabled,
        ) {
            if (icon != null) {
                Icon(icon, null, Modifier.size(20.dp))
                if (!text.isNullOrEmpty()) Spacer(Modifier.width(8.dp))
            }
            if (!text.isNullOrEmpty()) Text(text, style = textStyle ?: MaterialTheme.typography.labelLarge)
        }
    }

    /**
     * Material's OutlinedTextField in the kit's compiled shape (its 21 colours given as packed
     * longs; 0 keeps the default). label is composable content.
     */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Shape?,
        c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long,
        c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, default: Int, default1: Int,
    ) = emit(composer) {
        fun slot(content: Any?): (@Composable () -> Unit)? =
            (content as? Function2<*, *, *>)?.let { { (it as (Composer, Int) -> Unit).invoke(currentComposer, 0) } }
        androidx.compose.material.OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (String) -> Unit)(it) },
            modifier = modifier ?: Modifier,
            enabled = if (default and 8 != 0) true else enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: androidx.compose.material.LocalTextStyle.current,
            label = slot(label),
            placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon),
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = if (default and 16384 != 0) false else singleLine,
            maxLines = if (default and 32768 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 65536 != 0 || minLines <= 0) 1 else minLines,
            shape = shape ?: RoundedCornerShape(12.dp),
        )
    }

    // ---- lists ----

    /**
     * One row of a track list: leading (cover), title, subtitle and an extra line, a trailing slot;
     * highlighted rows show the title in the accent colour, disabled rows are faded, onClick runs
     * on tap.
     */
    @JvmStatic
    fun TrackListItem(
        leadingSlot: Function0<*>, topSlot: Function0<*>, middleSlot: Function0<*>, bottomSlot: Function0<*>, trailingSlot: Function0<*>,
        isHighlighted: Boolean, isSelected: Boolean, isEnabled: Boolean, content: Function0<*>, composer: Composer, changed: Int,
    ) = emit(composer) {
        Row(
            Modifier.fillMaxWidth()
                .background(if (isSelected) MaterialTheme.colorScheme.surfaceVariant else Color.Transparent)
                .alpha(if (isEnabled) 1f else 0.5f)
                .clickable(enabled = isEnabled) { (content as () -> Unit)() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Slot(leadingSlot(), Modifier.size(48.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Slot(topSlot(), color = if (isHighlighted) MaterialTheme.colorScheme.primary else Color.Unspecified)
                Slot(middleSlot(), style = MaterialTheme.typography.bodySmall)
                Slot(bottomSlot(), style = MaterialTheme.typography.bodySmall)
            }
            Slot(trailingSlot())
        }
    }

    /** The bottom navigation bar: a surface holding the selectable row of destinations. */
    @JvmStatic
    fun HitterBottomNavigation(spacing: Float, content: Any, composer: Composer, changed: Int) = emit(composer) {
        Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 3.dp) {
            HitterBottomNavigationLambda(spacing, content, changed, 1).invoke(currentComposer, 0)
        }
    }

    // ---- player panels of the collapsing screens ----

    /**
     * The panel under a collapsing screen's cover: header, title and subtitle (each shown when its
     * flag is on), the cover, and a play button that runs the player action. The other providers
     * are read as values and shown when they hold text, an icon or composable content.
     */
    @JvmStatic
    fun PlayerPanel(
        headerSlot: Function0<*>, titleSlot: Function0<*>, subtitleSlot: Function0<*>, artworkSlot: Function0<*>, controlsSlot: Function0<*>,
        footerSlot: Function0<*>, isExpanded: Boolean, isCollapsible: Boolean, isEnabled: Boolean, leadingSlot: Function0<*>,
        trailingSlot: Function0<*>, actionSlot: Function0<*>, overflowSlot: Function0<*>, composer: Composer, changed: Int, changed1: Int,
    ) = emit(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (isExpanded) Slot(headerSlot(), style = MaterialTheme.typography.labelMedium)
            if (isCollapsible) {
                Slot(titleSlot(), style = MaterialTheme.typography.titleLarge)
                Slot(subtitleSlot(), style = MaterialTheme.typography.bodyMedium)
            }
            if (isEnabled) Slot(artworkSlot(), Modifier.size(200.dp))
            Spacer(Modifier.height(12.dp))
            Button(onClick = { controlsSlot() }) { Icon(Icons.Filled.PlayArrow, null) }
        }
    }

    /**
     * The play panel row of a collapsing screen: play and shuffle buttons in the panel's tint (the
     * tint providers yield packed colours), disabled when isEnabled is off, hidden when not
     * visible. action plays, overflow shuffles.
     */
    @JvmStatic
    fun PlayPanelContent(
        modifier: Modifier?, subtitleSlot: Function0<*>, artworkSlot: Function0<*>, stateProvider: Function0<*>, controlsSlot: Function0<*>,
        tintProvider: Function0<*>, secondTintProvider: Function0<*>, progressSlot: Function0<*>, actionSlot: Function0<*>,
        isVisible: Boolean, isEnabled: Boolean, footer: Boolean, overflowSlot: Function0<*>, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = emit(composer) {
        if (isVisible) {
            val tint = (tintProvider() as? Number)?.toLong()?.let { color(it) } ?: Color.Unspecified
            Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = { actionSlot() }, enabled = isEnabled, modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = tint.orElse(MaterialTheme.colorScheme.primary))) {
                    Icon(Icons.Filled.PlayArrow, null)
                }
                Button(onClick = { overflowSlot() }, enabled = isEnabled, modifier = Modifier.weight(1f)) {
                    Icon(painterResource(R.drawable.icon_shuffle_inactive_24px), null)
                }
            }
        }
    }

    // ---- cards and sheets ----

    /**
     * A content card of the kit: leading and image on the left, title and subtitle (with a badge),
     * trailing and extra on the right, an overlay drawn over the card. A clickable card runs the
     * action provider on tap; an invisible one draws nothing. isExpandable lets the text wrap.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?, title: () -> Any?, subtitle: () -> Any?, image: () -> Any?, action: () -> Any?, trailing: () -> Any?,
        leading: () -> Any?, badge: () -> Any?, extra: () -> Any?, isClickable: Boolean, isExpandable: Boolean, isVisible: Boolean,
        overlay: () -> Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = emit(composer) {
        if (isVisible) {
            androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = isClickable) { action() }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Slot(leading())
                    Slot(image(), Modifier.size(48.dp))
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Slot(title(), style = if (isExpandable) MaterialTheme.typography.titleMedium else null)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Slot(badge(), Modifier.size(12.dp))
                            Slot(subtitle(), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    Slot(trailing())
                    Slot(extra())
                }
                Slot(overlay())
            }
        }
    }

    /**
     * A modal bottom sheet over the screen, shown with the given state; onDismiss runs when it is
     * swiped away or the scrim is tapped, onHandle when its drag handle is tapped. The content is
     * shown while enabled.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?, state: SheetState, onDismiss: Function0<*>, onHandle: Function0<*>, enabled: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = modifier ?: Modifier,
            sheetState = state,
            dragHandle = { BottomSheetDefaults.DragHandle(Modifier.clickable { onHandle() }) },
        ) {
            if (enabled) (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }

    // ---- track cells ----

    /** Download or playback progress under a track cell, drawn with the given alpha. */
    @Composable
    @JvmStatic
    fun progressIndicator(progress: Float, alpha: Float) {
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().height(2.dp).alpha(alpha))
    }

    /** Text part of a list track cell: title, subtitle, then a badge and a caption on one line. */
    @Composable
    @JvmStatic
    fun trackCellContent(modifier: Modifier, title: () -> Any?, subtitle: () -> Any?, badge: () -> Any?, caption: () -> Any?) {
        Column(modifier) {
            Slot(title())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Slot(badge(), Modifier.size(12.dp))
                Slot(subtitle(), style = MaterialTheme.typography.bodySmall)
            }
            Slot(caption(), style = MaterialTheme.typography.labelSmall)
        }
    }

    /** Icon part of a list track cell: a state icon over a second marker. */
    @Composable
    @JvmStatic
    fun trackCellIcon(modifier: Modifier, header: () -> Any?, body: () -> Any?) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Slot(header(), Modifier.size(24.dp))
            Slot(body(), Modifier.size(16.dp))
        }
    }

    // ---- scaffold ----

    /** A screen scaffold whose snackbars are shown from the given host state. */
    @JvmStatic
    fun ScreenScaffold(
        snackbarHostState: SnackbarHostState, modifier: Modifier?, containerColor: Long, contentColor: Long, topBar: Function2<*, *, *>?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val container = color(containerColor).orElse(MaterialTheme.colorScheme.background)
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { topBar?.let { (it as (Composer, Int) -> Unit).invoke(currentComposer, 0) } },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = container,
            contentColor = color(contentColor).orElse(MaterialTheme.colorScheme.onBackground),
        ) { padding ->
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(padding, currentComposer, 0)
            else (content as Function3<Any?, Composer, Int, Unit>).invoke(padding, currentComposer, 0)
        }
    }

    // ---- loading placeholders ----

    /** The loading indicator of a list or grid, centred in its place. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, size: Any?, color: Any?, strokeWidth: Any?, composer: Composer, changed: Int, default: Int) = emit(composer) {
        androidx.compose.foundation.layout.Box(modifier ?: Modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** A track cell's shimmer: cover and two text lines; animate (a provider of Boolean) runs the shimmer. */
    @JvmStatic
    fun ModalSheet(modifier: Modifier?, animate: Function0<*>?, padding: androidx.compose.foundation.layout.PaddingValues?, shape: Shape?, composer: Composer, changed: Int, default: Int) = emit(composer) {
        CellShimmer(modifier ?: Modifier, animate?.invoke() != false, padding, shape ?: RoundedCornerShape(4.dp), 48)
    }

    /** A playlist cell's shimmer of the My Music and track menu lists: cover of coverSize dp and two text lines. */
    @JvmStatic
    fun PlaylistCellShimmer(modifier: Modifier?, animate: Function0<*>?, coverSize: Int, title: Any?, subtitle: Any?, composer: Composer, changed: Int, default: Int) = emit(composer) {
        CellShimmer(modifier ?: Modifier, animate?.invoke() != false, null, RoundedCornerShape(4.dp), coverSize)
    }

    /** A cover card's shimmer (square, filling the width of its cell). */
    @JvmStatic
    fun Placeholder(modifier: Modifier?, shape: Shape?, composer: Composer, changed: Int, default: Int) = emit(composer) {
        ShimmerBox((modifier ?: Modifier).fillMaxWidth().aspectRatio(1f), true, shape ?: RoundedCornerShape(8.dp))
    }

    /** A grid cell's shimmer: the cover card's shimmer and a title line under it. */
    @JvmStatic
    fun Placeholder(modifier: Modifier?, shape: Shape?, title: Any?, subtitle: Any?, composer: Composer, changed: Int, default: Int) = emit(composer) {
        Column(modifier ?: Modifier) {
            ShimmerBox(Modifier.fillMaxWidth().aspectRatio(1f), true, shape ?: RoundedCornerShape(8.dp))
            Spacer(Modifier.height(8.dp))
            ShimmerBox(Modifier.fillMaxWidth(0.7f).height(14.dp), true, RoundedCornerShape(4.dp))
        }
    }

    /**
     * A genre grid cell's shimmer: the cell's shimmering background in [shape] and a caption line
     * (70% of the width) over a 14 dp gap at its bottom; padding defaults to 8 dp on every side.
     */
    @JvmStatic
    fun GenreGridShimmerCell(modifier: Modifier?, shape: Shape?, padding: androidx.compose.foundation.layout.PaddingValues?, composer: Composer, changed: Int, default: Int) = emit(composer) {
        androidx.compose.foundation.layout.Box((modifier ?: Modifier).padding(padding ?: androidx.compose.foundation.layout.PaddingValues(8.dp)).aspectRatio(1f)) {
            ShimmerBox(Modifier.matchParentSize(), true, shape ?: RoundedCornerShape(8.dp))
            Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                ShimmerBox(Modifier.fillMaxWidth(0.7f).height(14.dp), true, RoundedCornerShape(4.dp))
                Spacer(Modifier.height(14.dp))
            }
        }
    }

    @Composable
    private fun CellShimmer(modifier: Modifier, animate: Boolean, padding: androidx.compose.foundation.layout.PaddingValues?, shape: Shape, coverSize: Int) {
        Row(modifier.padding(padding ?: androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp)), verticalAlignment = Alignment.CenterVertically) {
            ShimmerBox(Modifier.size(coverSize.dp), animate, shape)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                ShimmerBox(Modifier.fillMaxWidth(0.6f).height(14.dp), animate, RoundedCornerShape(4.dp))
                Spacer(Modifier.height(6.dp))
                ShimmerBox(Modifier.fillMaxWidth(0.4f).height(12.dp), animate, RoundedCornerShape(4.dp))
            }
        }
    }

    @Composable
    private fun ShimmerBox(modifier: Modifier, animate: Boolean, shape: Shape) {
        if (animate) app.ui4.ShimmerItem(modifier, shape = shape)
        else Spacer(modifier.background(app.theme.ThemeColors.shimmerColor, shape))
    }

    // ---- helpers ----

    /** Hands a compiled-shape call on to an ordinary composable. */
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A packed colour argument; 0 (not given) is Unspecified. */
    private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

    private fun Color.orElse(fallback: Color): Color = if (this == Color.Unspecified) fallback else this

    @Composable
    private fun ContextItem(
        modifier: Modifier, title: String, subtitle: String?, icon: Painter?, centered: Boolean, titleColor: Color, subtitleColor: Color,
        buttonColor: Color, titleStyle: TextStyle?, subtitleStyle: TextStyle?, buttonText: String?, buttonIcon: Painter?, loading: Boolean,
        onAction: () -> Unit,
    ) {
        val align = if (centered) TextAlign.Center else TextAlign.Start
        val texts: @Composable () -> Unit = {
            Text(title, color = titleColor.orElse(MaterialTheme.colorScheme.onSurface), style = titleStyle ?: MaterialTheme.typography.titleMedium, textAlign = align)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = subtitleColor.orElse(MaterialTheme.colorScheme.onSurfaceVariant), style = subtitleStyle ?: MaterialTheme.typography.bodyMedium, textAlign = align)
            }
        }
        val action: @Composable () -> Unit = {
            if (loading) {
                CircularProgressIndicator(Modifier.size(24.dp))
            } else if (buttonText != null || buttonIcon != null) {
                Button(onClick = onAction, colors = ButtonDefaults.buttonColors(containerColor = buttonColor.orElse(MaterialTheme.colorScheme.primary))) {
                    if (buttonIcon != null) Icon(buttonIcon, null, Modifier.size(20.dp))
                    if (buttonIcon != null && buttonText != null) Spacer(Modifier.width(8.dp))
                    if (buttonText != null) Text(buttonText)
                }
            }
        }
        if (centered) {
            Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (icon != null) Icon(icon, null, Modifier.size(48.dp))
                texts()
                Spacer(Modifier.height(8.dp))
                action()
            }
        } else {
            Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(icon, null, Modifier.size(24.dp))
                    Spacer(Modifier.width(12.dp))
                }
                Column(Modifier.weight(1f)) { texts() }
                action()
            }
        }
    }

    @Composable
    private fun SheetFrame(
        modifier: Modifier?, title: String, subtitle: String?, icon: Painter?, tint: Long, titleColor: Long, containerColor: Long,
        titleStyle: TextStyle?, subtitleStyle: TextStyle?, onClick: (() -> Unit)?, body: @Composable ColumnScope.() -> Unit,
    ) {
        Column(
            (modifier ?: Modifier).fillMaxWidth()
                .background(color(containerColor).orElse(Color.Transparent), RoundedCornerShape(12.dp))
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(icon, null, Modifier.size(24.dp), tint = color(tint).orElse(LocalContentColor.current))
                    Spacer(Modifier.width(12.dp))
                }
                Column(Modifier.weight(1f)) {
                    Text(title, color = color(titleColor).orElse(MaterialTheme.colorScheme.onSurface), style = titleStyle ?: MaterialTheme.typography.titleMedium)
                    if (!subtitle.isNullOrEmpty()) Text(subtitle, style = subtitleStyle ?: MaterialTheme.typography.bodySmall)
                }
            }
            body()
        }
    }

    /** Shows a provided value: text, an icon, or composable content; nothing for null or Unit. */
    @Composable
    fun Slot(value: Any?, modifier: Modifier = Modifier, style: TextStyle? = null, color: Color = Color.Unspecified) {
        when (value) {
            null, Unit -> Unit
            is CharSequence -> Text(
                value.toString(), modifier, color = color, style = style ?: MaterialTheme.typography.bodyLarge,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            is Painter -> Icon(value, null, modifier, tint = color.orElse(LocalContentColor.current))
            is Function2<*, *, *> -> (value as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            else -> Unit
        }
    }
}
