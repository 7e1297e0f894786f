// Stand-in for a minified library function: compose runtime's composableLambda (a restartable,
// tracked composable lambda remembered under a key).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

fun trackedComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
