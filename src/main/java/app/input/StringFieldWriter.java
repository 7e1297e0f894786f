/*
 * Writes a named value as a string through HeaderLambda, converting it with MultiHandler.primary,
 * whose toDisplayString is toString; kind selects the call used.
 */
package app.input;

import app.cache.ComposeCache;

import java.util.Objects;

public final class StringFieldWriter extends ComposeCache {
    public final int kind;
    public final boolean required;
    public final String name;
    public final Codec adapter;

    public StringFieldWriter(String str, boolean z, int i) {
        MultiHandler defaultAdapter = MultiHandler.primary;
        this.kind = i;
        // Both branches assign the same fields, so kind matters only in writeValue; a null name
        // throws NullPointerException with the message "name == null".
        if (i != 1) {
            Objects.requireNonNull(str, "name == null");
            this.name = str;
            this.adapter = defaultAdapter;
            this.required = z;
            return;
        }
        Objects.requireNonNull(str, "name == null");
        this.name = str;
        this.adapter = defaultAdapter;
        this.required = z;
    }

    @Override
    public void writeValue(HeaderLambda headerLambda, Object obj) {
        String value;
        int kind = this.kind;
        boolean required = this.required;
        String name = this.name;
        Codec adapter = this.adapter;
        // kind 0 calls addString and every other kind calls addStringField; a null obj or null
        // converted text writes nothing.
        switch (kind) {
            case 0:
                if (obj != null && (value = (String) adapter.toDisplayString(obj)) != null) {
                    headerLambda.addString(name, value, required);
                    return;
                }
                return;
            default:
                if (obj != null && (value = (String) adapter.toDisplayString(obj)) != null) {
                    headerLambda.addStringField(name, value, required);
                    return;
                }
                return;
        }
    }
}
