package app.viewstate;

import app.ui4.ComposeUtilsKt;
import app.ui4.UnboxedEnumChecks;

/**
 * This class represents an API exception with an optional exception cause.
 */
public final class ApiException2 extends ApiResponse {
    public final Exception exception;

    /**
     * @param exception The exception that caused this API exception. This can be `null` if
     * the API exception was not caused by another exception.
     * @param defaults bit mask of the arguments that take their default value
     */
    public ApiException2(String message,
                         Integer code,
                         Exception exception,
                         int defaults) {
        // Bit 2 of defaults turns code into null; data is always null.
        super(null, message, (defaults & 2) != 0 ? null : code);
        // error type as an ordinal-based value; 0 stands for no value
        int errorType = (defaults & 8) != 0 ? 2 : 0;
        ComposeUtilsKt.checkNotNullParameter(message, "message");
        UnboxedEnumChecks.checkNotNull(errorType, "errorType");
        // Bit 0x10 turns exception into null.
        this.exception = (defaults & 0x10) != 0 ? null : exception;
    }

    public ApiException2(String message, Integer code, Exception exception) {
        this(message, code, exception, 0);
    }

    public ApiException2(String message, Integer code) {
        this(message, code, null, 0x10);
    }

    public ApiException2(String message) {
        this(message, null, null, 0x12);
    }

}
