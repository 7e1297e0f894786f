// Stand-in for Firebase encoders' FieldDescriptor (Firebase is not served): a field name and its
// properties keyed by annotation type.
package app.encoding;

import java.util.Map;

public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
