package app.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ShimmerItem

/** The shimmering row standing in for track [index] of a list that is still loading; the first row gets the first-row padding. */
@Composable
fun PlaceholderItem(index: Int) {
    ShimmerItem(Modifier.fillMaxWidth().padding(sectionPadding(index == 0, false)).height(48.dp))
}
