/*
 * Names the two billing providers that Purchase2 takes as its type.
 */
package app.model;

public enum BillingProvider {
    GOOGLE_PLAY, BEELINE;

    private BillingProvider() {
    }
}
