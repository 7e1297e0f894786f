// Stand-in for the minified com.google.gson.Gson. Gson is final, so this class holds a real Gson
// and hands each member on to it.
package sc;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class n_2 {
    public final Gson gson;

    public n_2() {
        this(new Gson());
    }

    public n_2(Gson gson) {
        this.gson = gson;
    }

    /** Gson.newJsonWriter(writer) */
    public JsonWriter d(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** Gson.toJson(jsonElement, writer) */
    public void h(p_2 element, JsonWriter writer) {
        gson.toJson(element.element, writer);
    }
}
