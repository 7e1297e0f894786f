/*
 * Records a view of the OTP screen as a two-argument suspend block. When it runs, it first checks
 * the incoming result, then logs a screen_view event with screen_name OTP through the shared
 * reporter, and then passes the key sv_login_otp to jvminternal.k_2.C1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.screens2

import app.analytics.AnalyticsReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LoginOtpScreenViewTracker(completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The incoming value is ignored, and only the continuation is carried into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoginOtpScreenViewTracker(completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val tracker = LoginOtpScreenViewTracker(completion)
        // invokeSuspend contains no suspension point, so it finishes here and Unit is returned
        // directly.
        tracker.invokeSuspend(Result.success(Unit))
        return Unit
    }

    // Reports the OTP screen view to analytics
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure delivered to the block is rethrown before anything is logged.
        result.getOrThrow()
        AnalyticsReporter.instance.logEventWithParams("screen_view", zd.y_2.f0(Pair("screen_name", "OTP")))
        jvminternal.k_2.C1("sv_login_otp")
        return Unit
    }
}
