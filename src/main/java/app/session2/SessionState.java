package app.session2;

/**
 * Where the session stands at app start: NotLoggedInState, LoggedInState, NeedUpdateState (the
 * backend wants a newer app) or NoOpState (the saved session could not be refreshed).
 */
public abstract class SessionState {
}
