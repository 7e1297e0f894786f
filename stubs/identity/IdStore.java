// Stand-in for Play services' shared app set id store (Play services is not served): one instance,
// built from the application context by its first user.
package identity;

import android.content.Context;

public final class IdStore {
    public static IdStore instance;
    public final Context context;

    public IdStore(Context context) {
        this.context = context;
    }
}
