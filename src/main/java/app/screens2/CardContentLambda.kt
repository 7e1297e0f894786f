@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens2

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.hitter.ui.OtpState

/**
 * Content of the OTP screen's constraint layout: the scope is reset, the OTP entry (OtpInputLambda,
 * variant 0) lays out its elements in it, and a change of the layout's helpers asks for a new
 * measure through [onHelpersChanged].
 */
class CardContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<*>,
    private val phone: String,
    private val flags: Int,
    private val onFirst: Function0<*>,
    private val onSecond: Function0<*>,
    private val otpState: OtpState,
    private val onComplete: Function0<*>,
    private val onCode: Function1<*, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        OtpInputLambda(scope, onHelpersChanged, phone, flags, onFirst, onSecond, otpState, onComplete, onCode).invoke(composer, 0)
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged.invoke()
    }
}
