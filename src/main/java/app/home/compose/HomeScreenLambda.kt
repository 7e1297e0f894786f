/*
 * Renders the main home screen in one of two ways. Kind 0 fills a SnackbarBox whose content is a
 * kind-0 ScreenContentLambda that carries the same callbacks, actions and changedFlags. Kind 1
 * calls MainHomeScreen again with the stored arguments. The constructor's parameter order picks
 * the kind, and invoke unboxes the composer and the changed bits before render runs the matching
 * body.
 */
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.callbacks.createSnackbarState
import app.ui.snackbar.SnackbarBox
import androidx.compose.material3.SnackbarHostState as SnackbarState
import kotlin.jvm.internal.Lambda

/**
 * Main home screen body (kind 0) or its recomposition entry (kind 1).
 */
class HomeScreenLambda private constructor(
    val kind: Int,
    val firstAction: () -> Unit,
    val firstCallback: (Any?) -> Unit,
    val secondCallback: (Any?) -> Unit,
    val secondAction: () -> Unit,
    val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 1 keeps the four functions in MainHomeScreen's order with changedFlags last, and passes
     * them on unchanged.
     */
    constructor(
        firstAction: () -> Unit,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        secondAction: () -> Unit,
        changedFlags: Int,
    ) : this(1, firstAction, firstCallback, secondCallback, secondAction, changedFlags)

    /**
     * The different parameter order gives kind 0 a distinct signature, so callers choose the kind
     * by argument order alone.
     */
    constructor(
        firstCallback: (Any?) -> Unit,
        changedFlags: Int,
        secondCallback: (Any?) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
    ) : this(0, firstAction, firstCallback, secondCallback, secondAction, changedFlags)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        render(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }

    fun render(composer: Composer, changed: Int) {
        // Any kind other than 0 re-enters MainHomeScreen with changedFlags or 1 passed through
        // updateChangedFlags; for example 0x30 becomes 0x31 before that call.
        when (kind) {
            0 -> {
                // The body is skipped when the changed bits masked with 0xb equal 2 and the
                // composer is skipping: changed 2 or 6 gives 2 and skips, while changed 3 gives 3
                // and renders.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1205022643, -1, -1,
                        "com.example.music.home.screen.MainHomeScreen.<anonymous> (MainHomeScreen.kt:100)",
                    )
                }
                composer.startReplaceableGroup(-492369756)
                val remembered = composer.rememberedValue()
                // Reuses the snackbar state stored in this group; only while the slot still holds
                // Composer.Empty is a state taken from createSnackbarState.
                val snackbarState = (
                    if (remembered === Composer.Empty) createSnackbarState(composer) else remembered
                    ) as SnackbarState
                composer.endReplaceableGroup()
                // The content slot receives a kind-0 ScreenContentLambda with snackbarState as
                // firstValue, firstCallback as callback, secondCallback as secondValue,
                // firstAction as thirdValue and secondAction as fourthValue. renderContent later
                // sends firstAction to MainHomeContent and secondAction to the top bar's
                // ActionContentLambda.
                SnackbarBox(
                    snackbarState,
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    composableLambda(
                        composer,
                        725577022,
                        true,
                        ScreenContentLambda(
                            snackbarState,
                            firstCallback,
                            changedFlags,
                            secondCallback,
                            firstAction,
                            secondAction,
                            0,
                        ),
                    ),
                    composer,
                    196662,
                    28,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> MainHomeScreen(
                firstAction,
                firstCallback,
                secondCallback,
                secondAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
