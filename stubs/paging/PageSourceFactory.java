// Stand-in for a minified library class: the suspend wrapper paging's Pager puts around a plain
// paging source factory (the project's Function0 lambdas), in its compiled form
// (a Function1 that takes the Continuation).
package paging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageSourceFactory implements Function1<Continuation<Object>, Object> {
    private final Function0<?> delegate;

    public PageSourceFactory(Function0<?> delegate, Continuation<?> completion) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        return delegate.invoke();
    }
}
