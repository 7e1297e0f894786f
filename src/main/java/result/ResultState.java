package result;

/**
 * State of a premium purchase: Loading, Idle (nothing bought, e.g. the user cancelled),
 * SubscriptionConfirmed (with the purchase token) or Error.
 */
public abstract class ResultState {
}
