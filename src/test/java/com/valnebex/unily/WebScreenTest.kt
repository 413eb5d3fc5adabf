package com.valnebex.unily

import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import com.valnebex.unily.AppHarness.app
import com.valnebex.unily.AppHarness.idle
import com.valnebex.unily.offline.db.OfflineEntitiesDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import sitestub.SiteServer

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {
    private lateinit var site: SiteServer
    private lateinit var activity: WebScreenActivity
    /**
     * Getters, so a test always reads the current activity's view model and WebView.
     */
    private val vm get() = activity.viewModel
    private val webView get() = activity.binding.webView
    private lateinit var demo: ClientConfiguration

    @Before
    fun start() {
        site = AppHarness.startSite()
        val intent = Intent(app, WebScreenActivity::class.java).putExtra(Router.EXTRA_CLIENT_CODE, "DEMO01")
        activity = Robolectric.buildActivity(WebScreenActivity::class.java, intent).setup().get()
        idle()
        // The configuration exists only after idling; the !! fails setup if none was loaded.
        demo = vm.getConfiguration()!!
    }

    @After
    fun stop() {
        site.stop()
    }

    /** The values posted from now on. */
    private fun <T> LiveData<T>.posts() = mutableListOf<T>().also { list -> observeForever { list += it }; list.clear() }

    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun startUrlIsLoaded() = assertEquals(HOME, shadowOf(webView).lastLoadedUrl)

    @Test
    fun linksGoOutInOrderLogoutBeforeExternalInternalStays() {
        // mailto links start ACTION_SENDTO and tel links start ACTION_DIAL, and the app handles
        // both.
        assertTrue(activity.shouldOverrideUrl("mailto:ann@example.org"))
        assertEquals(Intent.ACTION_SENDTO, started().action)
        assertTrue(activity.shouldOverrideUrl("tel:+441234567"))
        assertEquals(Intent.ACTION_DIAL, started().action)

        val repo = app.injector.direct.instance<LocalInfoRepo>()
        repo.saveUserInfo(UserInfo("u1", "k1"))
        // With EXTERNAL listed as a logout page, following it clears the user info and starts
        // nothing, so logout takes precedence over opening an external link.
        vm.setConfiguration(demo.copy(logoutPages = listOf(EXTERNAL)))
        assertTrue(activity.shouldOverrideUrl(EXTERNAL))
        assertNull(repo.userInfo())
        assertNull(started())

        vm.setConfiguration(demo)
        // By default an external link opens in a Custom Tab, which carries a session extra.
        assertTrue(activity.shouldOverrideUrl(EXTERNAL))
        assertTrue(started().hasExtra(CustomTabsIntent.EXTRA_SESSION))
        vm.setConfiguration(demo.copy(disableAppBrowser = true))
        // With disableAppBrowser it becomes a plain ACTION_VIEW without the session extra.
        assertTrue(activity.shouldOverrideUrl(EXTERNAL))
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertFalse(it.hasExtra(CustomTabsIntent.EXTRA_SESSION)) }

        // An intranet page is left to the WebView.
        assertFalse(activity.shouldOverrideUrl(NEWS))
        vm.setForceInternal(false)
        // With forceInternal off, mailto, logout and external links are all left to the WebView
        // and nothing is started.
        assertEquals(listOf(false, false, false), listOf("mailto:ann@example.org", LOGOUT, EXTERNAL).map(activity::shouldOverrideUrl))
        assertNull(started())
    }

    @Test
    fun afterALogoutUserInfoIsSavedAgainOnlyFromAnApplicationPage() {
        val repo = app.injector.direct.instance<LocalInfoRepo>()
        // Starts a page and then answers the page's evaluated script with user JSON, as the
        // WebView would.
        fun pageStarts(url: String) {
            vm.onPageStarted(url)
            shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("""{"userId":"u2","key":"k2"}""")
        }
        assertTrue(activity.shouldOverrideUrl(LOGOUT))
        // The sign-in page is not an application page, so the user info is not saved.
        pageStarts("https://intranet.example.org/signin")
        assertNull(repo.userInfo())
        pageStarts(HOME)
        assertEquals(UserInfo("u2", "k2"), repo.userInfo())
    }

    @Test
    fun startArgsElseIntentUriElseApplicationUrlIsLoaded() {
        // Builds a fresh view model on the same web app and returns the URI it loads.
        fun load(uri: Uri?, args: Router.Args?) =
            WebAppViewModel(vm.webApp, ActivityModule.create(app.injector, activity), uri, args).run {
                setConfiguration(demo)
                loadUrl()
                idle()
                uriData.value.toString()
            }
        // An intent URI is used when there are no start args, Uri.EMPTY falls back to HOME, and
        // args "/events" go under HOME even when a URI is given.
        assertEquals(NEWS, load(Uri.parse(NEWS), null))
        assertEquals(HOME, load(Uri.EMPTY, null))
        assertEquals("$HOME/events", load(Uri.parse(NEWS), Router.Args("/events")))
    }

    @Test
    fun historyFollowsThePageTypeOnlyWhileForceInternal() {
        val homes = vm.homeData.posts()
        val history = vm.historyData.posts()
        val client = shadowOf(webView).webViewClient
        // Pushes the URL into the shadow history unless it is null, reports the visit, and runs
        // the posted work once.
        fun visit(url: String?) {
            url?.let(shadowOf(webView)::pushEntryToHistory)
            client.doUpdateVisitedHistory(webView, url ?: "about:blank", false)
            idle(0)
        }
        visit(null) // no page
        visit(HOME)
        visit(LOGOUT)
        visit("https://intranet.example.org/people")
        visit("$HOME/news") // an application page, at index 3
        // Only the visit to HOME posts home, while history gets 1 and then 3.
        assertEquals(1, homes.size)
        assertEquals(listOf(1, 3), history)

        vm.setForceInternal(false)
        // With forceInternal off, HOME adds another 1 to history but no home post.
        visit(HOME)
        assertEquals(1, homes.size)
        assertEquals(listOf(1, 3, 1), history)
    }

    @Test
    fun clearCachedDataForgetsTheCodeAndKeepsTheBackendLogoutClearsOfflineAndBuildsANewOne() {
        val store = ClientCodeStore(app)
        store.clientCode = "DEMO01"
        val dao = app.injector.direct.instance<OfflineEntitiesDao>()
        // One offline entity, inserted straight into the database.
        dao.writableDatabase.insert(OfflineEntitiesDao.TABLE, null, ContentValues().apply {
            put("contentIdentifier", "c1"); put("resourceUrl", "$HOME/c1")
        })
        fun entities() = dao.getOfflineEntities().blockingFirst().size
        fun token() = "access_token=" in CookieManager.getInstance().getCookie(HOME).orEmpty()
        // Gives sign-in a client id and an account.
        AppHarness.setting("msal_client_id", "client")
        AppHarness.setting("msal_account", "ann@example.org")
        // Only a backend built from now on signs in.
        vm.setConfiguration(demo.copy(adalEnabled = true))

        // clearCachedData forgets the client code but keeps the offline entity, and the reloaded
        // page gets no access-token cookie.
        vm.clearCachedData()
        vm.loadUrl()
        idle()
        assertNull(store.clientCode)
        assertEquals(1, entities())
        assertFalse(token())

        store.clientCode = "DEMO01"
        // logout keeps the client code, deletes the offline entities, leaves an access-token
        // cookie and loads HOME again.
        vm.logout()
        idle()
        assertEquals("DEMO01", store.clientCode)
        assertEquals(0, entities())
        assertTrue(token())
        assertEquals(HOME, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aPageLoadedAfterALoadingErrorHidesTheErrorPage() {
        // Stopped before the second screen opens, so its load fails and the error image and text
        // show.
        site.stop()
        val screen = Robolectric.buildActivity(WebScreenActivity::class.java, activity.intent).setup().get()
        idle()
        val errorPage = listOf(screen.binding.imageView, screen.binding.textView)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), errorPage.map { it.visibility })
        // Restarted on the same port, so the site URL stored by startSite still matches.
        site = AppHarness.startSite(site.port())
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().last().dialog as AlertDialog
        // Retry loads HOME and hides both error views.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(HOME, shadowOf(screen.binding.webView).lastLoadedUrl)
        assertEquals(listOf(View.GONE, View.GONE), errorPage.map { it.visibility })
    }

    @Suppress("DEPRECATION")
    @Test
    fun backGoesBackInTheWebHistoryThenClosesTheScreen() {
        // Two history entries: the first back goes to HOME and the second, with no history left,
        // finishes the screen.
        listOf(HOME, NEWS).forEach(shadowOf(webView)::pushEntryToHistory)
        activity.onBackPressed()
        assertEquals(HOME, webView.url)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sslErrorNamesThePage() {
        // The message names the page URL and leaves out the primary error text.
        activity.onSslError(SSLErrorData("primary error: 3 certificate: x", NEWS))
        idle(0)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(app.getString(R.string.ssl_error_message, NEWS), message)
    }

    private companion object {
        /**
         * HOME is the application page the DEMO01 configuration opens; the others are an intranet
         * page, the logout page and a page outside the site.
         */
        const val HOME = "https://intranet.example.org/home"
        const val NEWS = "https://intranet.example.org/news"
        const val LOGOUT = "https://intranet.example.org/logout"
        const val EXTERNAL = "https://www.example.com/page"
    }
}
