/*
 * Reports the result of sending a login code error as a ViewState. An EmptyState writes a success
 * line to the debug log; a FailureState writes its exception there and also records it with
 * AnalyticsReporter. invoke creates a new instance through create holding the state and calls
 * invokeSuspend on it immediately, returning Unit.
 */
package app.hitter.flow;

import android.util.Log;

import app.analytics.AnalyticsReporter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui4.ComposeUtilsKt;
import app.viewstate.EmptyState;
import app.viewstate.FailureState;
import app.viewstate.ViewState;
import kz.brivarix.hitter_domain.HitterException;

public final class LoginOtpErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ViewState this instance reports on, set once by create.
     */
    public Object state;

    public LoginOtpErrorLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        LoginOtpErrorLogger logger = new LoginOtpErrorLogger(completion);
        logger.state = state;
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LoginOtpErrorLogger logger = (LoginOtpErrorLogger) create((ViewState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs to completion in this call; the value of invokeSuspend is not passed back.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        ViewState viewState = (ViewState) this.state;
        // States other than EmptyState and FailureState fall through with nothing logged.
        if (viewState instanceof EmptyState) {
            Log.d("debug", "OtpViewModel.sendLoginOtpError(): Success");
        } else if (viewState instanceof FailureState) {
            // A failure value that isn't a HitterException makes this cast throw
            // ClassCastException.
            HitterException cause = (HitterException) ((FailureState) viewState).value;
            Log.d("debug", "OtpViewModel.sendLoginOtpError(): Exception: " + cause);
            AnalyticsReporter.instance.recordException(cause);
        }
        return Unit.INSTANCE;
    }
}
