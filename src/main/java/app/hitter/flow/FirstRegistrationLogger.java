/*
 * Logs how a first-registration call ended, given as a ViewState. Success goes to the debug log; a
 * failure is logged and also passed to AnalyticsReporter.recordException. invoke builds a new
 * instance through create holding the state, then runs invokeSuspend on it at once, so each
 * emission gets its own state field and instances are never shared.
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

public final class FirstRegistrationLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ViewState handed to invoke; set by create and read by invokeSuspend.
     */
    public Object state;

    public FirstRegistrationLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        FirstRegistrationLogger logger = new FirstRegistrationLogger(completion);
        logger.state = state;
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FirstRegistrationLogger logger = (FirstRegistrationLogger) create((ViewState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped and Unit is returned instead.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        ViewState viewState = (ViewState) this.state;
        // Any other ViewState kind matches neither branch and returns without logging.
        if (viewState instanceof EmptyState) {
            Log.d("debug", "OtpViewModel.sendFirstRegistration(): Success");
        } else if (viewState instanceof FailureState) {
            // The failure's value must be a HitterException, or this cast throws
            // ClassCastException.
            HitterException cause = (HitterException) ((FailureState) viewState).value;
            Log.d("debug", "OtpViewModel.sendFirstRegistration(): Exception: " + cause);
            AnalyticsReporter.instance.recordException(cause);
        }
        return Unit.INSTANCE;
    }
}
