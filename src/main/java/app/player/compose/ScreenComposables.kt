package app.player.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.ui.actions.Action
import app.ui.actions.ActionsGroup
import ui.collapse.AppBarLambda
import ui.collapse.IconButtonLambda

/**
 * Screen-level pieces of the app's UI kit: the app bar layout (leading, centre and trailing slots
 * on a coloured, rounded bar), its animated titles and icon buttons, the back/chevron/more
 * buttons and the three-dots action menu.
 *
 * Members with a Composer parameter keep the compiled shape their callers use (composer, $changed,
 * $default) and hand their arguments on to ordinary composables. A packed colour (Long) of 0 means
 * "not given" and takes the kit's default.
 */
@Suppress("UNCHECKED_CAST")
object ScreenComposables {
    /** ExoPlayer's NotificationUtil.createNotificationChannel, which the minifier merged in here. */
    @JvmStatic
    fun createNotificationChannel(context: android.content.Context, id: String, nameResourceId: Int, descriptionResourceId: Int, importance: Int) =
        com.google.android.exoplayer2.util.NotificationUtil.createNotificationChannel(context, id, nameResourceId, descriptionResourceId, importance)


    /** The app bar: a row of leading, centre (filling) and trailing content over the background. */
    @JvmStatic
    fun appBarLayout(
        modifier: Modifier?, radius: Float, background: Long, leading: Function3<*, *, *, *>?, center: Function3<*, *, *, *>?,
        trailing: Function3<*, *, *, *>?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val shape = RoundedCornerShape(radius.dp)
        Row(
            (modifier ?: Modifier).fillMaxWidth().heightIn(min = 56.dp).background(color(background).orElse(Color.Transparent), shape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.let { (it as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0) }
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                center?.let { (it as Function3<RowScope, Composer, Int, Unit>).invoke(this@Row, currentComposer, 0) }
            }
            trailing?.let { (it as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0) }
        }
    }

