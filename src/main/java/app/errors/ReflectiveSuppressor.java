/*
 * Adds a suppressed exception by calling the Throwable.addSuppressed method that
 * SuppressionReflection found, and creates a random number generator.
 */
package app.errors;

import java.lang.reflect.Method;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import app.ui4.ComposeUtilsKt;

public class ReflectiveSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            ComposeUtilsKt.checkNotNullParameter(cause, "cause");
            ComposeUtilsKt.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = SuppressionReflection.addSuppressedMethod;
            // If the lookup found nothing, the call does nothing and the exception is not
            // recorded.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Random createDelegate() {
        // Returns a new FallbackThreadLocalRandom on every call.
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable passes through unchanged; the method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
