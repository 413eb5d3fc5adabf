package com.valnebex.unily.offline

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.valnebex.unily.offline.tasks.QueueOfflineContentDownloadTask

/**
 * Starts the background download of offline content, expedited so that the worker's ongoing notification
 * shows (as normal work when the quota is out); a download already under way goes on.
 */
class OfflineDownloader(private val context: Context) {
    fun start() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<QueueOfflineContentDownloadTask>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        )
    }

    companion object {
        const val WORK_NAME = "offline-content-download"
    }
}
