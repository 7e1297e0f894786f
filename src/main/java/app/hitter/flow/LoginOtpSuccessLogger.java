/*
 * Logs the result of reporting a successful login code, received as a ViewState. Success is
 * written to the debug log; on failure the exception is logged and handed to AnalyticsReporter.
 * Each invoke call builds a separate instance through create with the state stored in it, then
 * runs invokeSuspend at once, so concurrent emissions never share the field.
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

public final class LoginOtpSuccessLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ViewState given to invoke until invokeSuspend reads it.
     */
    public Object state;

    public LoginOtpSuccessLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        LoginOtpSuccessLogger logger = new LoginOtpSuccessLogger(completion);
        logger.state = state;
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Throws ClassCastException here if the value isn't a ViewState.
        LoginOtpSuccessLogger logger = (LoginOtpSuccessLogger) create((ViewState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        ViewState viewState = (ViewState) this.state;
        // No branch exists for other ViewState kinds; they produce no log line.
        if (viewState instanceof EmptyState) {
            Log.d("debug", "OtpViewModel.sendLoginOtpSuccess(): Success");
        } else if (viewState instanceof FailureState) {
            // Every FailureState reaching here must wrap a HitterException.
            HitterException cause = (HitterException) ((FailureState) viewState).value;
            Log.d("debug", "OtpViewModel.sendLoginOtpSuccess(): Exception: " + cause);
            AnalyticsReporter.instance.recordException(cause);
        }
        return Unit.INSTANCE;
    }
}
