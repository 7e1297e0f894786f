package kz.brivarix.player_service.media.services

import a8.o_2
import app.flow.collect2.MultiTypeWrapper
import org.koin.android.ext.android.inject

class MusicDownloaderService : o_2() {

    /**
     * Koin resolves these lazily, only on first access.
     */
    private val downloadScope: Any by inject()
    private val downloadCache: Any by inject()
    private val downloadLoader: Any by inject()
    private lateinit var downloader: MultiTypeWrapper


    override fun onCreate() {
        super.onCreate()
        // Reading downloader before this line throws, since it is lateinit.
        downloader = MultiTypeWrapper(this)
    }
}
