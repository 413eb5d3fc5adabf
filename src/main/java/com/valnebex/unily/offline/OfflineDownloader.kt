package com.valnebex.unily.offline

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valnebex.unily.offline.tasks.QueueOfflineContentDownloadTask

/** Starts the background download of offline content; a download already under way goes on. */
class OfflineDownloader(private val context: Context) {
    fun start() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(QueueOfflineContentDownloadTask::class.java)
        )
    }

    companion object {
        const val WORK_NAME = "offline-content-download"
    }
}
