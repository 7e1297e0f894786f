/*
 * Retrofit calls for purchases: getPaywall reads the paywall, verifyGooglePurchase posts a
 * receipt, verifyOperatorPurchase posts with no arguments, and cancelPurchase sends DELETE to the
 * bare purchase path.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import kz.brivarix.hitter_data.model.PaywallResponse;
import app.response.PurchaseBeelineResponse;
import okhttp3.ResponseBody;

public interface PurchaseApi {
    @retrofit2.http.DELETE("purchase")
    Object cancelPurchase(Continuation<? super ResponseBody> $completion);

    /**
     * The receipt goes in the URL query, not in a request body.
     */
    @retrofit2.http.POST("purchase/google")
    Object verifyGooglePurchase(@Query("receipt") String receipt, Continuation<? super ResponseBody> $completion);

    @GET("purchase/paywall")
    Object getPaywall(Continuation<? super PaywallResponse> $completion);

    @retrofit2.http.POST("purchase/beeline")
    Object verifyOperatorPurchase(Continuation<? super PurchaseBeelineResponse> $completion);
}
