package app.language;

/**
 * Base of the states of the paywall loading.
 */
public abstract class PaywallState {
}
