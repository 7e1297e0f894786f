/*
 * Replays an animated-visibility call inside a row or column scope when Compose invokes it with a
 * composer. The receiver is stored untyped and cast in renderContent, so it must be a RowScope for
 * variant 0 and a ColumnScope for any other variant, or the cast throws.
 */
package app.ui3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import coroutines.FlowUtils
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.textfield.ComposeChangedUtils
import kotlin.jvm.internal.Lambda

class ComposableParamLambda(
    val receiver: Any?,
    val p1: Boolean,
    val p2: Modifier,
    val p3: EnterTransition,
    val p4: ExitTransition,
    val p5: String,
    val p6: Function3<*, *, *, *>,
    val version: Int,
    val version2: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Variant 0 runs in a row scope, every other variant in a column scope.
    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            // As in ComposableContentLambda, the stored version with its lowest bit set replaces
            // the incoming changed value.
            0 -> FlowUtils.animatedVisibilityInRow(
                receiver as RowScope, p1, p2, p3,
                p4, p5, p6, composer,
                ComposeChangedUtils.updateChangedFlags(version or 1), version2
            )

            else -> FlowUtils.animatedVisibilityInColumn(
                receiver as ColumnScope, p1, p2, p3,
                p4, p5, p6, composer,
                ComposeChangedUtils.updateChangedFlags(version or 1), version2
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
