/*
 * Wraps a continuation so that resuming it runs with the context's thread elements installed, and
 * the previous ones are put back afterwards. When the interceptor is not a FontFamilyResolver, the
 * constructor records the thread's prior values, and afterResume restores them first. The final
 * restore is skipped when an enclosing node found by findEnclosingNode returns false from
 * hasPendingRestore.
 */
package coroutines

import continuations.findEnclosingNode
import interception.InterceptorKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.k_2
import modules.DeferredContinuation
import threadcontext.ThreadContexts

internal class ThreadLocalCoroutine<in T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) : DeferredContinuation<T>(
    continuation,
    if (context[ContextMarker] == null) {
        context + ContextMarker
    } else {
        context
    }
) {
    @Volatile private var threadLocalIsSet = false
    private val contextHolder =  ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        if (continuation.context[InterceptorKeys.continuationInterceptor] !is FontFamilyResolver) {
            // Updating and then at once restoring yields this context's prior value without
            // leaving the context installed. That pair is saved so that afterResume can put it
            // back.
            val oldValue = ThreadContexts.updateThreadContext(context, null)
            ThreadContexts.restoreThreadContext(context, oldValue)
            saveThreadContext(context, oldValue)
        }
    }

    fun hasPendingRestore(): Boolean {
        // Returns false only when a pair was saved at some point but this thread now holds none,
        // as after afterResume removed it. The entry is cleared either way, so a second call sees
        // null.
        val shouldBeIgnored = threadLocalIsSet && contextHolder.get() == null
        contextHolder.remove()
        return !shouldBeIgnored
    }

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        contextHolder.set(Pair(context, oldValue))
    }

    override fun afterResume(state: Any?) {
        threadLocalIsSet.also {
            if (it) {
                val pair = contextHolder.get()

                if (pair != null) {
                    ThreadContexts.restoreThreadContext(pair.first, pair.second)
                }

                contextHolder.remove()
            }
        }

        val result = k_2.w1(state)
        val context = continuation.context

        val oldValue = ThreadContexts.updateThreadContext(context, null)
        val coordinator = if (oldValue !== ThreadContexts.noThreadElements) {
            findEnclosingNode(continuation, context, oldValue)
        } else {
            null
        }

        try {
            continuation.resumeWith(result)
        } finally {
            if (coordinator == null || coordinator.hasPendingRestore()) {
                ThreadContexts.restoreThreadContext(context, oldValue)
            }
        }
    }
}
