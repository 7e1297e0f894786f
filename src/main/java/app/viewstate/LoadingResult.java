/*
 * ViewResult marking work in progress. Its data is fixed to null, so every instance equals every
 * other, hashes to 0 and prints Loading(data=null).
 */
package app.viewstate;

import app.ui4.ComposeUtilsKt;

public final class LoadingResult extends ViewResult {
    /**
     * This field is final and initialised to null, so no caller can supply data.
     */
    public final Object data = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingResult)) return false;

        LoadingResult loadingResult = (LoadingResult) other;
        if (!ComposeUtilsKt.nullSafeEquals(data, loadingResult.data)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (data == null) ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Loading(data=" + data + ")";
    }
}
