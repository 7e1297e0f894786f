/*
 * Base response holding data, a message and a nullable code, with a second constructor whose flag
 * bits drop chosen arguments.
 */
package app.viewstate;

public abstract class ApiResponse {
    public final Object data;

    public ApiResponse(Object data, String message, Integer code) {
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public ApiResponse(Object data, String message, int flag) {
        // Flag value 1 drops data and value 2 drops message; code is always null. For example,
        // flag 14 has bit 2 set, so message becomes null.
        this((flag & 1) != 0 ? null : data, (flag & 2) != 0 ? null : message, null);
    }

    public Object getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public final String message;

    public final Integer code;
}
