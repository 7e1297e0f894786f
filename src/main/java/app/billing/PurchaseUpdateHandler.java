/*
 * Turns one purchase update into a single outcome on the scope. k reads the response code and the
 * purchase list, sends Idle, SubscriptionConfirmed or Error through the scope's m, and then calls
 * f(null). Unexpected codes or purchases are thrown on purpose, so every failure ends in the one
 * catch. The catch prints the trace and reports a HitterException.GoogleBillingError.
 * PurchasesUpdatedListener creates one handler per callback. h copies the captured result, list
 * and scope onto a new continuation, and invoke runs k at once and returns fd.k_2.a.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import be.r_2;
import be.s_2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kz.brivarix.hitter_domain.HitterException;

import result.Error;
import result.Idle;
import result.SubscriptionConfirmed;

public final class PurchaseUpdateHandler extends ld.h_2 implements kotlin.jvm.functions.Function2 {
    public final com.android.billingclient.api.BillingResult billingResult;
    public final List purchases;
    public final s_2 scope;

    public PurchaseUpdateHandler(com.android.billingclient.api.BillingResult billingResult, List purchases, s_2 scope, Continuation continuation) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.purchases = purchases;
        this.scope = scope;
    }

    @Override
    public final Continuation h(Object value, Continuation continuation) {
        return new PurchaseUpdateHandler(this.billingResult, this.purchases, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((PurchaseUpdateHandler) h((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).k(fd.k_2.a);
        return fd.k_2.a;
    }

    @Override
    public final Object k(Object outcome) {
        List list = this.purchases;
        com.android.billingclient.api.BillingResult billingResult = this.billingResult;
        s_2 scope = this.scope;
        rc.e_2.t2(outcome);
        try {
            int responseCode = billingResult.a;
            // Code 0 goes on to the purchase checks and code 1 sends Idle. Any other code, for
            // example 3, throws, so the catch turns it into an Error carrying the billing result's
            // text.
            if (responseCode != 0) {
                if (responseCode != 1) {
                    throw new Exception("Billing update is not OK, " + billingResult);
                }
                Idle idle = Idle.instance;
                ((r_2) scope).m(idle);
                r_2 producer = (r_2) scope;
                producer.f(null);
            } else {
                // A null list and an empty list are both treated as empty and end in the "empty
                // purchases" error.
                boolean empty = true;
                if (list != null && !list.isEmpty()) {
                    empty = false;
                }
                if (!empty) {
                    rc.e_2.V0(list, "purchases");
                    // Only the single element returned by gd.q_2.R0 is examined. Its d() must
                    // contain "premium", or the update is reported as an error.
                    Purchase purchase = (Purchase) gd.q_2.R0(list);
                    if (purchase.d().contains("premium")) {
                        // The token comes from the purchase's JSON object c: "token" is preferred,
                        // and optString falls back to "purchaseToken" when that key is missing.
                        String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                        rc.e_2.V0(token, "purchase.purchaseToken");
                        SubscriptionConfirmed subscriptionConfirmed = new SubscriptionConfirmed(token);
                        ((r_2) scope).m(subscriptionConfirmed);
                        r_2 producer = (r_2) scope;
                        producer.f(null);
                    } else {
                        throw new Exception("Billing update not contains product");
                    }
                } else {
                    throw new Exception("Billing update empty purchases");
                }
            }
        } catch (Throwable throwable) {
            // This also catches a failing m or f on the success paths. If m had already succeeded,
            // the Error follows that earlier message on the scope.
            throwable.printStackTrace();
            Error error = new Error(new HitterException.GoogleBillingError(throwable));
            r_2 producer = (r_2) scope;
            producer.m(error);
            producer.f(null);
        }
        return fd.k_2.a;
    }
}
