// Stand-in for a minified bag of lambda singletons (R8 merged them into this class). B..G are the
// do-nothing default callbacks of the player buttons; q is Coil's default call factory (an
// OkHttpClient); v supplies the application context (Firebase's); x and w make date formatters.
package androidx.compose.ui.platform;

import callback.Action;
import com.google.firebase.FirebaseApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class f1_2 {
    private f1_2() {
    }

    private static Action noOp() {
        return () -> Unit.INSTANCE;
    }

    public static final Action B = noOp();
    public static final Action C = noOp();
    public static final Action D = noOp();
    public static final Action E = noOp();
    public static final Action F = noOp();
    public static final Action G = noOp();

    public static final Function0<OkHttpClient> q = OkHttpClient::new;

    public static final Function0<android.content.Context> v = () -> FirebaseApp.getInstance().context;

    /** The date formatters of ui.compose.DateFormats: x short, w long, in the user's locale. */
    public static final Function0<java.time.format.DateTimeFormatter> x =
            () -> java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.SHORT);

    public static final Function0<java.time.format.DateTimeFormatter> w =
            () -> java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.LONG);
}
