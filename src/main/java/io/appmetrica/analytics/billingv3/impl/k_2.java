/*
 * Handles a sku details response on the work executor. It reads current purchases synchronously
 * and builds a ProductInfo for each detail whose sku is among the billing infos to update. It then
 * sends that list through the provider's billing info sender and calls the callback. After
 * handling, the listener removes itself from the pending-task tracker.
 */
package io.appmetrica.analytics.billingv3.impl;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.Period;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class k_2 implements SkuDetailsResponseListener {
    private final String a;
    private final Executor b;
    private final BillingClient c;
    private final UtilsProvider d;
    private final Callable<Void> e;
    private final Map<String, BillingInfo> f;
    private final e_2 g;

    public static void a(k_2 handler, BillingResult result, List details) {
        try {
            // An error code, a null list or an empty list skips everything, including the send and
            // the callback.
            if (result.a() == 0 && details != null && !details.isEmpty()) {
                HashMap purchaseSkuMap = new HashMap<>();
                Purchase.PurchasesResult purchasesResult = handler.c.queryPurchases(handler.a);
                List purchases = purchasesResult.getPurchasesList();
                // If the purchase query fails, the map stays empty and every product is built
                // without purchase data; for duplicate skus the last purchase is kept.
                if (purchasesResult.getResponseCode() == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        purchaseSkuMap.put(purchase.getSku(), purchase);
                    }
                }

                ArrayList<ProductInfo> productInfos = new ArrayList<>();
                for (SkuDetails skuDetail : (List<SkuDetails>) details) {
                    BillingInfo billingInfo = handler.f.get(skuDetail.g());
                    Purchase purchase = (Purchase) purchaseSkuMap.get(skuDetail.g());
                    // Details whose sku is not in the update map are skipped, so the sent list can
                    // be shorter than details, or empty.
                    if (billingInfo != null) {
                        int introductoryPriceCycles;
                        // When a() is non-empty the cycle count is fixed at 1; otherwise it comes
                        // from c().
                        if (skuDetail.a().isEmpty()) {
                            try {
                                introductoryPriceCycles = skuDetail.c();
                            } catch (Throwable directCallError) {
                                // Fall back to the getter looked up by name
                                try {
                                    // A getter result of "3" gives 3 and null gives 0; a
                                    // non-numeric string or a non-String result is caught below
                                    // and also gives 0.
                                    String cycles = (String) SkuDetails.class.getMethod("getIntroductoryPriceCycles")
                                            .invoke(skuDetail);
                                    if (cycles != null) {
                                        introductoryPriceCycles = Integer.parseInt(cycles);
                                    } else {
                                        introductoryPriceCycles = 0;
                                    }
                                } catch (Throwable ignore) {
                                    introductoryPriceCycles = 0;
                                }
                            }
                        } else {
                            introductoryPriceCycles = 1;
                        }
                        // The price and period arguments switch on a() in the same way as the
                        // cycle count; missing purchase data falls back to an empty string, false
                        // and "{}".
                        productInfos.add(new ProductInfo(
                                f_2.a(skuDetail.i()),
                                skuDetail.g(),
                                1,
                                skuDetail.e(),
                                skuDetail.f(),
                                skuDetail.a().isEmpty() ?
                                        skuDetail.b() : 0L,
                                skuDetail.a().isEmpty() ?
                                        Period.parse(skuDetail.d()) : Period.parse(skuDetail.a()),
                                introductoryPriceCycles,
                                Period.parse(skuDetail.h()),
                                purchase != null ? purchase.b() : "",
                                billingInfo.purchaseToken,
                                billingInfo.purchaseTime,
                                purchase != null ? purchase.c() : false,
                                purchase != null ? purchase.a() : "{}"
                        ));
                    }
                }
                // The list is sent even when it is empty, and the callback runs only after the
                // send returns.
                handler.d.getBillingInfoSender().sendInfo(productInfos);
                handler.e.call();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only satisfies the compiler's flow
            // check.
            throw rethrow(thrown);
        }
    }

    public static e_2 a(k_2 handler) {
        return handler.g;
    }

    public k_2(String billingType, Executor workExecutor, BillingClient billingClient, UtilsProvider utilsProvider,
            Callable<Void> callback, Map<String, BillingInfo> billingInfos, e_2 pendingTasks) {
        this.a = billingType;
        this.b = workExecutor;
        this.c = billingClient;
        this.d = utilsProvider;
        this.e = callback;
        this.f = billingInfos;
        this.g = pendingTasks;
    }

    @Override
    public final void onSkuDetailsResponse(final BillingResult result, final List<SkuDetails> details) {
        b.execute(new SafeRunnable() {
            @Override
            public final void runSafety() {
                k_2.a(k_2.this, result, details);
                // Removal follows handling, so the tracker stays non-empty while the callback
                // runs.
                k_2.a(k_2.this).b(k_2.this);
            }
        });
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
