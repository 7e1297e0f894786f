/*
 * Asks for the POST_NOTIFICATIONS permission. If it is already granted, the callback is told at
 * once. Otherwise the request goes through the supplied activity result launcher.
 */
package app.permission;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import app.ui4.ComposeUtilsKt;

public final class NotificationPermissionRequester {
    public final Context context;
    public final Function1 callback;
    public final ActivityResultLauncher systemLauncher;
    public final String permission = "android.permission.POST_NOTIFICATIONS";

    public NotificationPermissionRequester(Context context, Function1 callback, ActivityResultLauncher systemLauncher) {
        ComposeUtilsKt.checkNotNullParameter(context, "context");
        ComposeUtilsKt.checkNotNullParameter(systemLauncher, "systemLauncher");
        this.context = context;
        // Unlike context and systemLauncher, the callback is not passed through
        // checkNotNullParameter.
        this.callback = callback;
        this.systemLauncher = systemLauncher;
    }

    public final void requestPermission() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the system prompt is skipped and
        // the callback receives TRUE at once.
        if (ContextCompat.checkSelfPermission(context, permission) == 0) {
            callback.invoke(Boolean.TRUE);
        } else {
            // The permission string is the launcher's input. This method does not invoke the
            // callback on this path.
            systemLauncher.launch(permission);
        }
    }
}
