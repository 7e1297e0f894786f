// Stand-in for Google Play Billing's BillingFlowParams.Builder under its minified name (the
// library is not served): a account id, b profile id, c offer personalised, d product details
// params, e sku details, f subscription update params (none by default).
package d6;

import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;

public final class d_2 {
    public String a;
    public String b;
    public boolean c;
    public ArrayList<e_2> d;
    public ArrayList<SkuDetails> e;
    public f_2 f = new f_2();
}
