package app.grid.screens

import androidx.compose.runtime.Composable
import app.details.PlaceholderItem

/** The shimmering row standing in for item [index] of a details list that is still loading. */
@Composable
fun Placeholder(index: Int) = PlaceholderItem(index)
