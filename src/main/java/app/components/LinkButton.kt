/*
 * One composable builds the link as a Row whose whole padded area takes taps; the text and the
 * optional chevron share the given colour.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kz.brivarix.music.R

/** A text link: the text, with a chevron when showIcon is set; a tap runs onClick. */
@Composable
fun LinkButton(
    text: String,
    textStyle: TextStyle,
    showIcon: Boolean,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 16.dp by 8.dp padding is part of the touch area;
    // swapping the two would shrink the tap target to the text and icon.
    Row(modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, style = textStyle, color = textColor)
        if (showIcon) {
            // The chevron only decorates the link, so it has no content description; at 16.dp it
            // stays small beside the text.
            Icon(painterResource(R.drawable.icon_chevron_right_24px), contentDescription = null, tint = textColor, modifier = Modifier.size(16.dp))
        }
    }
}
