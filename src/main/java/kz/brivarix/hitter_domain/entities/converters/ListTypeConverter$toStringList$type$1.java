/*
 * Captures List<? extends String> for Gson, whose generics erasure would otherwise drop.
 */
package kz.brivarix.hitter_domain.entities.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeConverter$toStringList$type$1 extends TypeToken<List<? extends String>> {
}
