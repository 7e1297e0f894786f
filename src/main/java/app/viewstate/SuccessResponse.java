/*
 * ApiResponse for a successful call. It stores the data with an empty message in its own fields,
 * which hide the superclass fields of the same names. Its getters, equality, hash and Success(...)
 * text all read these own fields.
 */
package app.viewstate;

import app.ui4.ComposeUtilsKt;

public final class SuccessResponse extends ApiResponse {

    public final Object data;

    public final String message;

    public SuccessResponse(Object data) {
        // 12 leaves the flag bits for 1 and 2 clear, so the superclass also keeps both data and
        // the empty message; code is null.
        super(data, "", 12);
        this.data = data;
        this.message = "";
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResponse)) return false;

        SuccessResponse successResponse = (SuccessResponse) other;
        if (!ComposeUtilsKt.nullSafeEquals(data, successResponse.data)) return false;

        if (!ComposeUtilsKt.nullSafeEquals(message, successResponse.message)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hash = (data == null) ? 0 : data.hashCode();
        // The constructor always sets message, so it is never null here; null data contributes 0
        // before the multiply by 31.
        _hash = _hash * 31 + message.hashCode();
        return _hash;
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ", message=" + message + ")";
    }
}
