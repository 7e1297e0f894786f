// Stand-in for Google Play Billing's BillingFlowParams under its minified name (the library is
// not served). The project fills its fields itself (it inlines the library's builder): a whether
// a package name is set, b obfuscated account id, c obfuscated profile id, d offer personalised,
// e subscription update params, f product details params, g sku details.
package d6;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public boolean a;
    public String b;
    public String c;
    public boolean d;
    public androidx.activity.result.g_2 e;
    public List f;
    public ArrayList g;
}
