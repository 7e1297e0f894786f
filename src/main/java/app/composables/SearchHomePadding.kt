package app.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The search home keeps clear of the top bar drawn over it. */
object SearchHomePadding {
    @JvmStatic
    fun below(modifier: Modifier, topPadding: () -> Any?): Modifier = modifier.padding(top = topPadding() as? Dp ?: 0.dp)
}
