package app.viewstate;

/**
 * The outcome of one request for a T: SuccessState with its data, or ExceptionState with the
 * mapped error. Sealed, so a when over both needs no else branch.
 */
public abstract sealed class DataState<T> extends ViewState permits SuccessState, ExceptionState {
}
