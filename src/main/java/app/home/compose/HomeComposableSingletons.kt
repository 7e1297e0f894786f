package app.home.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The constant composable lambdas of the home screen. */
object HomeComposableSingletons {
    /** The trailing part of the home top bar: the title slot holds the profile button, so it is empty. */
    @JvmField
    val topBarTrailing: ComposableLambda = composableLambdaInstance(-1140352287, false) { _: RowScope, _: androidx.compose.runtime.Composer?, _: Int -> }
}
