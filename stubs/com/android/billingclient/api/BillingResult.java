// Stand-in for Google Play Billing's BillingResult (the library is not served): a response code
// (0 OK, 1 user cancelled) and a debug message. a is the minified name of the code.
package com.android.billingclient.api;

public class BillingResult {
    public final int a;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public int a() {
        return a;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + debugMessage;
    }
}
