/*
 * Caches the auth and refresh tokens in public fields backed by SharedPreferences. The constructor
 * reads both keys once and logs each read. Each save method updates its field, queues the
 * preference write with apply and logs. clearTokens blanks both fields and removes both keys in
 * one edit. After construction, readers see the in-memory fields, which change only through these
 * methods or direct assignment.
 */
package app.config;

import android.content.SharedPreferences;

import app.logging.LogFacade;
import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class TokenProvider {
    public String authToken;
    public final SharedPreferences prefs;
    public String refreshToken;

    public TokenProvider(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        String string = sharedPreferences.getString("KEY_AUTH_TOKEN", "");
        String str = "";
        // getString is declared nullable, so a null result is folded to the empty string; the
        // refresh token below gets the same treatment through its if.
        string = string == null ? str : string;
        Logger.INSTANCE.tag("TokenProvider");
        LogFacade.d("Getting user auth token");
        this.authToken = string;
        String string2 = sharedPreferences.getString("KEY_REFRESH_TOKEN", str);
        if (string2 != null) {
            str = string2;
        }
        Logger.INSTANCE.tag("TokenProvider");
        LogFacade.d("Getting user refresh token");
        this.refreshToken = str;
    }

    public final void saveAuthToken(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.authToken = str;
        this.prefs.edit().putString("KEY_AUTH_TOKEN", str).apply();
        Logger.INSTANCE.tag("TokenProvider");
        LogFacade.d("Saving user auth token");
    }

    public final void saveRefreshToken(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.refreshToken = str;
        this.prefs.edit().putString("KEY_REFRESH_TOKEN", str).apply();
        Logger.INSTANCE.tag("TokenProvider");
        LogFacade.d("Saving user refresh token");
    }

    /**
     * Forgets both tokens, in memory and in the preferences, as logout needs.
     */
    public final void clearTokens() {
        this.authToken = "";
        this.refreshToken = "";
        this.prefs.edit().remove("KEY_AUTH_TOKEN").remove("KEY_REFRESH_TOKEN").apply();
    }
}
