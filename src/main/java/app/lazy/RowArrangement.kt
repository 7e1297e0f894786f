package app.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** The horizontal arrangement of the home screen's card rows: cards 8 dp apart, from the start. */
class RowArrangement : Arrangement.Horizontal by Arrangement.spacedBy(8.dp)
