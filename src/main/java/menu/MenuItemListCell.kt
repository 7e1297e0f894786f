package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.ThemeColors
import kz.brivarix.music.R

/**
 * A row of the "My music" menu: the banner icon, the title and a chevron; tapping it runs
 * [onClick]. The icon of a liked collection takes the liked colour, and the downloads row marks
 * its icon with the success colour.
 */
@Composable
fun MenuItemListCell(
    title: String,
    bannerImage: Painter,
    modifier: Modifier = Modifier,
    isLiked: Boolean = false,
    isDownloadedMarked: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = bannerImage,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = when {
                isDownloadedMarked -> ButtonColors.successColor
                isLiked -> ThemeColors.liked
                else -> ButtonColors.iconColor
            },
        )
        Spacer(Modifier.width(16.dp))
        Text(title, Modifier.weight(1f), color = ButtonColors.backgroundColor, style = BodyTextStyles.labelStyle)
        Icon(
            painter = painterResource(R.drawable.icon_chevron_right_24px),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ButtonColors.iconColor,
        )
    }
}
