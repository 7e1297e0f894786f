/*
 * Turns a DataSpec's URI into the URL string that the data source factory then parses.
 */
package app.hitter.tasks

import com.google.android.exoplayer2.upstream.DataSpec

internal suspend fun FreemiumAwareDataSourceFactory.resolveUriCoroutine(
    dataSpec: DataSpec
): String {
    val resolver = trackUrlResolver
    val uriString = dataSpec.uri.toString()
    return when {
        // A blank URI, or one whose text is "null", gives an empty string.
        uriString.isBlank() || uriString == "null" -> {
            ""
        }
        uriString.startsWith("hitter_track://") -> {
            resolver.resolveTrackUrl(uriString)
        }
        else -> {
            uriString
        }
    }
}
