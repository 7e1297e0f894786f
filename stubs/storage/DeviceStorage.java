// Stand-in for Firebase common's direct-boot helper (Firebase is not served): the
// device-protected storage context where the platform has one.
package storage;

import android.content.Context;
import android.os.Build;

public final class DeviceStorage {
    private DeviceStorage() {
    }

    public static Context protectedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
            return context.createDeviceProtectedStorageContext();
        }
        return context;
    }
}
