package com.valnebex.unily.offline.db

/** How far an offline entity's download has come. */
enum class DownloadStatus { QUEUED, DOWNLOADING, DOWNLOADED, ERRORED }
