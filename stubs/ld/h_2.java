// Stand-in for a minified Kotlin coroutine class: a coroutine lambda (SuspendLambda) whose
// create/invokeSuspend were renamed h/k by the minifier. It is built on ContinuationImpl rather
// than SuspendLambda so that the project's subclasses, which implement the raw Function2, do not
// inherit Function with two different type arguments; launch/withContext start it through
// create() like any coroutine lambda.
package ld;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class h_2 extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public h_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** create(value, completion) */
    public abstract Continuation h(Object value, Continuation completion);

    /** invokeSuspend(result) */
    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return h(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    public int getArity() {
        return arity;
    }
}
