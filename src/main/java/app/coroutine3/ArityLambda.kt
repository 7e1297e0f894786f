/*
 * Lambda base over ContinuationBase whose arity is set at construction; with no completion
 * attached, toString renders it through Reflection, otherwise the superclass text is used.
 */
package app.coroutine3

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityLambda(public override val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion), FunctionBase<Any?> {
    public override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this as FunctionBase<Any?>) else super.toString()
}
