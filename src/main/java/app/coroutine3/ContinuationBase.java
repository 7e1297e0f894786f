/*
 * Base coroutine continuation that stores a context, either passed in or read from the completion,
 * and tracks the continuation intercepted from it. releaseIntercepted is the only method that
 * touches that intercepted continuation. It spins until the continuation's shared state leaves the
 * undecided marker, then cancels that state if it is a CancellableContinuation. It always ends by
 * replacing the field with Released.INSTANCE.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext.Element;
import app.input.MultiHandler;
import app.ui4.ComposeUtilsKt;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import modules.SafeContinuation;
import coroutines.CancellableContinuation;
import symbols.ConstraintAnchors;

/**
 * Continuation that keeps its context and the continuation intercepted from it.
 */
public abstract class ContinuationBase extends AbstractContinuation {
    public final CoroutineContext context;

    /**
     * Continuation intercepted from this one; set to [Released] once it has been released.
     */
    public transient Continuation<Object> intercepted;

    /**
     * Uses the given context as is; the completion goes to the superclass.
     */
    public ContinuationBase(Continuation<Object> completion, CoroutineContext context)  {
        super(completion);
        this.context = context;
    }

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves context null, which getContext then hands to its non-null
        // check.
        this.context = completion != null ? completion.getContext() : null;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        ComposeUtilsKt.checkNotNullObject(context);
        return context;
    }

    /**
     * Releases the intercepted continuation, if any, and marks it as released.
     */
    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is cancelled when no continuation was intercepted or the continuation
        // intercepted itself, but the field is still set to Released below.
        if (intercepted != null && intercepted != this)  {
            CoroutineContext context = getContext();
            int key = ContinuationInterceptor.KEY;
            Element element = context.get(MultiHandler.vStub);
            ComposeUtilsKt.checkNotNullObject(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;

            // The intercepted continuation must be a SafeContinuation; any other type makes this
            // cast throw ClassCastException.
            SafeContinuation safeCont = (SafeContinuation) intercepted;

            // Wait until the state is no longer undecided
            AtomicReferenceFieldUpdater updater;
            // Busy-waits, rereading the state through the shared field updater while it still
            // equals the undecided marker; no sleep or timeout bounds this loop.
            do {
                updater = SafeContinuation.stateUpdater;
            } while (updater.get(safeCont) == ConstraintAnchors.undecided);
            Object state = updater.get(safeCont);
            // Only a state that is a CancellableContinuation is cancelled; any other decided state
            // is left untouched.
            CancellableContinuation cancellable =
                    state instanceof CancellableContinuation
                    ? (CancellableContinuation) state
                    : null;
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
        this.intercepted = Released.INSTANCE;
    }

}
