/*
 * Runs media downloads through one ExoPlayer DownloadManager built from the injected database
 * provider, cache and HTTP source factory. The manager is kept in the companion, so later service
 * instances reuse it. The notification helper is made in onCreate, so notifications can only be
 * built after that.
 */
package kz.brivarix.player_service.media.services

import a8.o_2
import android.app.Notification
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.util.concurrent.Executors
import kz.brivarix.music.R
import org.koin.android.ext.android.inject

class MusicDownloaderService : o_2() {

    private val downloadScope: StandaloneDatabaseProvider by inject()
    private val downloadCache: SimpleCache by inject()
    private val downloadLoader: DefaultHttpDataSource.Factory by inject()
    private lateinit var downloader: DownloadNotificationHelper


    override fun onCreate() {
        super.onCreate()
        // The second argument is the notification channel id for the progress notifications.
        downloader = DownloadNotificationHelper(this, "hitter")
    }

    /** One download manager per process, over the app's download cache and database. */
    override fun getDownloadManager(): DownloadManager =
        manager ?: DownloadManager(this, downloadScope, downloadCache, downloadLoader, Executors.newFixedThreadPool(2))
            .also { manager = it }

    /** Downloads run only while the app runs; nothing restarts them later. */
    override fun getScheduler(): Scheduler? = null

    /**
     * Builds the progress notification from the current downloads with the music icon, no tap
     * intent and no message text.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        downloader.buildProgressNotification(this, R.drawable.ic_music, null, null, downloads, notMetRequirements)

    private companion object {
        // Process-wide: it outlives this service instance and is never cleared here.
        var manager: DownloadManager? = null
    }
}
