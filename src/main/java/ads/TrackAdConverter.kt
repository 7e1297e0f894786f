package ads

import app.model.TrackAd
import com.google.gson.Gson
import kz.brivarix.hitter_domain.entities.converters.`TrackAdConverter$toStringList$type$1`

/** Reads a track's jingle ad back from the JSON text of its ad column. */
object TrackAdConverter {
    private val gson = Gson()

    @JvmStatic
    fun toTrackAd(value: String): TrackAd? = gson.fromJson(value, `TrackAdConverter$toStringList$type$1`().type)
}
