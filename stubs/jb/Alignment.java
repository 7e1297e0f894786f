// Stand-in for a minified library holder: values of androidx.compose.ui.Alignment.Companion.
package jb;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();

    private Alignment() {
    }
}
