// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams under its minified
// name (the library is not served): a the product details, b the offer token.
package d6;

import com.android.billingclient.api.ProductDetails;

public final class e_2 {
    public final ProductDetails a;
    public final String b;

    public e_2(ih.a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
