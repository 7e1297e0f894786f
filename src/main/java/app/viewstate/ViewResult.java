package app.viewstate;

/**
 * A step of a flow that loads something: LoadingResult first, then SuccessResult with the data or
 * ErrorResult with the mapped error.
 */
public abstract sealed class ViewResult extends ViewState permits LoadingResult, SuccessResult, ErrorResult {
}
