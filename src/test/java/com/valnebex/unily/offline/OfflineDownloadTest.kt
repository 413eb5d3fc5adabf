/*
 * These tests run offline downloading end to end under Robolectric. Each test starts the local
 * site in setUp and stops it in tearDown, so URLs built from site.url() hold only within one test.
 * A test inserts rows into the offline-entities table that point at that site, starts the
 * downloader and polls WorkManager until its unique work finishes. It then checks each entity's
 * status, the files saved under filesDir/offline and the requests the site logged. The
 * notification test builds WorkerParameters by hand and only reads the task's foreground info; it
 * never runs the worker.
 */
package com.valnebex.unily.offline

import android.app.Notification
import android.content.ContentValues
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.valnebex.unily.AppHarness
import com.valnebex.unily.AppHarness.app
import com.valnebex.unily.offline.db.DownloadStatus.DOWNLOADED
import com.valnebex.unily.offline.db.DownloadStatus.ERRORED
import com.valnebex.unily.offline.db.OfflineEntitiesDao
import com.valnebex.unily.offline.tasks.QueueOfflineContentDownloadTask
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import sitestub.SiteServer

@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    private lateinit var site: SiteServer
    /**
     * Lazy, so the DAO is taken from the app's injector on first use rather than when the test
     * class is built.
     */
    private val dao by lazy { app.injector.direct.instance<OfflineEntitiesDao>() }
    /**
     * Local copies of the offline resources; the saved files are compared with these as text.
     */
    private val data = File("stubs/sitestub/data/offline")

    @Before
    fun setUp() {
        site = AppHarness.startSite()
    }

    @After
    fun tearDown() {
        site.stop()
    }

    private fun insert(id: String, resource: String, thumbnail: String? = null) = dao.writableDatabase.insert(
        OfflineEntitiesDao.TABLE, null,
        ContentValues().apply { put("contentIdentifier", id); put("thumbnailUrl", thumbnail); put("resourceUrl", site.url() + resource) }
    )

    /** Starts the download as the web screen does and waits for WorkManager to finish it. */
    private fun download(): WorkInfo.State {
        app.injector.direct.instance<OfflineDownloader>().start()
        // Queries again on every call; get() blocks until WorkManager answers.
        val infos = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(OfflineDownloader.WORK_NAME).get() }
        // Makes at most 100 checks, with AppHarness.idle(100) between them, before giving up.
        repeat(100) {
            // single() also asserts that exactly one work item exists under the unique name. The
            // first finished state (SUCCEEDED, FAILED or CANCELLED) is returned.
            infos().single().state.let { if (it.isFinished) return it }
            AppHarness.idle(100)
        }
        error("the download did not finish")
    }

    /**
     * Takes the first list the DAO emits and maps each id to its status; if an id appeared twice,
     * associate would keep the last one.
     */
    private fun states() = dao.getOfflineEntities().blockingFirst().associate { it.contentIdentifier to it.downloadStatus }
    /**
     * The file each entity is expected to be saved to, filesDir/offline/<id>.
     */
    private fun saved(id: String) = File(app.filesDir, "offline/$id")

    @Test
    fun downloadsAndSavesEachEntityThenLogoutClears() {
        insert("a1", "offline/article1.html", site.url() + "offline/thumb1.png")
        insert("a2", "offline/article2.html")
        assertEquals(WorkInfo.State.SUCCEEDED, download())
        assertEquals(mapOf("a1" to DOWNLOADED, "a2" to DOWNLOADED), states())
        assertEquals(File(data, "article1.html").readText(), saved("a1").readText())
        assertEquals(File(data, "article2.html").readText(), saved("a2").readText())
        // The thumbnail request is polled for separately, up to 50 idles, rather than assumed to
        // be done when the work finishes. startsWith matches because each logged request ends with
        // " cookie=...".
        val thumbnailFetched = { site.requests().any { it.startsWith("GET /offline/thumb1.png") } }
        repeat(50) { if (!thumbnailFetched()) AppHarness.idle(100) }
        assertTrue(thumbnailFetched())
        // Empties the table through the DAO; states() must then give an empty map.
        dao.clear().blockingAwait()
        assertTrue(states().isEmpty())
    }

    @Test
    fun failedResourceErrorsOnlyItsEntity() {
        insert("a1", "offline/article1.html")
        insert("gone", "offline/missing.html")
        // missing.html gets a 404 from the site. The work as a whole reports FAILED, yet the other
        // entity still ends DOWNLOADED.
        assertEquals(WorkInfo.State.FAILED, download())
        assertEquals(mapOf("a1" to DOWNLOADED, "gone" to ERRORED), states())
        assertTrue(!saved("gone").exists())
    }

    @Test
    fun cachedEntityIsMarkedWithoutRequest() {
        // Writes the file for "c" before its row exists, so the downloader finds it already saved.
        saved("c").apply { parentFile!!.mkdirs(); writeText("kept") }
        insert("c", "offline/cached.html")
        insert("a1", "offline/article1.html")
        insert("a2", "offline/article2.html")
        assertEquals(WorkInfo.State.SUCCEEDED, download())
        assertEquals(mapOf("c" to DOWNLOADED, "a1" to DOWNLOADED, "a2" to DOWNLOADED), states())
        assertEquals("kept", saved("c").readText())
        // The cookie part is cut off and the list sorted, so neither the cookie value nor the
        // order of the downloads matters. The exact list proves that cached.html was never
        // requested.
        assertEquals(listOf("GET /offline/article1.html", "GET /offline/article2.html"), site.requests().map { it.substringBefore(" cookie") }.sorted())
    }

    @Test
    fun foregroundNotificationCarriesTitleStartTextAndCancel() {
        // The implementation class is needed for the internal pieces the WorkerParameters
        // constructor takes: the database, processor and executors.
        val wm = WorkManagerImpl.getInstance(app)
        // Parameters with a random id, empty input, no tags and run attempt 0.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, wm.configuration.executor,
            wm.workTaskExecutor, wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        val notification = QueueOfflineContentDownloadTask(app, params).foregroundInfoAsync.get().notification
        assertEquals("Offline content", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Downloading content for offline reading…", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Cancel", notification.actions.single().title)
        assertNotNull(notification.actions.single().actionIntent)
        // The channel must already be registered by the time the foreground info has been built.
        assertNotNull(app.getSystemService(android.app.NotificationManager::class.java).getNotificationChannel(notification.channelId))
    }
}
