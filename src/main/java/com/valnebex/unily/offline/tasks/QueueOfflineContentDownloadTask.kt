/*
 * Runs as a WorkManager RxWorker that reads the stored offline entities once, prefetches each
 * thumbnail through Picasso, and downloads only the resources the cache reports as missing. Each
 * download is saved through OfflineCache, and its DOWNLOADING, DOWNLOADED or ERRORED status is
 * written to the DAO as it goes. Per-entity outcomes are collected and reduced to one worker
 * Result. While the work runs, getForegroundInfoAsync supplies an ongoing notification that has a
 * cancel action, and buildForegroundInfo registers its channel before building it.
 */
package com.valnebex.unily.offline.tasks

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.valnebex.unily.R
import com.valnebex.unily.offline.OfflineCache
import com.valnebex.unily.offline.api.OfflineApi
import com.valnebex.unily.offline.db.DownloadState
import com.valnebex.unily.offline.db.DownloadStatus
import com.valnebex.unily.offline.db.OfflineEntitiesDao
import com.google.common.util.concurrent.ListenableFuture
import com.squareup.picasso.Picasso

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.kodein.di.DIAware
import org.kodein.di.instance
import timber.log.Timber

class QueueOfflineContentDownloadTask(
    private val context: Context,
    params: WorkerParameters
) : RxWorker(context, params), DIAware {
    companion object {
        /**
         * The id is fixed, so every ForegroundInfo this worker builds refers to the same
         * notification.
         */
        private const val ONGOING_NOTIFICATION_ID = 911
    }

    /**
     * The application context must implement DIAware or this cast throws; the injected fields
     * below are resolved through it on first access.
     */
    override val di by lazy { (applicationContext as DIAware).di }

    private val offlineEntitiesDao: OfflineEntitiesDao by instance()
    private val offlineApi: OfflineApi by instance()
    private val offlineCache: OfflineCache by instance()
    private val picasso: Picasso by instance()

    override fun createWork(): Single<Result> {
        // take(1L) keeps only the first emitted entity list, so the chain completes instead of
        // following later DAO updates; an empty list reaches toList as empty, and the result is
        // success.
        return offlineEntitiesDao.getOfflineEntities()
            .take(1L)
            .subscribeOn(Schedulers.io())
            .flatMapIterable { it }
            .doOnNext { entity ->
                picasso.load(entity.thumbnailUrl).fetch()
            }
            .doOnNext { entity ->
                // Entities that are already cached only need their state updated
                if (!offlineCache.needsDownload(entity)) {
                    // Already-cached entities are marked DOWNLOADED here, and the filter below
                    // drops them.
                    saveDownloadState(entity.contentIdentifier, DownloadStatus.DOWNLOADED)
                }
            }
            .filter {
                // needsDownload is evaluated again here, separately from the check above, to
                // decide which entities are downloaded.
                offlineCache.needsDownload(it)
            }
            .flatMapSingle { offlineEntity ->
                offlineApi.downloadResource(offlineEntity.resourceUrl)
                    .doOnSubscribe {
                        // The status is written when the request is subscribed, before any bytes
                        // arrive.
                        saveDownloadState(offlineEntity.contentIdentifier, DownloadStatus.DOWNLOADING)
                    }
                    .map {
                        // The value returned by save is replaced by a Result two steps later.
                        offlineCache.save(it, offlineEntity.contentIdentifier)
                    }
                    .doOnSuccess {
                        saveDownloadState(offlineEntity.contentIdentifier, DownloadStatus.DOWNLOADED)
                    }
                    .map {
                        Timber.d("Offline content download successful for ${offlineEntity.contentIdentifier} - ${offlineEntity.resourceUrl}")
                        Result.success()
                    }
                    .onErrorReturn {
                        saveDownloadState(offlineEntity.contentIdentifier, DownloadStatus.ERRORED)
                        // Catching here keeps one failed download or save from ending
                        // flatMapSingle for the others. For example, with three entities where
                        // only the second fails, the list becomes [success, failure, success], and
                        // the failure becomes the worker result.
                        Result.failure()
                    }
            }
            .toList()
            .map { results ->
                results.firstOrNull { it is Result.Failure } ?: Result.success()
            }
            .onErrorReturn {
                // Only errors from outside the per-entity chains arrive here, such as a failing
                // entity read, and they ask WorkManager to retry.
                Timber.e(it)
                Result.retry()
            }
    }

    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        val foregroundInfo = buildForegroundInfo(
            applicationContext.getString(R.string.offline_notification_progress_start)
        )
        // The future is completed at once with the notification built above.
        return CallbackToFutureAdapter.getFuture { completer ->
            completer.set(foregroundInfo)
        }
    }

    /**
     * Builds the ongoing notification, showing progress as its text, with a cancel action bound to
     * this worker's id.
     */
    private fun buildForegroundInfo(progress: String): ForegroundInfo {
        val channelId = applicationContext.getString(R.string.offline_notification_channel_id)
        val title = applicationContext.getString(R.string.offline_notification_title)
        val cancel = applicationContext.getString(R.string.offline_downloader_channel_cancel_download)
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

        // The channel is registered before the notification is built, because the builder refers
        // to it by the channel id read above.
        createNotificationChannel()

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(progress)
            .setSmallIcon(R.drawable.ic_baseline_newspaper_24)
            .setOngoing(true)
            // Add the cancel action to the notification which can
            // be used to cancel the worker
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .build()
        return ForegroundInfo(ONGOING_NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_LOW
        val name = applicationContext.getString(R.string.offline_downloader_channel_name)
        val description = applicationContext.getString(R.string.offline_downloader_channel_description)
        // The channel id comes from the same resource the builder uses, so the notification is
        // posted to this channel.
        val channel = NotificationChannel(applicationContext.getString(R.string.offline_notification_channel_id), name, importance)
        channel.description = description

        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * The update is started by subscribe and not awaited, so createWork continues before the write
     * has finished.
     */
    private fun saveDownloadState(contentIdentifier: String, state: DownloadStatus) {
        offlineEntitiesDao.updateDownloadState(
            DownloadState(contentIdentifier, state)
        ).subscribe()
    }
}
