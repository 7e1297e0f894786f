// Stand-in for a minified androidx.core holder: starts an activity with its options bundle
// (ContextCompat.startActivity).
package app.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class Launcher {
    private Launcher() {
    }

    public static void start(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
