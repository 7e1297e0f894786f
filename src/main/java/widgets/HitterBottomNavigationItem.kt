package widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * An item of the UI kit's bottom navigation: the tab's icon (its active form while selected) over
 * its title. A highlighted tab draws both in its mark colour, otherwise in the given content colour
 * when there is one. The colours come boxed (Color or null), as the desugared callers hand them on.
 */
@Composable
fun RowScope.HitterBottomNavigationItem(
    selected: Boolean,
    @DrawableRes icon: Int,
    @DrawableRes activeIcon: Int,
    contentColor: Any?,
    markColor: Any?,
    @StringRes title: Int,
    onClick: () -> Unit,
) {
    val tint = (markColor ?: contentColor) as Color?
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(painterResource(if (selected) activeIcon else icon), contentDescription = null, tint = tint ?: androidx.compose.material3.LocalContentColor.current)
        },
        label = { if (tint != null) Text(stringResource(title), color = tint) else Text(stringResource(title)) },
    )
}
