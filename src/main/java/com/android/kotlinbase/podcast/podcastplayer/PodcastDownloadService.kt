/*
 * Runs the ExoPlayer download service for podcasts. Its onCreate registers the notification
 * channel and builds the notification helper. The library asks it for a download manager, which
 * fetches media over HTTP into a cache in a folder under the app's external files directory. While
 * downloads run, the library requests foreground progress notifications, which the helper builds
 * on that same channel.
 */
package com.android.kotlinbase.podcast.podcastplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.android.kotlinbase.R
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.Executor

/**
 * Arguments are, in order, the foreground notification id, its update interval, the channel id,
 * and string resources for the channel's name and description; the channel id equals atDownload,
 * which onCreate also uses.
 */
class PodcastDownloadService : DownloadService(
    2,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "Podcast download",
    R.string.app_name,
    R.string.app_describe
) {
    val atDownload = "Podcast download"
    private lateinit var notificationHelper: DownloadNotificationHelper
    private lateinit var downloadContentDirectory: File
    lateinit var downloadCache: Cache

    override fun getDownloadManager(): DownloadManager {

        // Runs each task directly on the thread that calls execute, with no pool or queue of its
        // own.
        val downloadExecutor = Executor { command: Runnable ->
            command.run()
        }

        val databaseProvider = ExoDatabaseProvider(this)

        downloadContentDirectory = File(
            getExternalFilesDir(null),
            "downloaded podcast"
        )

        // NoOpCacheEvictor never removes entries, so downloaded episodes stay in the cache until
        // they are removed explicitly.
        downloadCache = SimpleCache(
            downloadContentDirectory,
            NoOpCacheEvictor(),
            databaseProvider
        )

        // Create a factory for reading the data from the network.
        val dataSourceFactory = DefaultHttpDataSource.Factory()

        // Create the download manager.
        val downloadManager =
            DownloadManager(
                this,
                databaseProvider,
                downloadCache,
                dataSourceFactory,
                downloadExecutor
            )

        // At most three downloads transfer at once, and the rest wait their turn.
        downloadManager.maxParallelDownloads = 3

        return downloadManager
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // Needs notificationHelper, which is set in onCreate. Unmet requirements are passed on so
        // the notification can show why downloads are waiting.
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_podcast,
            null,
            "Podcast Download",
            downloads,
            notMetRequirements
        )
    }

    /**
     * No scheduler is supplied, so the service arranges no restart of its own when download
     * requirements become met while it is stopped.
     */
    override fun getScheduler(): Scheduler? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only on API 26 and above, and older versions post
        // notifications without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(atDownload, "My app", NotificationManager.IMPORTANCE_HIGH)
            channel.description = getString(R.string.app_describe)
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
        notificationHelper = DownloadNotificationHelper(this, atDownload)
    }
}
