// Stands in for the music REST backend (https://api.music.example/api/ and the other Environment
// hosts), which can't be had here: an OkHttp MockWebServer on loopback whose dispatcher answers
// every endpoint of the app/api interfaces from the catalogue (Catalogue) and the state of this run
// (BackendState). start() gives the base URL, ending in /api/, to set as the app's base URL.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.InetAddress
import java.time.Instant
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class Backend(val catalogue: Catalogue = Catalogue.load()) : Dispatcher() {
    val state = BackendState()
    private val server = MockWebServer()
    private val gson = Gson()

    /** Starts the server on loopback and gives its base URL, ending in /api/. */
    fun start(): String {
        server.dispatcher = this
        // Port 0 lets the system pick a free port, so the base URL (plain HTTP on loopback)
        // changes from run to run and has to be taken from start().
        server.start(InetAddress.getLoopbackAddress(), 0)
        return server.url("/api/").toString()
    }

    fun stop() = server.shutdown()

    /** An answer other than 200, carrying its message as the error body's "message". */
    class Failure(val code: Int, message: String) : Exception(message)

    inner class Call(val request: RecordedRequest) {
        val url = request.requestUrl!!
        val user = state.userOf(request.getHeader("Authorization")?.removePrefix("Bearer "))
        val me get() = user!!

        fun q(name: String) = url.queryParameter(name)

        fun need(name: String) = q(name)?.takeIf { it.isNotBlank() } ?: throw Failure(400, "$name is required")

        fun long(name: String) = need(name).toLongOrNull() ?: throw Failure(400, "$name is not a number")

        fun title() = need("title").trim()

        /** The catalogue item whose id is the query parameter named as its kind. */
        fun item(kind: String) = catalogue.find(kind, need(kind)) ?: throw Failure(404, "No such $kind")

        fun id(kind: String): String = item(kind)["id"].asString

        fun playlist() = me.playlists[need("playlist")] ?: throw Failure(404, "No such playlist")

        /** Items of a kind whose link field (an id or a list of ids) holds the id. */
        fun related(kind: String, link: String, id: String) = catalogue.items(kind).filter { item ->
            val value = item[link]
            if (value.isJsonArray) value.asJsonArray.any { it.asString == id } else value.asString == id
        }

        /** One page (from 0) of the items, with the paging fields of the app's paged responses. */
        fun page(items: List<JsonElement>): JsonObject {
            val page = q("page")?.toIntOrNull() ?: 0
            val size = q("size")?.toIntOrNull() ?: 20
            if (page < 0 || size <= 0) throw Failure(400, "Wrong page or size")
            val pages = (items.size + size - 1) / size
            val content = items.drop(minOf(page.toLong() * size, items.size.toLong()).toInt()).take(size)
            return obj(
                "content" to JsonArray().apply { content.forEach(::add) }, "count" to content.size,
                "elements" to items.size, "first" to (page == 0), "last" to (page >= pages - 1),
                "page" to page, "pages" to pages, "size" to size
            )
        }

        fun pageOf(kind: String, items: List<JsonObject>) = page(items.map { view(kind, it) })

        /** A catalogue item as the app reads it: its response fields and this user's liked flag. */
        fun view(kind: String, item: JsonObject): JsonObject {
            val out = JsonObject()
            for (field in FIELDS.getValue(kind)) item[field]?.let { out.add(field, it) }
            val id = item["id"].asString
            out.addProperty("liked", id in me.liked(kind))
            when (kind) {
                "album" -> out.addProperty("tracksCount", related("track", "albumId", id).size)
                "artist" -> out.addProperty("tracksCount", related("track", "artistIds", id).size)
                "compilation" -> out.addProperty("tracksCount", item["trackIds"].asJsonArray.size())
            }
            return out
        }

        fun view(playlist: BackendState.Playlist) = obj(
            "id" to playlist.id, "title" to playlist.title, "added" to playlist.added,
            "tracksCount" to playlist.tracks.size, "liked" to false, "shared" to false,
            "cover" to playlist.tracks.firstOrNull()?.let { catalogue.find("track", it)!!["cover"] }
        )

        fun like(kind: String, liked: Boolean): Any? {
            val id = id(kind)
            me.liked(kind).apply { remove(id); if (liked) add(id) }
            return null
        }

        fun liked(kind: String) = pageOf(kind, me.liked(kind).reversed().map { catalogue.find(kind, it)!! })

        /** Case-insensitive substring search over the fields; a blank query finds nothing. */
        fun search(kind: String, vararg fields: String): JsonObject {
            val query = q("query").orEmpty().trim()
            return pageOf(kind, if (query.isEmpty()) emptyList() else catalogue.items(kind).filter { item ->
                fields.any { item[it].asString.contains(query, ignoreCase = true) }
            })
        }

        fun audioUrl(name: String) = url.resolve("/audio/$name").toString()

        /** Where to stream a track; free users get premium tracks as a demo and a jingle every third. */
        fun mp3(): JsonObject {
            val track = item("track")
            val free = me.premiumSince == null
            me.streams++
            val jingle = catalogue.jingle
            return obj(
                "mp3" to audioUrl(track["audio"].asString), "demo" to (free && track["premium"].asBoolean),
                "ad" to if (free && me.streams % 3 == 0) obj(
                    "title" to jingle["title"], "description" to jingle["description"],
                    "mp3" to audioUrl(jingle["audio"].asString), "banner" to jingle["banner"]
                ) else null
            )
        }

        fun profile(): JsonObject {
            val since = me.premiumSince
            val out = catalogue.subscriber.deepCopy()
            me.language?.let { out.addProperty("language", it) }
            return obj(
                "msisdn" to me.msisdn, "uuid" to me.uuid, "premium" to (since != null), "subscribed" to (since != null),
                "subscriptionStarted" to since, "subscriptionEnded" to since?.plus(MONTH), "nextWriteOff" to since?.plus(MONTH)
            ).also { profile -> out.entrySet().forEach { profile.add(it.key, it.value) } }
        }

        /** A field of a multipart form body. */
        fun formField(name: String) = Regex("name=\"$name\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)")
            .find(request.body.clone().readUtf8())?.groupValues?.get(1)
    }

    private val routes: Map<String, Call.() -> Any?> = mapOf<String, Call.() -> Any?>(
        "PUT auth/one-time-password" to {
            val msisdn = need("msisdn")
            if (!msisdn.matches(Regex("\\+?\\d{10,15}"))) throw Failure(400, "Wrong phone number")
            state.issueCode(msisdn)
            obj("code" to "OTP_SENT", "message" to "The code is sent to $msisdn", "timestamp" to Instant.now().toString())
        },
        "POST auth/one-time-password" to {
            val (user, first) = state.login(need("msisdn"), q("code")) ?: throw Failure(400, "Wrong code")
            val (access, refresh) = state.issueTokens(user)
            obj("access" to access, "refresh" to refresh, "first" to first)
        },
        "POST auth/refresh-token" to {
            val (access, refresh) = state.refresh(formField("refresh")) ?: throw Failure(401, "Unknown refresh token")
            obj("access" to access, "refresh" to refresh)
        },
        "GET subscriber" to { profile() },
        "POST subscriber/language" to {
            val language = need("language")
            if (catalogue.languages.none { it["key"].asString == language }) throw Failure(400, "No such language")
            me.language = language
            null
        },
        "GET catalog/languages" to { catalogue.languages },
        "GET purchase/paywall" to { catalogue.paywall },
        // A receipt is recorded and grants nothing: this stand-in can't check it with the store.
        "POST purchase/google" to { me.receipts += need("receipt"); null },
        // The operator subscription's check (a restore, and each profile load): a subscriber with none gets 402.
        "POST purchase/beeline" to {
            if (me.premiumSince == null) throw Failure(402, "No operator subscription")
            obj(
                "code" to "ACTIVE", "key" to UUID.randomUUID().toString(), "message" to "The operator subscription is active",
                "stamp" to "", "timestamp" to Instant.now().toString()
            )
        },
        "DELETE purchase" to { me.premiumSince = null; null },
        "GET media/genres" to { pageOf("genre", catalogue.genres) },
        "GET media/genre" to { view("genre", item("genre")) },
        "GET media/genre/tracks" to { pageOf("track", related("track", "genreIds", id("genre"))) },
        "GET media/genre/artists" to { pageOf("artist", related("artist", "genreIds", id("genre"))) },
        "GET media/genre/compilations" to { pageOf("compilation", related("compilation", "genreIds", id("genre"))) },
        "GET media/tracks" to {
            pageOf("track", when (q("sort")) {
                "POPULAR" -> catalogue.tracks.sortedByDescending { it["weight"].asInt }
                "RELEASE" -> catalogue.tracks.sortedByDescending { it["added"].asLong }
                else -> throw Failure(400, "No such sort")
            })
        },
        "GET media/track/mp3" to { mp3() },
        "POST media/track/downloaded" to { me.downloaded += id("track"); null },
        "POST media/track/listened" to { me.listened += BackendState.Listen(id("track"), long("duration"), long("time")); null },
        "GET media/album" to { view("album", item("album")) },
        "GET media/album/tracks" to { pageOf("track", related("track", "albumId", id("album"))) },
        "GET media/artist" to { view("artist", item("artist")) },
        "GET media/artist/albums" to { pageOf("album", related("album", "artistId", id("artist"))) },
        "GET media/artist/tracks" to { pageOf("track", related("track", "artistIds", id("artist"))) },
        "GET media/compilation" to { view("compilation", item("compilation")) },
        "GET media/compilation/tracks" to {
            pageOf("track", item("compilation")["trackIds"].asJsonArray.map { catalogue.find("track", it.asString)!! })
        },
        "GET media/editors-choice/compilations" to { pageOf("compilation", catalogue.compilations.filter { it["editorsChoice"].asBoolean }) },
        "GET media/liked/tracks" to { liked("track") },
        "GET media/liked/albums" to { liked("album") },
        "GET media/liked/artists" to { liked("artist") },
        "GET media/liked/genres" to { liked("genre") },
        "GET media/playlists/my" to { page(me.playlists.values.reversed().map { view(it) }) },
        "GET media/playlist" to { view(playlist()) },
        "GET media/playlist/tracks" to { pageOf("track", playlist().tracks.map { catalogue.find("track", it)!! }) },
        "POST media/playlist" to {
            val playlist = BackendState.Playlist(state.newPlaylistId(), title(), System.currentTimeMillis())
            if (playlist.title.isEmpty()) throw Failure(400, "title is required")
            me.playlists[playlist.id] = playlist
            view(playlist)
        },
        "DELETE media/playlist" to { me.playlists.remove(playlist().id); null },
        "POST media/playlist/title" to { val playlist = playlist(); playlist.title = title(); null },
        "POST media/playlist/track" to {
            val playlist = playlist()
            val track = id("track")
            if (track !in playlist.tracks) playlist.tracks += track
            null
        },
        "DELETE media/playlist/track" to {
            if (!playlist().tracks.remove(need("track"))) throw Failure(404, "No such track in the playlist")
            null
        },
        "GET media/search/tracks" to { search("track", "title", "artist") },
        "GET media/search/albums" to { search("album", "title", "artist") },
        "GET media/search/artists" to { search("artist", "title") },
    ) + listOf("track", "album", "artist", "genre").flatMap { kind ->
        listOf<Pair<String, Call.() -> Any?>>("POST media/$kind/like" to { like(kind, true) }, "DELETE media/$kind/like" to { like(kind, false) })
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (request.method == "GET" && path.startsWith("/audio/")) return audio(request, path.removePrefix("/audio/"))
        val minVersion = state.minAppVersion
        if (minVersion != null && (request.getHeader("xx-client-app-version")?.toIntOrNull() ?: 0) < minVersion) {
            return status(405, "Update the app")
        }
        val route = routes["${request.method} ${path.removePrefix("/api/")}"]
        if (route == null || !path.startsWith("/api/")) return status(404, "Not found")
        synchronized(state) {
            val call = Call(request)
            if (call.user == null && !path.startsWith("/api/auth/")) return status(401, "Unauthorized")
            return try {
                val body = route(call)
                MockResponse().setHeader("Content-Type", JSON).setBody(if (body == null) "" else gson.toJson(body))
            } catch (failure: Failure) {
                status(failure.code, failure.message!!)
            }
        }
    }

    /** A WAV file of the catalogue, whole or the byte range asked for. */
    private fun audio(request: RecordedRequest, name: String): MockResponse {
        val bytes = catalogue.audio(name) ?: return status(404, "Not found")
        val response = MockResponse().setHeader("Content-Type", "audio/wav").setHeader("Accept-Ranges", "bytes")
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(request.getHeader("Range").orEmpty())
            ?: return response.setBody(Buffer().write(bytes))
        val from = range.groupValues[1].toIntOrNull() ?: bytes.size
        val to = minOf(range.groupValues[2].toIntOrNull() ?: bytes.size, bytes.size - 1)
        if (from > to) return MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */${bytes.size}")
        return response.setResponseCode(206).setHeader("Content-Range", "bytes $from-$to/${bytes.size}")
            .setBody(Buffer().write(bytes, from, to - from + 1))
    }

    private fun status(code: Int, message: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", JSON).setBody(gson.toJson(obj("message" to message)))

    private fun obj(vararg fields: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*fields)).asJsonObject

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private const val MONTH = 30L * 24 * 60 * 60 * 1000

        /** The JSON names of the app's response types, per kind. */
        private val FIELDS = mapOf(
            "track" to listOf(
                "added", "artist", "color", "composers", "cover", "deleted", "description", "disabled", "duration", "id",
                "isrc", "label", "lyricists", "premium", "publisher", "title", "weight"
            ),
            "album" to listOf("added", "artist", "cover", "deleted", "description", "id", "title", "weight"),
            "artist" to listOf("added", "country", "cover", "deleted", "description", "id", "title", "weight"),
            "genre" to listOf("added", "cover", "deleted", "description", "id", "title", "type", "weight"),
            "compilation" to listOf(
                "added", "country", "cover", "deleted", "description", "id", "position", "shared", "title", "type", "weight"
            ),
        )
    }
}
