package com.valnebex.unily

import android.content.Intent
import android.content.RestrictionsManager
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sitestub.SiteServer

@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {
    private val app get() = AppHarness.app
    private lateinit var site: SiteServer

    @Before
    fun startSiteWithStoredCode() {
        site = AppHarness.startSite()
        ClientCodeStore(app).clientCode = "DEMO01"
        AppHarness.installPushServices()
    }

    @After
    fun stopSite() = site.stop()

    /**
     * Every routing test therefore also checks that the start screen closes; the intent returned
     * is null if nothing was started.
     */
    private fun launch(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
        AppHarness.idle()
        assertTrue(activity.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun storedCodeOpensTheWebScreenWithCodeAndUri() {
        val started = launch(Intent(Intent.ACTION_MAIN, Uri.parse("https://intranet.example.org/news")))
        assertEquals(WebScreenActivity::class.java.name, started.component?.className)
        assertEquals("DEMO01", started.getStringExtra(Router.EXTRA_CLIENT_CODE))
        assertEquals(Uri.parse("https://intranet.example.org/news"), started.data)
    }

    @Test
    fun pushActionIsTheUriOnlyWithAMessageId() {
        val push = Intent(Intent.ACTION_MAIN).putExtra("action", "https://intranet.example.org/events")
        // Without a message id the push "action" extra is ignored and no data is set.
        assertNull(launch(Intent(push)).data)
        // putExtra adds the message id to push itself, and the action URL then becomes the started
        // intent's data.
        assertEquals(Uri.parse("https://intranet.example.org/events"), launch(push.putExtra("google.message_id", "1")).data)
    }

    @Test
    fun clientCodeIsManagedThenStoredThenFallbackAndSixCharacters() {
        // Sets the managed restriction, the stored code and the fallback, then reads the first
        // value the repository emits.
        fun resolved(managed: String?, stored: String?, fallback: String?): String? {
            shadowOf(app.getSystemService(RestrictionsManager::class.java))
                .setApplicationRestrictions(Bundle().apply { putString("clientCode", managed) })
            ClientCodeStore(app).clientCode = stored
            val validator = ClientCodeValidator(ClientCodeStore(app), fallback)
            return ClientCodeRepository(validator, MdmReader(app)).nullableClientCodes.blockingFirst().value
        }
        // Managed wins over stored, and stored wins over fallback.
        assertEquals("MAN001", resolved("MAN001", "STO001", "FAL001"))
        assertEquals("STO001", resolved(null, "STO001", "FAL001"))
        // A five-character managed code is skipped in favour of the stored one, a five-character
        // stored code gives way to the fallback, and with only a five-character fallback the
        // result is null.
        assertEquals("STO001", resolved("MAN01", "STO001", "FAL001"))
        assertEquals("FAL001", resolved(null, "STO01", "FAL001"))
        assertNull(resolved(null, null, "FAL01"))
    }

    @Test
    fun siteRequestCarriesTheSiteCookie() {
        CookieManager.getInstance().setCookie(site.url(), "session=abc")
        // blockingGet waits for the response, so the request is already logged with the cookie set
        // for the site URL.
        App.getInjector().direct.instance<ClientConfigService>().getClientConfig("DEMO01").blockingGet()
        assertEquals(listOf("GET /clientconfig/DEMO01 cookie=session=abc"), site.requests())
    }

    @Test
    fun errorStrategyOpensTheWebAppWhenGenericAndShowsTheDialogWhenBranded() {
        val calls = mutableListOf<String>()
        val action = object : StartupErrorAction {
            override fun openWebApp() { calls += "openWebApp" }
            override fun showStartupErrorDialog() { calls += "showStartupErrorDialog" }
        }
        // GENERIC leads to openWebApp and BRANDED to showStartupErrorDialog, each called once and
        // in call order.
        StartupErrorStrategy(GenericOrBranded.GENERIC).invokeStrategy(action)
        StartupErrorStrategy(GenericOrBranded.BRANDED).invokeStrategy(action)
        assertEquals(listOf("openWebApp", "showStartupErrorDialog"), calls)
    }
}
