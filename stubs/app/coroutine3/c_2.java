// Stand-in for a minified Kotlin coroutine class: kotlin.coroutines.jvm.internal.ContinuationImpl,
// whose invokeSuspend was renamed k by the minifier; the same holder as ld.c_2, which hands it on.
package app.coroutine3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends ld.c_2 {
    public c_2(Continuation completion) {
        super(completion);
    }
}
