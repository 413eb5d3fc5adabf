/*
 * Checks the app's start-up wiring. The application is App.instance, and the injector gives a
 * cookie-enabled Retrofit and DataSources, plus a Router through the activity module. A repeated
 * onCreate empties the temporary image folder, and a warning logged under the MAM logger name
 * reaches logcat under the tag MAM.
 */
package com.valnebex.unily

import com.microsoft.intune.mam.client.app.MAMComponents
import com.microsoft.intune.mam.log.MAMLogHandlerWrapper
import data.DataSources
import imagecache.TemporaryImageCache
import java.io.File
import java.util.logging.Logger
import mamlog.MamLogHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsWithItsInjectorMamHandlerAndAnEmptyImageFolder() {
        val app = AppHarness.app
        assertEquals(app, App.instance)
        val injector = App.getInjector().direct
        assertNotNull(injector.instance<Retrofit>(tag = "Cookie_Enabled"))
        assertNotNull(injector.instance<DataSources>())
        val activity = Robolectric.buildActivity(StartupActivity::class.java).get()
        assertNotNull(ActivityModule.create(App.getInjector(), activity).direct.instance<Router>())

        // The file is written after start-up, so only the second onCreate call below can delete
        // it.
        val image = File(injector.instance<TemporaryImageCache>().directory.apply { mkdirs() }, "a.png")
        image.writeText("x")
        app.onCreate()
        assertFalse(image.exists())

        val handlers = MAMComponents.get(MAMLogHandlerWrapper::class.java).handlers
        assertTrue(handlers.any { it is MamLogHandler })
        // Reaches ShadowLog only through the MamLogHandler that the previous assertion found among
        // the wrapper's handlers.
        Logger.getLogger(MAMLogHandlerWrapper.LOGGER_NAME).warning("mam record")
        assertTrue(ShadowLog.getLogsForTag("MAM").any { it.msg == "mam record" })
    }
}
