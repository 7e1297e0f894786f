// Stand-in for a minified library function: compose runtime's composableLambdaInstance (a
// composable lambda created outside a composition).
package app.lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
