package activity

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import modules.ModuleDefinition

/** The composable singletons of AppActivity. */
object AppActivityComposables {
    /** The content inside the app's theme: the root screen (AppActivity.kt:34). */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(493815617, false, ModuleDefinition.COMPOSABLE_LAMBDA)
}
