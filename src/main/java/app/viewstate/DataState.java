package app.viewstate;

/**
 * The outcome of one request: SuccessState with its data, or ExceptionState with the mapped
 * error. Sealed, so a when over both needs no else branch.
 */
public abstract sealed class DataState extends ViewState permits SuccessState, ExceptionState {
}
