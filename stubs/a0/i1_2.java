// Stand-in for a minified Google Play Billing internal type that is only ever passed as null to
// the constructor of androidx.activity.result.g_2.
package a0;

public final class i1_2 {
    private i1_2() {
    }
}
