/*
 * Subclasses Gson's TypeToken with Object as the captured type argument, so the type can be read
 * at runtime.
 */
package kz.brivarix.core_infrastructure.extension;

import com.google.gson.reflect.TypeToken;

public final class ReifiedResultTypeToken extends TypeToken<Object> {
}
