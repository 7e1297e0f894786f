// Stand-in for a minified library holder: values of androidx.compose.foundation.layout.Arrangement.
package app.layout;

public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = top;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    /** The navigation bar row: items 8dp apart (material NavigationBar's item padding). */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical navArrangement = NavigationArrangements.navigationBarItems;

    private Arrangement() {
    }
}
