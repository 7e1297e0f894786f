/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by invoking it and unboxing its
 * Boolean result. Every value of mode takes the same path, and a null result throws
 * NullPointerException during unboxing.
 */
package app.core;

import app.di.DiModuleLambda;
import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class PredicateAdapter implements
        Predicate {

    public final int mode;
    public final Function1 predicate;

    public PredicateAdapter(int mode, DiModuleLambda predicate) {
        this.mode = mode;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        if (mode == 0) {
            return (Boolean) predicate.invoke(obj);
        } else {
            return (Boolean) predicate.invoke(obj);
        }
    }
}
