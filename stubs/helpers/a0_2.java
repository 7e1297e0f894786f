// Stand-in for a minified Gson holder: com.google.gson.JsonParser's static parse.
package helpers;

import com.google.gson.JsonParser;

import sc.p_2;

public final class a0_2 {
    private a0_2() {
    }

    /** JsonParser.parseString(json) */
    public static p_2 o(String json) {
        return new p_2(JsonParser.parseString(json));
    }
}
