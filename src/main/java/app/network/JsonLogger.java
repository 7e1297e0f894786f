/*
 * Handles each message passed to k by running it through a conversion with the held gson object
 * into a StringWriter. Messages not starting with "{" or "[" trigger the tag calls before the
 * attempt, yet still go through it. Any throwable from the attempt is caught and stored in result,
 * and the tag calls after the try run only when g_2.a returns non-null for that result.
 */
package app.network;

import com.google.gson.JsonIOException;

import helpers.a0_2;

import fd.g_2;
import fd.k_2;

import java.io.IOException;
import java.io.StringWriter;

import sc.n_2;
import sc.p_2;

import kotlin.text.StringsKt;

public final class JsonLogger implements kl.a_2 {
    public final String tag;
    public final n_2 gson;

    public JsonLogger(n_2 gson, String tag) {
        this.gson = gson;
        this.tag = tag;
    }

    @Override
    public final void k(String message) {
        rc.e_2.W0(message, "message");
        boolean isJsonObject = StringsKt.startsWith(message, "{", false);
        String tag = this.tag;
        if (!isJsonObject && !StringsKt.startsWith(message, "[", false)) {
            hm.b_2.a.e(tag);
            hm.a_2.a();
        }
        Object result;
        try {
            p_2 element = a0_2.o(message);
            n_2 gson = this.gson;
            gson.getClass();
            StringWriter writer = new StringWriter();
            try {
                // Makes the IOException of the JSON writer catchable here
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from the writer is rethrown as the unchecked JsonIOException,
                // which the outer catch then captures like any other failure.
                gson.h(element, gson.d(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            rc.e_2.V0(writer.toString(), "JsonParser().parse(messa\u2026).let { gson.toJson(it) }");
            hm.b_2.a.e(tag);
            hm.a_2.a();
            result = k_2.a;
        } catch (Throwable th) {
            result = rc.e_2.j1(th);
        }
        if (g_2.a(result) != null) {
            hm.a_2 tree = hm.b_2.a;
            tree.e(tag);
            hm.a_2.a();
            tree.e(tag);
            hm.a_2.f();
        }
    }
}
