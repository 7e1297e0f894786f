// Stand-in for a minified Kotlin coroutine class: kotlin.coroutines.jvm.internal.ContinuationImpl,
// whose invokeSuspend was renamed k by the minifier. It hands it on to the real class.
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result); the frames re-enter a suspend function, which may throw. */
    public abstract Object k(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return k(result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
