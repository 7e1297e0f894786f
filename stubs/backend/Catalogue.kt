// Stands in for the catalogue of the music backend (https://api.music.example/api/), which can't be
// had here: it loads the small catalogue of /backend/catalogue.json (genres, artists, albums,
// compilations, tracks, languages, the paywall) and the short WAV files under /backend/audio/.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Catalogue(val json: JsonObject) {
    val genres = list("genres")
    val artists = list("artists")
    val albums = list("albums")
    val tracks = list("tracks")
    val compilations = list("compilations")
    val languages = json.getAsJsonArray("languages").map { it.asJsonObject }
    val paywall: JsonObject = json.getAsJsonObject("paywall")
    val subscriber: JsonObject = json.getAsJsonObject("subscriber")
    val jingle: JsonObject = json.getAsJsonObject("jingle")

    init {
        // A track's duration (milliseconds) is read from its audio file.
        for (track in tracks) {
            if (!track.has("duration")) {
                track.addProperty("duration", durationOf(audio(track["audio"].asString)!!))
            }
        }
    }

    private fun list(name: String) = json.getAsJsonArray(name).map { it.asJsonObject }

    /** The items of one kind: track, album, artist, genre or compilation. */
    fun items(kind: String): List<JsonObject> = when (kind) {
        "track" -> tracks
        "album" -> albums
        "artist" -> artists
        "genre" -> genres
        else -> compilations
    }

    fun find(kind: String, id: String?): JsonObject? = items(kind).firstOrNull { it["id"].asString == id }

    /** The bytes of an audio file of the catalogue, or null when there is none by that name. */
    fun audio(name: String): ByteArray? =
        if (name.contains('/')) null else javaClass.getResourceAsStream("/backend/audio/$name")?.use { it.readBytes() }

    companion object {
        fun load(): Catalogue = Catalogue::class.java.getResourceAsStream("/backend/catalogue.json")!!
            .reader(Charsets.UTF_8).use { Catalogue(JsonParser.parseReader(it).asJsonObject) }

        /** Length of a PCM WAV file: the data bytes after its 44-byte header over its byte rate. */
        fun durationOf(wav: ByteArray): Long {
            val byteRate = (0..3).sumOf { (wav[28 + it].toInt() and 0xFF) shl (8 * it) }
            return (wav.size - 44) * 1000L / byteRate
        }
    }
}
