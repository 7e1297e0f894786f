package lists

import com.google.gson.Gson
import kz.brivarix.hitter_domain.entities.converters.`ListTypeConverter$fromStringList$type$1`
import kz.brivarix.hitter_domain.entities.converters.`ListTypeConverter$toStringList$type$1`

/** Stores a track's list columns (composers, lyricists) as JSON text. */
object StringListConverter {
    private val gson = Gson()

    @JvmStatic
    fun fromList(list: List<*>?): String = gson.toJson(list ?: emptyList<String>(), `ListTypeConverter$fromStringList$type$1`().type)

    /** NULL or empty text reads as an empty list. */
    @JvmStatic
    fun toList(value: String?): List<String> =
        if (value.isNullOrEmpty()) emptyList() else gson.fromJson(value, `ListTypeConverter$toStringList$type$1`().type) ?: emptyList()
}
