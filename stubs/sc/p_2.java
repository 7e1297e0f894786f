// Stand-in for the minified com.google.gson.JsonElement. Gson's parser builds only its own element
// classes, so this class holds the real parsed element.
package sc;

import com.google.gson.JsonElement;

public final class p_2 {
    public final JsonElement element;

    public p_2(JsonElement element) {
        this.element = element;
    }
}
