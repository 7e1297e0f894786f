/*
 * Runs BillingClient.launchBillingFlow as a coroutine body over a fixed client, activity and
 * params. invoke gets a new instance bound to the given continuation through create, then runs
 * invokeSuspend, which returns the BillingResult of the launch.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the store's purchase screen for the built flow params. PurchaseCoroutine runs it on the
 * main dispatcher; the outcome arrives later through the client's purchases listener.
 */
public final class LaunchFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingClient client;
    public final Activity activity;
    public final d6.g_2 params;

    public LaunchFlowBlock(BillingClient client, Activity activity, d6.g_2 params, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.client = client;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three fields so that each run has its own instance bound to its own
        // continuation.
        return new LaunchFlowBlock(this.client, this.activity, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchFlowBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the purchase screen is opened.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.client.launchBillingFlow(this.activity, this.params);
    }
}
