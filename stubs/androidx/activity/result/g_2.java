// Stand-in for Google Play Billing's SubscriptionUpdateParams (as built into BillingFlowParams)
// under a minified name (the library is not served): a old purchase token, b replacement mode,
// c old sku purchase info, d original external transaction id.
package androidx.activity.result;

public final class g_2 {
    public String a;
    public int b;
    public String c;
    public String d;

    public g_2(a0.i1_2 unused) {
    }
}
