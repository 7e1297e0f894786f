// Stand-in for a made-up name of Compose material's FixedThreshold (Swipeable's default threshold
// between two anchors), given its offset in dp as a whole number: hands on to the library.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package material

import androidx.compose.material.FixedThreshold
import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.dp

fun FixedSize(offset: Int): ThresholdConfig = FixedThreshold(offset.dp)