    /** Title and subtitle of the app bar, faded in while visible; onClick makes them clickable. */
    @JvmStatic
    fun appBarTitles(
        modifier: Modifier?, title: String?, subtitle: String?, titleColor: Long, subtitleColor: Long, visible: Boolean,
        onClick: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val content = AppBarLambda(title ?: "", subtitle ?: "", modifier ?: Modifier, onClick, titleColor, changed, subtitleColor)
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            content.invoke(this, currentComposer, 0)
        }
    }

    /** An app bar icon button (56dp, icon 24dp) shown while visible; disabled, a click does nothing (enabled left out, defaults bit 16: enabled). */
    @JvmStatic
    fun appBarIconButton(
        modifier: Modifier?, icon: Painter, contentDescription: String?, tint: Long, enabled: Boolean, visible: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val content = IconButtonLambda(modifier ?: Modifier, icon, contentDescription ?: "", tint, { if (default and 16 != 0 || enabled) onClick() }, changed)
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            content.invoke(this, currentComposer, 0)
        }
    }

    @JvmStatic
    fun AppBarBackButton(
        modifier: Modifier?, tint: Long, enabled: Boolean, visible: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) { BarButton(modifier, Icons.AutoMirrored.Filled.ArrowBack, tint, enabled, visible, onClick) }

    @JvmStatic
    fun AppBarChevronButton(
        modifier: Modifier?, tint: Long, enabled: Boolean, visible: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) { BarButton(modifier, Icons.Filled.KeyboardArrowDown, tint, enabled, visible, onClick) }

    /**
     * A phone number as shown on the code screen: the digits put into the mask ("+7 (###) ###-##-##"
     * when mask is left out, defaults bit 1), extra digits dropped.
     */
    @JvmStatic
    fun formatPhone(phone: String, mask: String?, composer: Composer, changed: Int, default: Int): String {
        val pattern = if (default and 2 != 0 || mask == null) "+7 (###) ###-##-##" else mask
        val digits = phone.filter { it.isDigit() }.let { if (it.length == 11 && it.startsWith("7")) it.drop(1) else it }
        val out = StringBuilder()
        var next = 0
        for (c in pattern) {
            if (c == '#') {
                if (next >= digits.length) break
                out.append(digits[next++])
            } else {
                out.append(c)
            }
        }
        return out.toString()
    }

    /** The back button with the default action: the activity's back dispatch (defaults bit 4 = onClick left out). */
    @JvmStatic
    fun appBarBackButton(
        modifier: Modifier?, tint: Long, enabled: Boolean, visible: Boolean, onClick: (() -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val dispatcher = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        BarButton(modifier, Icons.AutoMirrored.Filled.ArrowBack, tint, if (default and 4 != 0) true else enabled, if (default and 8 != 0) true else visible, onClick ?: { dispatcher?.onBackPressed() })
    }

    /** The close button (icon, content description, tint, background); left-out onClick closes through the back dispatch. */
    @JvmStatic
    fun appBarCloseButton(
        modifier: Modifier?, icon: Painter?, tint: Long, background: Long, enabled: Boolean, visible: Boolean, onClick: (() -> Any?)?,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        val dispatcher = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        BarButton(modifier, Icons.Filled.Close, tint, if (default and 16 != 0) true else enabled, if (default and 32 != 0) true else visible, onClick ?: { dispatcher?.onBackPressed() })
    }

    @JvmStatic
    fun appBarMoreButton(
        modifier: Modifier?, tint: Long, enabled: Boolean, visible: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) { BarButton(modifier, Icons.Filled.MoreVert, tint, enabled, visible, onClick) }

    /**
     * The icon button of an app bar (the kit's HitterAppBarIconButton body): an IconButton of the
     * modifier's size with the icon at iconSize, tinted (0 keeps the content colour).
     */
    @JvmStatic
    fun appBarIcon(
        icon: Painter, contentDescription: String?, modifier: Modifier?, iconSize: Float, enabled: Boolean, tint: Long,
        background: Long, ripple: Any?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        IconButton(onClick = onClick, modifier = (modifier ?: Modifier).background(color(background).orElse(Color.Transparent), RoundedCornerShape(50))) {
            Icon(icon, contentDescription, Modifier.size(iconSize.dp), tint = color(tint).orElse(LocalContentColor.current))
        }
    }

    /**
     * The close button of an app bar (the kit's HitterAppBarCloseButton body): an icon button on a
     * round background of the given colour.
     */
    @JvmStatic
    fun appBarCloseIcon(
        icon: Painter, contentDescription: String?, modifier: Modifier?, iconSize: Float, enabled: Boolean, tint: Long,
        disabledTint: Long, background: Long, disabledBackground: Long, border: Any?, elevation: Float, shape: Any?,
        interactionSource: Any?, ripple: Any?, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = appBarIcon(icon, contentDescription, modifier, iconSize, enabled, tint, background, ripple, onClick, composer, changed, default)

    /**
     * The three-dots menu of an app bar: a More button opening a drop-down of the given action
     * groups (a divider between groups); choosing an action closes the menu and runs it.
     */
    @JvmStatic
    fun threeDotsMenu(scope: RowScope?, modifier: Modifier?, groups: List<*>, composer: Composer, changed: Int, default: Int) = emit(composer) {
        var expanded by remember { mutableStateOf(false) }
        Box(modifier ?: Modifier) {
            IconButton(onClick = { expanded = true }) { Icon(Icons.Filled.MoreVert, null) }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                groups.forEachIndexed { index, group ->
                    if (index > 0) HorizontalDivider()
                    for (action in (group as ActionsGroup).actions as List<Action>) {
                        DropdownMenuItem(
                            text = { Text(action.title ?: "") },
                            leadingIcon = action.icon?.let { painter ->
                                { Icon(painter, null, tint = color(action.color).orElse(LocalContentColor.current)) }
                            },
                            onClick = {
                                expanded = false
                                (action.onClick as () -> Unit)()
                            },
                        )
                    }
                }
            }
        }
    }

    /** The top-level container of a screen: fills the screen and hosts the content (a Box scope). */
    @JvmStatic
    fun ScreenContainer(content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) = emit(composer) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            (content as Function3<Any?, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }

    /**
     * A search panel's app bar: the leading content, the title (a scope content, filling the row) and
     * the trailing content (a plain content, e.g. the main search's cancel button) over the background.
     */
    @JvmStatic
    fun ScreenContainer(
        modifier: Modifier?, radius: Float, background: Long, trailing: Any?, leading: Any?, title: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().heightIn(min = 56.dp)
                .background(color(background).orElse(Color.Transparent), RoundedCornerShape(radius.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.let { invokeScoped(it, this, currentComposer) }
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                title?.let { invokeScoped(it, this@Row, currentComposer) }
            }
            trailing?.let {
                if (it is androidx.compose.runtime.internal.ComposableLambda) it.invoke(currentComposer, 0)
                else (it as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
    }

    /** Runs a content that takes a scope, through Compose's own lambda type where it is one. */
    private fun invokeScoped(content: Any, scope: Any?, composer: Composer) {
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, composer, 0)
        else (content as Function3<Any?, Composer, Int, Unit>).invoke(scope, composer, 0)
    }

    // ---- helpers ----

    @Composable
    private fun BarButton(modifier: Modifier?, icon: ImageVector, tint: Long, enabled: Boolean, visible: Boolean, onClick: () -> Any?) {
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            IconButton(onClick = { onClick() }, modifier = (modifier ?: Modifier).size(56.dp), enabled = enabled) {
                Icon(rememberVectorPainter(icon), null, Modifier.size(24.dp), tint = color(tint).orElse(LocalContentColor.current))
            }
        }
    }

    /** Hands a compiled-shape call on to an ordinary composable. */
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

    private fun Color.orElse(fallback: Color): Color = if (this == Color.Unspecified) fallback else this
}
