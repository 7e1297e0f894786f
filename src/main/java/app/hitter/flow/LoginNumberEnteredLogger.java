/*
 * Records the outcome of sending the entered login number, taken as a ViewState. An EmptyState is
 * logged as success; a FailureState is logged with its exception, which is also sent to
 * AnalyticsReporter. Each call to invoke makes a fresh instance through create and runs
 * invokeSuspend on it right away, so no state carries over between calls.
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

public final class LoginNumberEnteredLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create; invokeSuspend casts it back to ViewState.
     */
    public Object state;

    public LoginNumberEnteredLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        LoginNumberEnteredLogger logger = new LoginNumberEnteredLogger(completion);
        logger.state = state;
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a ViewState, or this cast throws before any logging.
        LoginNumberEnteredLogger logger = (LoginNumberEnteredLogger) create((ViewState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        ViewState viewState = (ViewState) this.state;
        // Only EmptyState and FailureState are handled; other states are silently ignored.
        if (viewState instanceof EmptyState) {
            Log.d("debug", "LoginScreenViewModel.sendLoginNumberEntered(): Success");
        } else if (viewState instanceof FailureState) {
            // The cast assumes every failure carries a HitterException.
            HitterException cause = (HitterException) ((FailureState) viewState).value;
            Log.d("debug", "LoginScreenViewModel.sendLoginNumberEntered(): Exception: " + cause);
            AnalyticsReporter.instance.recordException(cause);
        }
        return Unit.INSTANCE;
    }
}
