@file:Suppress("UNCHECKED_CAST")

package app.grid.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs an ordinary composable from a desugared body that holds the composer: the composable
 * lambda in its compiled form (composer, changed).
 */
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
