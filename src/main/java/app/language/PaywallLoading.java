/*
 * Field-free PaywallState for the loading case, shared via INSTANCE.
 */
package app.language;

public final class PaywallLoading extends PaywallState {
    public static final PaywallLoading INSTANCE = new PaywallLoading();
}
