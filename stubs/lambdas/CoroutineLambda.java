// Stand-in for Kotlin's coroutine-lambda base (SuspendLambda) under the name the decompiled
// service tasks use. Built on ContinuationImpl, like ld.h_2, so that subclasses implementing the
// raw Function2 compile; launch starts it through create() like any coroutine lambda.
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class CoroutineLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public CoroutineLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public abstract Continuation create(Object value, Continuation completion);

    public int getArity() {
        return arity;
    }
}
