package app.api;

import gm.GET;
import gm.Query;

import app.coroutine2.Continuation;
import kz.brivarix.hitter_data.model.PaywallResponse;
import app.response.OperatorPurchaseResponse;
import yk.ResponseBody;

/**
 * Only the store purchase takes an argument, its receipt. The operator purchase and the cancel
 * send no parameters.
 */
public interface PurchaseApi {
    @gm.DELETE("purchase")
    Object cancelPurchase(Continuation<? super ResponseBody> $completion);

    @gm.POST("purchase/google")
    Object verifyGooglePurchase(@Query("receipt") String receipt, Continuation<? super ResponseBody> $completion);

    @GET("purchase/paywall")
    Object getPaywall(Continuation<? super PaywallResponse> $completion);

    @gm.POST("purchase/beeline")
    Object verifyOperatorPurchase(Continuation<? super OperatorPurchaseResponse> $completion);
}
