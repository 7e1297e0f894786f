package app.textfield;

/**
 * Stand-in for a minified library holder: R8 merged the Kotlin data-class helpers (the string
 * hash fold of generated hashCode methods and the StringBuilder endings of generated toString
 * methods) into one class. Only the members the project calls.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** (acc + hash of value, null as 0) * multiplier: one step of a generated hashCode. */
    /** Column's measure policy (rememberColumnMeasurePolicy), as the desugared columns read it here too. */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return app.layout.ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixStringHash(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int hashWithString(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    /** Appends the last field and the closing text of a generated toString. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendStringAndString(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendStringAndSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendWithCharAndBuild(StringBuilder builder, Object value, char suffix) {
        return appendAndClose(builder, value, suffix);
    }
}
