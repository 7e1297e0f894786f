// Stand-in for Firebase common's registrar (Firebase is not served), with the one member the code
// calls: a(value) makes a value fit a "name/version" entry of the space-separated user-agent list
// (app.ui4.LibraryVersionsFormatter), so spaces and slashes become underscores.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
