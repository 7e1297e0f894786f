package app.permission;

import android.content.Context;

import launchers.PermissionLauncher;

import callbacks.ValueCallback;

import permissions.SelfPermissions;

import app.ui4.ComposeUtilsKt;

public final class NotificationPermissionRequester {
    public final Context context;
    public final ValueCallback callback;
    public final PermissionLauncher systemLauncher;
    public final String permission = "android.permission.POST_NOTIFICATIONS";

    /**
     * callback is not null-checked, unlike context and systemLauncher.
     */
    public NotificationPermissionRequester(Context context, ValueCallback callback, PermissionLauncher systemLauncher) {
        ComposeUtilsKt.checkNotNullParameter(context, "context");
        ComposeUtilsKt.checkNotNullParameter(systemLauncher, "systemLauncher");
        this.context = context;
        this.callback = callback;
        this.systemLauncher = systemLauncher;
    }

    public final void requestPermission() {
        // A check result of 0 reports true to the callback at once, without launching. Any other
        // result goes to the system launcher instead.
        if (SelfPermissions.check(context, permission) == 0) {
            callback.invoke(Boolean.TRUE);
        } else {
            systemLauncher.launch(permission);
        }
    }
}
