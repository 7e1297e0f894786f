/*
 * Failure types used across the domain layer. Each subclass fixes whether the failure is worth
 * retrying, and Server and its subclasses also carry an HTTP status code. Only Server and its
 * subclasses take a message; the other kinds pass null.
 */
package kz.brivarix.hitter_domain;

public abstract class HitterException extends Exception {
    public static final int DEFAULT_CODE;
    public final Throwable cause;
    /**
     * Retryable is true for NetworkConnection and false for GoogleBillingError and Internal. For
     * Server, NeedUpdate and Unauthorized it comes from the caller.
     */
    public final boolean retryable;

    static {
        DEFAULT_CODE = 0;
    }

    public HitterException(String message, Throwable cause, boolean retryable) {
        super(message, cause);
        this.cause = cause;
        this.retryable = retryable;
    }

    public static final class GoogleBillingError extends HitterException {
        public GoogleBillingError(Throwable cause) {
            super(null, cause, false);
        }
    }

    public static class Internal extends HitterException {
        public Internal(Throwable cause) {
            super(null, cause, false);
        }
    }

    /**
     * Fixes the code at 405, as Unauthorized fixes it at 401, so a catch on Server also catches
     * both and can read code.
     */
    public static final class NeedUpdate extends HitterException.Server {
        public NeedUpdate(String message, Throwable cause, boolean retryable) {
            super(405, message, cause, retryable);
        }
    }

    public static class NetworkConnection extends HitterException {
        public NetworkConnection(Throwable cause) {
            super(null, cause, true);
        }
    }

    public static class Server extends HitterException {
        public final int code;

        public Server(int code, String message, Throwable cause, boolean retryable) {
            super(message, cause, retryable);
            this.code = code;
        }
    }

    public static final class Unauthorized extends HitterException.Server {
        public Unauthorized(String message, Throwable cause, boolean retryable) {
            super(401, message, cause, retryable);
        }
    }
}
