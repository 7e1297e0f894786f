// Stands in for the minified library holder t.j_2: Arrangement values of Compose foundation
// (c Center, e Top).
package t;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    private j_2() {}

    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Vertical e = Arrangement.INSTANCE.getTop();
}
