package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The padding around a sheet's or screen's content. */
val DefaultContentPadding = PaddingValues(16.dp)
