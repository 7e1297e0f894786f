// Stand-in for Google Play Billing's BillingClientImpl under its minified name (the library is
// not served). See com.android.billingclient.api.BillingClient for what the store holds.
// Minified members the project calls: e startConnection, j endConnection, k queryPurchasesAsync.
package d6;

import android.app.Activity;
import android.content.Context;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;

public class b_2 extends BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    public b_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        received.add("startConnection");
        ready = true;
        // Unlike the Play library, which binds to the Play Store service and reports setup later,
        // this marks the client ready at once and calls the listener synchronously with OK.
        listener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    public final void e(BillingClientStateListener listener) {
        startConnection(listener);
    }

    @Override
    public void endConnection() {
        received.add("endConnection");
        ready = false;
    }

    public final void j() {
        endConnection();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        received.add("queryPurchases:" + productType);
        if (!ready) {
            listener.onQueryPurchasesResponse(new BillingResult(SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(new BillingResult(OK, ""), purchases(productType));
    }

    public final void k(String productType, PurchasesResponseListener listener) {
        queryPurchasesAsync(productType, listener);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        received.add("queryPurchases:" + skuType);
        return new Purchase.PurchasesResult(new BillingResult(ready ? OK : SERVICE_DISCONNECTED, ""), purchases(skuType));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        received.add(params);
        if (!ready) {
            listener.onProductDetailsResponse(new BillingResult(SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
            return;
        }
        listener.onProductDetailsResponse(new BillingResult(OK, ""), storeDetails(context, params));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        received.add(params);
        // Always answers with an empty list, whatever the params, where the library returns the
        // matching SKU details.
        listener.onSkuDetailsResponse(new BillingResult(ready ? OK : SERVICE_DISCONNECTED, ""), new ArrayList<SkuDetails>());
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, g_2 params) {
        received.add(params);
        if (!ready) {
            return new BillingResult(SERVICE_DISCONNECTED, "Service disconnected.");
        }
        // No purchase screen is shown: the update listener is called synchronously, before this
        // returns OK.
        if (paid) {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(OK, ""), purchases("subs"));
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "User canceled."), null);
        }
        return new BillingResult(OK, "");
    }

    /** The purchases the store holds for this type: none, unless a test set `paid`. */
    private List<Purchase> purchases(String productType) {
        if (!paid || !"subs".equals(productType)) {
            return new ArrayList<>();
        }
        try {
            String json = "{\"productId\":\"premium\",\"packageName\":\"" + context.getPackageName()
                    + "\",\"purchaseToken\":\"test-premium-token\",\"purchaseState\":1,\"autoRenewing\":true}";
            // The purchase comes from fixed JSON with an empty signature, not from the store.
            return new ArrayList<>(Collections.singletonList(new Purchase(json, "")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
