/*
 * Settles the race between a suspending call returning and its continuation being resumed, using
 * one volatile result slot changed only by compare-and-set. The slot starts UNDECIDED. If
 * resumeWith comes first, it stores the value, and getOrThrowResult later returns it or throws a
 * Failure's exception. If getOrThrowResult comes first, it marks the slot COROUTINE_SUSPENDED, and
 * the later resumeWith swaps that for RESUMED and forwards the result to the delegate. A second
 * resume throws IllegalStateException.
 */
package app.coroutine2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation implements Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    /**
     * newUpdater looks up the field named "result" reflectively, so renaming or retyping that
     * field makes class initialisation fail.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    /**
     * Starting UNDECIDED lets whichever of resumeWith and getOrThrowResult runs first decide the
     * path.
     */
    public SafeContinuation(kotlin.coroutines.Continuation delegate) {
        this(kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED, delegate);
    }

    /**
     * A caller may seed the slot, for example with COROUTINE_SUSPENDED, so that the first
     * resumeWith forwards straight to the delegate.
     */
    public SafeContinuation(kotlin.coroutines.intrinsics.CoroutineSingletons result, kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
        this.result = result;
    }

    public final Object getOrThrowResult() {
        boolean suspendedNow;
        Object current = this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            // The CAS fails only if another thread changed the slot. Once it is no longer
            // UNDECIDED, the loop stops and the new value is reread below.
            while (true) {
                if (updater.compareAndSet(this, undecided, suspended)) {
                    suspendedNow = true;
                    break;
                } else if (updater.get(this) != undecided) {
                    suspendedNow = false;
                    break;
                }
            }
            // Winning the swap means no result exists yet, so the caller must suspend, and the
            // result will reach the delegate through resumeWith.
            if (suspendedNow) {
                return suspended;
            }
            current = this.result;
        }
        // RESUMED means the result was already forwarded to the delegate, so this caller also
        // reports COROUTINE_SUSPENDED instead of a value.
        if (current == kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED) {
            return suspended;
        }
        // A stored kotlin.Result.Failure is unwrapped and its exception rethrown. Any other stored
        // value is returned as is.
        if (current instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) current).exception);
        }
        return current;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // app.coroutine2.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutine2.Continuation
    public final void resumeWith(Object result) {
        boolean done;
        // When an inner CAS loop loses, the outer loop rereads the slot, so a change between the
        // read and the swap sends the call down the other branch.
        while (true) {
            Object current = this.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                while (true) {
                    // The resume came before anyone waited: the result is only stored for
                    // getOrThrowResult, and the delegate is not called here.
                    if (updater.compareAndSet(this, undecided, result)) {
                        done = true;
                        break;
                    } else if (updater.get(this) != undecided) {
                        done = false;
                        break;
                    }
                }
                if (done) {
                    return;
                }
            } else {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than COROUTINE_SUSPENDED at this point is a stored result or
                // RESUMED, which means a second resume.
                if (current != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater resumeUpdater = RESULT_UPDATER;
                while (true) {
                    if (resumeUpdater.compareAndSet(this, suspended, kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED)) {
                        done = true;
                        break;
                    } else if (resumeUpdater.get(this) != suspended) {
                        done = false;
                        break;
                    }
                }
                if (done) {
                    // Only the thread that moves the slot from SUSPENDED to RESUMED forwards the
                    // result, so the delegate is resumed at most once.
                    this.delegate.resumeWith(result);
                    return;
                }
            }
        }
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable propagates unchanged without
        // being wrapped.
        throw (T) thrown;
    }
}
