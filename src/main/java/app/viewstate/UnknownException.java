/*
 * ApiResponse whose data, message and code are all null, through flag 14.
 */
package app.viewstate;

public final class UnknownException extends ApiResponse {
    public UnknownException() {
        super(null, null, 14);
    }
}
