package app.viewstate;

/**
 * The common base of the states a screen or a request step reports: EmptyState and FailureState,
 * the request outcomes of DataState (SuccessState, ExceptionState) and the progress results of
 * ViewResult (LoadingResult, SuccessResult, ErrorResult).
 */
public abstract class ViewState {
}
