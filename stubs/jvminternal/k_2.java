// Stand-in for the members of the minified bag kotlin.jvm.internal.k_2 that take Compose types (the
// app's UI kit buttons and bottom bar item, merged there by the minifier) or reach Firebase. Robolectric
// never loads classes of the kotlin package into its sandbox, so a kotlin.jvm.internal.k_2 member with a
// Composer parameter can't be linked from the app's code there, nor see the sandbox's FirebaseApp; these
// hand on the same way from outside that package.
package jvminternal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {}

    /** The app's outlined button (HitterOutlinedButton), desugared. */
    public static void m(Object p0, boolean p1, Object p2, String p3, Object p4, boolean p5, float p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, float p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        app.buttons.HitterButtonsKt.hitterOutlinedButton(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22}, composer, defaults);
    }

    /**
     * The UI kit's bottom navigation item (widgets.HitterBottomNavigationItem): the row scope,
     * selection, icons, colours (boxed Color or null), title and click; the other arguments are the
     * item's defaults.
     */
    public static void q(Object scope, boolean selected, long unused1, long unused2, int icon, int activeIcon,
                         Object contentColor, Object markColor, float unused3, float unused4, int title, Object unused5,
                         long unused6, long unused7, long unused8, long unused9, float unused10, long unused11,
                         Object unused12, Object onClick, Composer composer, int changed, int changed1, int defaults) {
        widgets.HitterBottomNavigationItemKt.HitterBottomNavigationItem(
                (androidx.compose.foundation.layout.RowScope) scope, selected, icon, activeIcon, contentColor, markColor,
                title, (Function0) onClick, composer, changed & 0xe);
    }

    /** The app's main button (HitterButton), desugared. */
    public static void r(Object p0, boolean p1, Object p2, String p3, Object p4, boolean p5, float p6, Object p7, Object p8, boolean p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, float p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22, Object p23, Object p24,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        app.buttons.HitterButtonsKt.hitterButton(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24}, composer, defaults);
    }

    /** The app's create-playlist dialog (route playlist/add): dismiss, then the created playlist. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(int changed, Composer composer, Object onDismiss, Object onCreated) {
        playlistsscreen.CreatePlaylistDialogKt.createPlaylistDialog(changed, composer, (Function0) onDismiss, (kotlin.jvm.functions.Function1) onCreated);
    }

    /** mutableStateOf(value) (the default structural policy). */
    public static <T> androidx.compose.runtime.MutableState<T> o1(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** collectAsState() of a StateFlow, desugared. */
    public static <T> androidx.compose.runtime.State<T> F0(kotlinx.coroutines.flow.StateFlow<? extends T> flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** Firebase Analytics KTX: Firebase.analytics.logEvent(name) {} (an event with no parameters); here so that it reads the sandbox's FirebaseApp. */
    public static void C1(String name) {
        com.google.firebase.analytics.FirebaseAnalytics
                .getInstance(com.google.firebase.FirebaseApp.getInstance().context)
                .logEvent(name, new android.os.Bundle());
    }
}
