@file:JvmName("ContextMenuSheet")

package app.notification

import android.support.v4.media.MediaMetadataCompat
import app.model.Track
import app.model.TrackAd
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Metadata key of the whole track as JSON, so that toTrack gives back an equal Track. */
private const val METADATA_KEY_TRACK = "kz.brivarix.music.metadata.TRACK"

/** Where a track came from is not part of what the player keeps (it is not part of equality). */
private val trackJson: Gson = GsonBuilder()
    .setExclusionStrategies(object : com.google.gson.ExclusionStrategy {
        override fun shouldSkipField(f: com.google.gson.FieldAttributes) = f.declaringClass == Track::class.java && f.name == "sortParams"
        override fun shouldSkipClass(clazz: Class<*>) = false
    })
    .create()

/**
 * The media session's metadata of a track: id, stream URL, title, artist, cover and duration. A
 * track whose stream URL is not fetched yet gets its hitter_track:// address, which the track data
 * sources resolve when it is played.
 */
fun Track.toMediaMetadata(): MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, trackId)
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, if (streamUrl.isNullOrBlank()) "hitter_track://$trackId" else streamUrl)
    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist)
    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, cover)
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, cover)
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
    .putString(METADATA_KEY_TRACK, trackJson.toJson(this))
    .build()

/** The metadata of an ad (a jingle): its id, audio URL, title, text and banner. */
fun TrackAd.toMediaMetadata(): MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, customId)
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, target)
    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, type)
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, type)
    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, source)
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, source)
    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, placement)
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, placement)
    .build()

/**
 * The track a metadata stands for: the track it was made from, or, for an ad, a track with the
 * ad's id, title, text, URL and banner.
 */
fun MediaMetadataCompat.toTrack(): Track =
    getString(METADATA_KEY_TRACK)?.let { trackJson.fromJson(it, Track::class.java) }
        ?: Track(
            getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "", 0L,
            getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "", "", emptyList<String>(),
            getString(MediaMetadataCompat.METADATA_KEY_ART_URI) ?: "", 0L, "",
            getLong(MediaMetadataCompat.METADATA_KEY_DURATION), "", "", false, emptyList<String>(), false, "",
            getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "", 0,
            getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "", false, 0
        )
