/*
 * Decides once, when constructed, whether data collection is on by default for one preferences
 * suffix, and exposes the answer as enabled. A value stored in the suffixed shared preferences
 * wins. Failing that, the flag in the app manifest's metadata is read. If neither holds the key,
 * or the package lookup fails, the result is true.
 */
package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import platform.SharedLock;

import storage.DeviceStorage;

public final class FirebaseDataCollectionState {
    public final boolean enabled;

    public FirebaseDataCollectionState(Context context, String prefsSuffix) {
        // Reading the field makes sure its class is initialized first.
        Object lock = SharedLock.lock;
        Context storageContext = DeviceStorage.protectedContext(context);
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + prefsSuffix, 0);
        boolean collectionEnabled = true;
        // contains is checked first because getBoolean alone cannot tell a stored true from a
        // missing key, and a missing key must fall through to the manifest.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            collectionEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // The flag 128 asks the package manager to fill in metaData.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        collectionEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.enabled = collectionEnabled;
    }
}
