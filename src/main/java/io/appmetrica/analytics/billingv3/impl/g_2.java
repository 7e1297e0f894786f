/*
 * Handles one purchase-history response on the executor passed as workExecutor. It turns the
 * records into BillingInfo entries keyed by sku and asks the update policy which entries need
 * refreshing. It then either stores the history at once or starts a sku details query whose k_2
 * listener is registered in the shared e_2 tracker. Once handling returns, the handler removes
 * itself from that tracker.
 */
package io.appmetrica.analytics.billingv3.impl;

import com.android.billingclient.api.PurchaseHistoryRecord;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsParams;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;
import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

final class g_2 implements PurchaseHistoryResponseListener {
    private final BillingConfig a;
    private final Executor b;
    private final Executor c;
    private final BillingClient d;
    private final UtilsProvider e;
    private final String f;
    private final e_2 g;
    private final SystemTimeProvider h;

    /**
     * Does nothing unless result.a is 0 and the list is not null.
     */
    public static void a(g_2 handler, BillingResult result, List purchasesHistory) {
        if (result.a == 0 && purchasesHistory != null) {
            HashMap<String, BillingInfo> purchaseHistoryMap = new HashMap<>();
            for (PurchaseHistoryRecord purchaseHistoryRecord : (List<PurchaseHistoryRecord>) purchasesHistory) {
                BillingInfo productInfo = new BillingInfo(
                        f_2.a(handler.f),
                        purchaseHistoryRecord.getSku(),
                        purchaseHistoryRecord.a(),
                        purchaseHistoryRecord.c.optLong("purchaseTime"),
                        0L
                );
                // Records that share a sku collapse into one entry, and the last one in list order
                // wins.
                purchaseHistoryMap.put(productInfo.sku, productInfo);
            }
            // The policy gets the billing config, the full history map and the stored infos, and
            // returns the subset to refresh.
            Map<String, BillingInfo> billingInfoToUpdate =
                    handler.e.getUpdatePolicy().getBillingInfoToUpdate(handler.a, purchaseHistoryMap, handler.e.getBillingInfoManager());
            if (billingInfoToUpdate.isEmpty()) {
                // With nothing to refresh, every entry keeps its stored sendTime if one exists,
                // and the history is saved without a details query.
                handler.a(purchaseHistoryMap, billingInfoToUpdate);
            } else {
                final h_2 skuDetailsListenerCallback = new h_2(handler, purchaseHistoryMap, billingInfoToUpdate);
                // The request is built from the billing type and a copy of the keys of the subset
                // to refresh.
                jh.c_2 billingRequestBuilder = new jh.c_2(0);
                billingRequestBuilder.a = handler.f;
                Set skus = billingInfoToUpdate.keySet();
                ArrayList skuList = new ArrayList<>(skus);
                billingRequestBuilder.b = new ArrayList<>(skuList);
                final SkuDetailsParams billingRequest = billingRequestBuilder.b();

                final k_2 skuDetailsListener = new k_2(
                        handler.f,
                        handler.b,
                        handler.d,
                        handler.e,
                        skuDetailsListenerCallback,
                        billingInfoToUpdate,
                        handler.g
                );
                // The listener is registered before the query is scheduled and before this handler
                // removes itself, so the tracker stays non-empty in between and no d_2 is posted
                // while work is pending.
                handler.g.a(skuDetailsListener);
                // The query is started from the executor passed as uiExecutor; if the client's b()
                // is false, i_2 drops the listener from the tracker instead.
                handler.c.execute(new i_2(handler, billingRequest, skuDetailsListener));
            }
        }
    }

    public static e_2 a(g_2 handler) {
        return handler.g;
    }

    /**
     * Picked entries get the current time as sendTime, and the others copy the stored entry's
     * sendTime. For example, with A picked, B stored at 500 and C unknown, A gets now, B gets 500
     * and C keeps its constructed value. All entries are then saved.
     */
    public final void a(Map<String, BillingInfo> billingInfoHistory, Map<String, BillingInfo> billingInfoToUpdate) {
        final BillingInfoManager billingInfoManager = e.getBillingInfoManager();
        final long sendTime = h.currentTimeMillis();
        for (BillingInfo billingInfo : billingInfoHistory.values()) {
            if (billingInfoToUpdate.containsKey(billingInfo.sku)) {
                billingInfo.sendTime = sendTime;
            } else {
                BillingInfo storedBillingInfo = billingInfoManager.get(billingInfo.sku);
                if (storedBillingInfo != null) {
                    billingInfo.sendTime = storedBillingInfo.sendTime;
                }
            }
        }
        billingInfoManager.update(billingInfoHistory);
        // The first in-app check is marked only for the "inapp" billing type, and only once.
        if (!billingInfoManager.isFirstInappCheckOccurred() && "inapp".equals(f)) {
            billingInfoManager.markFirstInappCheckOccurred();
        }
    }

    public g_2(BillingConfig billingConfig, Executor workExecutor, Executor uiExecutor, BillingClient billingClient,
            UtilsProvider utilsProvider, String billingType, e_2 pendingTasks, SystemTimeProvider timeProvider) {
        this.a = billingConfig;
        this.b = workExecutor;
        this.c = uiExecutor;
        this.d = billingClient;
        this.e = utilsProvider;
        this.f = billingType;
        this.g = pendingTasks;
        this.h = timeProvider;
    }

    public static BillingClient b(g_2 handler) {
        return handler.d;
    }

    public static Executor c(g_2 handler) {
        return handler.b;
    }

    @Override
    public final void onPurchaseHistoryResponse(final BillingResult result, final List<PurchaseHistoryRecord> purchasesHistory) {
        b.execute(new SafeRunnable() {
            @Override
            public final void runSafety() {
                g_2.a(g_2.this, result, purchasesHistory);
                // Removal comes after handling, so when a k_2 was registered above, the tracker is
                // never empty between the two steps.
                g_2.a(g_2.this).b(g_2.this);
            }
        });
    }
}
