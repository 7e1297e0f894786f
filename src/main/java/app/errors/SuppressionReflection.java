/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and stores
 * it in addSuppressedMethod for ReflectiveSuppressor. getMethods lists public methods, inherited
 * ones included. The first method whose name matches and whose only parameter is Throwable is
 * chosen.
 */
package app.errors;

import java.lang.reflect.Method;

import app.ui4.ComposeUtilsKt;

public abstract class SuppressionReflection {
    /**
     * Assigned once in the static block; null means ReflectiveSuppressor skips the call.
     */
    public static final Method addSuppressedMethod;

    static {
        Method foundMethod;
        Method[] throwableMethods = Throwable.class.getMethods();
        ComposeUtilsKt.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        int i = 0;
        // Finds addSuppressed(Throwable); stays null when the runtime has none
        while (true) {
            // Reset on every pass, so it is null when the loop ends by running past the last
            // method.
            foundMethod = null;
            if (i >= length) {
                break;
            }
            Method method = throwableMethods[i];
            if (ComposeUtilsKt.nullSafeEquals(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                ComposeUtilsKt.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // A method with zero or several parameters yields null here, which never equals
                // Throwable.class.
                Object orNull = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ComposeUtilsKt.nullSafeEquals(orNull, Throwable.class)) {
                    foundMethod = method;
                }
            }
            if (foundMethod != null) {
                break;
            } else {
                i++;
            }
        }
        addSuppressedMethod = foundMethod;
        // Looks up getSuppressed; the result is not kept
        int length2 = throwableMethods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            // The loop stops at the first match and has no other effect.
            if (ComposeUtilsKt.nullSafeEquals(throwableMethods[i2].getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
    }
}
