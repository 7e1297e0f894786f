/*
 * Lambda base over RestrictedContinuation that always reports arity 2; while completion is null,
 * toString renders it through Reflection, otherwise it uses the superclass text.
 */
package app.coroutine3

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class BinaryLambda(completion: Continuation<Any?>?) : RestrictedContinuation(completion), FunctionBase<Any?> {
    public override val arity: Int
        get() = 2

    public override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this as FunctionBase<Any?>) else super.toString()
}
