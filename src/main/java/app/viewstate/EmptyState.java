/*
 * ViewState with no fields; equals is not overridden, so instances compare by identity.
 */
package app.viewstate;

public final class EmptyState extends ViewState {

}
