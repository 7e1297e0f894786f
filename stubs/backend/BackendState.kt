// Stands in for the user state of the music backend (https://api.music.example/api/), which can't be
// had here: one-time passwords, tokens, subscribers with their likes, playlists, listened and
// downloaded marks and purchase receipts, kept in memory for one run. Nothing here makes a user
// premium: only a test may, through setPremium.
package backend

import java.security.SecureRandom
import java.util.UUID

class BackendState {
    class User(val msisdn: String) {
        val uuid = UUID.randomUUID().toString()
        var language: String? = null
        var premiumSince: Long? = null
        /** Liked ids per kind (track, album, artist, genre), oldest like first. */
        val likes = mutableMapOf<String, LinkedHashSet<String>>()
        val playlists = LinkedHashMap<String, Playlist>()
        val listened = mutableListOf<Listen>()
        val downloaded = mutableListOf<String>()
        val receipts = mutableListOf<String>()
        var streams = 0

        fun liked(kind: String) = likes.getOrPut(kind) { LinkedHashSet() }
    }

    class Playlist(val id: String, var title: String, val added: Long) {
        val tracks = mutableListOf<String>()
    }

    data class Listen(val track: String, val duration: Long, val time: Long)

    private val random = SecureRandom()
    private val users = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, User>()
    /** Refresh token to its user and the access token issued with it. */
    private val refreshTokens = mutableMapOf<String, Pair<User, String>>()
    private var playlistCount = 0

    /** The lowest xx-client-app-version served; older clients are told to update (405). Null: none. */
    @Volatile
    var minAppVersion: Int? = null

    /** Issues a random 4-digit code for the msisdn and prints it, as the SMS would carry it. */
    @Synchronized
    fun issueCode(msisdn: String): String {
        val code = "%04d".format(random.nextInt(10000))
        codes[msisdn] = code
        println("SMS to $msisdn: your code is $code")
        return code
    }

    /** The code last issued for the msisdn and not used yet. */
    @Synchronized
    fun lastCode(msisdn: String): String? = codes[msisdn]

    /** Checks and uses up the code; gives the user and whether this is its first login, or null. */
    @Synchronized
    fun login(msisdn: String, code: String?): Pair<User, Boolean>? {
        if (code == null || codes[msisdn] != code) return null
        codes.remove(msisdn)
        val first = msisdn !in users
        return users.getOrPut(msisdn) { User(msisdn) } to first
    }

    /** A new access and refresh token pair for the user. */
    @Synchronized
    fun issueTokens(user: User): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user to access
        return access to refresh
    }

    /** Swaps a refresh token and its access token for a new pair, or gives null for an unknown one. */
    @Synchronized
    fun refresh(refreshToken: String?): Pair<String, String>? {
        val (user, access) = refreshTokens.remove(refreshToken) ?: return null
        accessTokens.remove(access)
        return issueTokens(user)
    }

    @Synchronized
    fun userOf(accessToken: String?): User? = accessTokens[accessToken]

    @Synchronized
    fun newPlaylistId() = "pl-${++playlistCount}"

    @Synchronized
    fun listened(msisdn: String): List<Listen> = users[msisdn]?.listened?.toList().orEmpty()

    @Synchronized
    fun downloaded(msisdn: String): List<String> = users[msisdn]?.downloaded?.toList().orEmpty()

    @Synchronized
    fun receipts(msisdn: String): List<String> = users[msisdn]?.receipts?.toList().orEmpty()

    /** For tests only: makes a logged-in subscriber premium (or not). */
    @Synchronized
    fun setPremium(msisdn: String, premium: Boolean) {
        users.getValue(msisdn).premiumSince = if (premium) System.currentTimeMillis() else null
    }
}
