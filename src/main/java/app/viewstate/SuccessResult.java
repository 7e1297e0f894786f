/*
 * ViewResult wrapping the data of a successful operation. Data may be null: two null-data results
 * are equal, hash to 0 and print as Success(data=null).
 */
package app.viewstate;

import app.ui4.ComposeUtilsKt;

public final class SuccessResult extends ViewResult {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;

        SuccessResult successResult = (SuccessResult) other;
        if (!ComposeUtilsKt.nullSafeEquals(data, successResult.data)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (data == null) ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + data + ")";
    }
}
