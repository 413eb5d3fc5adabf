package com.valnebex.unily.offline.db

/** A new download status for one entity. */
data class DownloadState(val contentIdentifier: String, val status: DownloadStatus)
