package app.language;

/**
 * Base of the states of the payment request.
 */
public abstract class PaymentState {
}
