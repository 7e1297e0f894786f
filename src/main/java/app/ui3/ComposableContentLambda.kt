/*
 * Wraps one of two composable calls as a two-argument lambda that the Compose runtime can invoke.
 * The private constructor stores the call's arguments in four untyped slots, p1 to p4. The public
 * constructors fix both the variant and which argument goes in which slot. invoke forwards to
 * renderContent, which casts the slots back and calls FlowUtils.animatedVisibility for variant 0
 * or ContextMenuSheet.render for any other variant.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import coroutines.FlowUtils
import widgets.ContextMenuSheet
import androidx.compose.ui.Modifier
import app.textfield.ComposeChangedUtils
import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Lambda

class ComposableContentLambda private constructor(
    val variant: Int,
    val modifier: Modifier,
    val enabled: Boolean,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val version: Int,
    val version2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Sheet form: variant 1, with the slots holding state, first, second and content in that
     * order, which renderContent's casts rely on.
     */
    constructor(
        modifier: Modifier,
        state: SheetState,
        first: Function0<*>,
        second: Function0<*>,
        enabled: Boolean,
        content: Function2<*, *, *>,
        version: Int,
        version2: Int,
    ) : this(1, modifier, enabled, state, first, second, content, version, version2)

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: Function3<*, *, *, *>,
        version: Int,
        version2: Int,
    ) : this(0, modifier, enabled, enter, exit, label, content, version, version2)

    // Variant 0 shows animated content, every other variant the sheet.
    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            // The incoming changed argument is not used here; the stored version with its lowest
            // bit set goes through updateChangedFlags, and version2 is passed on unchanged.
            0 -> FlowUtils.animatedVisibility(
                enabled, modifier,
                p1 as EnterTransition, p2 as ExitTransition, p3 as String,
                p4 as Function3<*, *, *, *>,
                composer,
                ComposeChangedUtils.updateChangedFlags(version or 1), version2
            )

            else -> ContextMenuSheet.render(
                modifier, p1 as SheetState,
                p2 as Function0<*>, p3 as Function0<*>, enabled,
                p4 as Function2<*, *, *>, composer,
                ComposeChangedUtils.updateChangedFlags(version or 1), version2
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
