/*
 * Runs a two-argument suspending block that passes its scope argument and owner to k_2.P0 and
 * finishes when that call does. create builds a new instance with the same owner and the new
 * argument, and invoke runs that new instance, so each run starts at label 0. invokeSuspend is a
 * two-step state machine keyed on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class CollectInputJob(
    @JvmField val owner: PointerInputOwner,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the P0 call and 1 after it; any other value makes invokeSuspend
     * throw.
     */
    @JvmField var label = 0
    @JvmField var input: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = CollectInputJob(owner, completion as Continuation<Any?>)
        i.input = value
        return i
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as i1.x_2, p2 as Continuation<*>) as CollectInputJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                value.throwOnFailure()
                val scope = input as i1.x_2
                // label is set before the call so that a resume after suspension enters branch 1
                // instead of calling P0 again.
                label = 1
                if (kotlin.jvm.internal.k_2.P0(scope, owner, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> value.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
