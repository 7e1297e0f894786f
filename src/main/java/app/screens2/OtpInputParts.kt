@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.hitter.ui.OtpState
import app.ui3.ComposeLayoutHelper
import otpscreen.OtpViewModelAction

/** The code screen title's constraints (top, start and end of the parent, 24 dp in). */
object ContentLambda {
    @JvmField val INSTANCE: (ConstrainScope) -> Unit = OtpTopConstraints
}

/** The code screen actions' constraints (bottom, start and end of the parent, 24 dp in, full width). */
object ActionsConstraintLambda {
    @JvmField val INSTANCE: (ConstrainScope) -> Unit = OtpEndConstraints
}

/**
 * The constraint block of the given [kind] against [ref] (ConstraintBlock), remembered in the
 * composer's current slot.
 */
fun ComposeLayoutHelper.rememberConstraints(ref: ConstrainedLayoutReference, kind: Int, composer: Composer): Any {
    val block = ConstraintBlock(ref, kind)
    composer.updateRememberedValue(block)
    return block
}

/** The code screen's pieces in their compiled form. */
object HelpersKt {
    private fun emit(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /**
     * The actions under the code: the resend timer of the view model behind onResend (app.details.ComposeContentLambda
     * kind 1: the countdown, then the button that sends the code again). onBubbleDismissed hides a bubble that
     * nothing shows, so it draws nothing.
     */
    @JvmStatic
    fun otpActions(modifier: Modifier, onResend: Function0<*>, onBubbleDismissed: Function0<*>, composer: Composer, changed: Int) = emit(composer) {
        val resend = onResend as OtpViewModelAction
        val timerState = resend.viewModel.timer.collectAsState().value
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            app.details.ComposeContentLambda(changed, 1, resend).invoke(timerState)
        }
    }

    /** The code field in its state (loading, or the input with the last error). */
    @JvmStatic
    fun otpCodeField(modifier: Modifier, otpState: OtpState, onComplete: Function0<*>, onCode: Function1<*, *>, composer: Composer, changed: Int) =
        emit(composer) {
            Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                OtpScreenContentLambda(0, onComplete as () -> Unit, onCode as (String) -> Unit).invoke(otpState)
            }
        }
}
