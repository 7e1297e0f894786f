// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams under its minified
// name (the library is not served): a old purchase token, b replacement mode, c no update (the
// default: a new purchase), d old sku purchase info, e original external transaction id.
package d6;

public final class f_2 {
    public String a;
    public int b;
    public boolean c = true;
    public String d;
    public String e;
}
