/*
 * Coroutine body created by BillingSetupListener when the billing service disconnects. k sends
 * Idle through the scope's m and then calls f(null). If either call throws, it prints the trace,
 * sends an Error wrapping HitterException.GoogleBillingError, and calls f(null) again. h builds a
 * fresh copy bound to a new continuation. invoke runs that copy's k at once and returns fd.k_2.a
 * whatever k produced.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import be.r_2;
import be.s_2;

import kz.brivarix.hitter_domain.HitterException;

import result.Error;
import result.Idle;

public final class BillingDisconnectedHandler extends ld.h_2 implements kotlin.jvm.functions.Function2 {
    public final s_2 scope;

    public BillingDisconnectedHandler(s_2 scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation h(Object value, Continuation continuation) {
        return new BillingDisconnectedHandler(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((BillingDisconnectedHandler) h((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).k(fd.k_2.a);
        return fd.k_2.a;
    }

    @Override
    public final Object k(Object outcome) {
        s_2 scope = this.scope;
        rc.e_2.t2(outcome);
        try {
            Idle idle = Idle.instance;
            ((r_2) scope).m(idle);
            ((r_2) scope).f(null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Error error = new Error(new HitterException.GoogleBillingError(throwable));
            r_2 producer = (r_2) scope;
            producer.m(error);
            producer.f(null);
        }
        return fd.k_2.a;
    }
}
