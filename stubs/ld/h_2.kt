// Stand-in for a minified Kotlin coroutine class: a coroutine lambda (SuspendLambda) whose
// create/invokeSuspend were renamed h/k by the minifier. It is built on ContinuationImpl rather
// than SuspendLambda so that the project's subclasses, which implement the raw Function2, do not
// inherit Function with two different type arguments; launch/withContext start it through
// create() like any coroutine lambda. Written in Kotlin so that Kotlin subclasses see h as a plain
// (not suspend) function, as Java subclasses do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ld

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendFunction

abstract class h_2(private val arity: Int, completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?), SuspendFunction {

    /** create(value, completion) */
    abstract fun h(value: Any?, completion: Continuation<*>): Continuation<Unit>

    /** invokeSuspend(result) */
    abstract fun k(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = h(value, completion)

    final override fun invokeSuspend(result: Result<Any?>): Any? = k(result.value)

    fun getArity(): Int = arity
}
