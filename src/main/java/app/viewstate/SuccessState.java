package app.viewstate;

import app.ui4.ComposeUtilsKt;

/**
 * A successful state in data processing.
 * It has a single data point called "data" which is the result of the successful operation.
 */
public final class SuccessState<T> extends DataState<T> {

    public final T data;

    /**
     * data may be null; it then equals only another SuccessState holding null data, and hashes to
     * 0.
     */
    public SuccessState(T data) {
        this.data = data;
    }

/**
 * This method checks for equality between two objects.
 * @param other The object to be compared.
 * @return true if the two objects are equal, otherwise false.
 */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;

        SuccessState successState = (SuccessState) other;
        if (!ComposeUtilsKt.nullSafeEquals(data, successState.data)) return false;

        return true;
    }

/**
 * This method returns the hash code of the object.
 * @return The hash code of the object.
 */
    @Override
    public int hashCode() {
        return (data == null) ? 0 : data.hashCode();
    }

/**
 * This method returns a string representation of the object.
 * @return A string representation of the object.
 */
    @Override
    public String toString() {
        // Same text as SuccessResult for equal data, so the printed form does not tell them apart.
        return "Success(data=" + data + ")";
    }
}
