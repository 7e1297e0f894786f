/*
 * Subclasses Gson's TypeToken so the generic List<Object> type survives erasure when Gson uses it.
 */
package kz.brivarix.core_infrastructure.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
