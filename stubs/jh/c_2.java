// Stand-in for Google Play Billing's SkuDetailsParams.Builder under its minified name (the library
// is not served): a the sku type, b the skus, b() builds.
package jh;

import com.android.billingclient.api.SkuDetailsParams;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public String a;
    public List<String> b;

    public c_2(int unused) {
    }

    public SkuDetailsParams b() {
        if (a == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        if (b == null) {
            throw new IllegalArgumentException("SKU list must be set");
        }
        return new SkuDetailsParams(a, new ArrayList<>(b));
    }
}
