// Stand-in for Google Play Billing's ProductDetailsParams.Builder under its minified name (the
// library is not served): a the product details, b the offer token.
package ih;

import com.android.billingclient.api.ProductDetails;

public final class a_2 {
    public ProductDetails a;
    public String b;
}
