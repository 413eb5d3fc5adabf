package com.valnebex.unily.offline

import android.content.Context
import com.valnebex.unily.offline.db.OfflineEntity
import java.io.File
import okhttp3.ResponseBody

/** Downloaded offline content: one file per entity in the app's storage, named by its content identifier. */
class OfflineCache(context: Context) {
    private val directory = File(context.filesDir, "offline")

    fun needsDownload(entity: OfflineEntity) = !file(entity.contentIdentifier).exists()

    fun save(body: ResponseBody, contentIdentifier: String) {
        directory.mkdirs()
        body.use { file(contentIdentifier).writeBytes(it.bytes()) }
    }

    private fun file(contentIdentifier: String) = File(directory, contentIdentifier)
}
