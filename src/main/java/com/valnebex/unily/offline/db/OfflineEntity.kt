package com.valnebex.unily.offline.db

/** A piece of intranet content kept for offline reading. */
data class OfflineEntity(
    val contentIdentifier: String,
    val thumbnailUrl: String?,
    val resourceUrl: String,
    val downloadStatus: DownloadStatus
)
