/*
 * Field-free PaymentState for the idle case, shared via INSTANCE.
 */
package app.language;

public final class PaymentIdle extends PaymentState {
    public static final PaymentIdle INSTANCE = new PaymentIdle();
}
