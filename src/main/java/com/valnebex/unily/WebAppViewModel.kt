/*
 * Runs a web view for a configured client app and reports its state to observers through LiveData
 * fields. loadUrl picks the start URL and builds a backend once: token-based sign-in when the
 * configuration enables it, a plain one otherwise. It then loads the URL and posts the resulting
 * Uri or an error. Web view callbacks (page start, URL change, history change, console messages,
 * link interception, SSL errors) feed in and become events, push registration, user-info saving
 * and logout. setConfiguration must be called before loadUrl, or nothing loads. The backend field
 * is shared state: loadUrl creates it, logout clears it, and navigation and history handling do
 * nothing while it is null.
 */
package com.valnebex.unily

import android.content.Intent
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.WebBackForwardList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.MsalSetupException
import com.valnebex.unily.config.FeatureConfigDownloader
import com.valnebex.unily.msal.MsalRx
import com.valnebex.unily.offline.OfflineDownloader
import com.valnebex.unily.offline.db.OfflineEntitiesDao
import com.valnebex.unily.offline.ui.list.OfflineListBackBehaviour
import com.valnebex.unily.push.Notifier
import com.valnebex.unily.push.PushServiceManager
import com.valnebex.unily.server.Backend
import com.valnebex.unily.server.BackendFactory
import com.valnebex.unily.upload.UploadChooser
import com.microsoft.identity.client.IAuthenticationResult
import io.reactivex.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * uri is a var because onNewIntent replaces it before reloading; startArgs stays fixed for the
 * life of the model.
 */
class WebAppViewModel(val webApp: WebApp,
                      private val injector: DI,
                      private var uri: Uri?,
                      private val startArgs: Router.Args?) : BaseViewModel() {

    val clientCodeStore: ClientCodeStore by injector.instance()
    val cookieAccessor: CookieAccessor by injector.instance()
    val pushServiceManager: PushServiceManager by injector.instance()
    val backgroundScheduler: Scheduler by injector.instance("BACKGROUND_SCHEDULER")
    val router: Router by injector.instance()
    private val chooser: UploadChooser by injector.instance()

    /**
     * Unlike the delegated properties, which resolve on first use, this instance is resolved while
     * the model is being constructed.
     */
    val clientCodeRepository: ClientCodeRepository = injector.direct.instance()
    val msalRx: MsalRx by injector.instance()
    val notifier: Notifier by injector.instance()

    val backendFactory: BackendFactory by injector.instance()
    val cookieSetter: CookieSetter by injector.instance()

    val localInfoRepo: LocalInfoRepo by injector.instance()

    val offlineEntitiesDao: OfflineEntitiesDao by injector.instance()
    val errorTracker: WebConsoleErrorTracker by injector.instance()
    private var backend: Backend? = null

    val offlineDownloader: OfflineDownloader by injector.instance()
    val offlineListBackBehaviour: OfflineListBackBehaviour by injector.instance()

    val featureConfigDownloader: FeatureConfigDownloader by injector.instance()

    /**
     * Starts true. When false, shouldOverrideUrl handles no URL and onHistoryChanged always posts
     * 1.
     */
    private var forceInternal: Boolean = true

    /**
     * Runs on the main dispatcher inside viewModelScope, so a pending registration is cancelled
     * when the model is cleared.
     */
    private fun registerPush() {
        Logger.info("-")
        viewModelScope.launch(Dispatchers.Main) {
            pushServiceManager.register(webApp)
        }
    }

    /**
     * Returns null without a configuration. The token request runs on the background scheduler.
     * The callbacks are positional: the first stores the access token as a cookie, the second
     * posts a title, the third a reload event and the fourth an open event.
     */
    private fun acquireToken() : Backend? {
        val config = configuration
        if(config == null) {
            return null
        }
        val tokenRequest = msalRx.acquireToken(config.applicationUrl, ::acquireToken)
                .subscribeOn(backgroundScheduler)

        return backendFactory.createMsalBackend(config,
                tokenRequest,
                { authenticationResult: IAuthenticationResult ->
                    Logger.info("authenticationResult: " + authenticationResult)
                    val accessToken = authenticationResult.accessToken
                    cookieSetter.setAccessToken(accessToken, config)
                },
                { url: String ->
                    // post title change
                    titleData.postValue(url)
                },
                {
                    reloadData.postEvent()
                },
                {
                    openData.postEvent()
                }
        )
    }

    fun getConfiguration(): ClientConfiguration? {
        return this.configuration
    }
    /**
     * loggedOut is read inside the callback, when the info is delivered, so info arriving after a
     * logout link was followed is not saved.
     */
    private fun saveUserInfo(webApp : WebApp) {
        webApp.requestUserInfo { info: UserInfo? ->
            if (!loggedOut) {
                localInfoRepo.saveUserInfo(info)
            }
        }
    }

    protected fun clearCookies() {
        cookieAccessor.clearAll()
    }

    /**
     * Data that tells if we are logged out.
     */
    private var loggedOut: Boolean = false
    fun isLoggedOut(): Boolean {
        return loggedOut
    }

    /**
     * Fed only by onPageStarted and read only by the observer that loadUrl adds.
     */
    private val urlData: LiveData<String> = MutableLiveData()
    private var observingUrls = false

    val uriData: LiveData<Uri> = MutableLiveData()
    val homeData: LiveData<Unit> = MutableLiveData()
    val historyData: LiveData<Int> = MutableLiveData()

    val tokenData: LiveData<String> = MutableLiveData()
    val logoutData: LiveData<Unit> = MutableLiveData()
    val reloadData: LiveData<Unit> = MutableLiveData()
    val errorMessageData: LiveData<String> = MutableLiveData()
    val titleData: LiveData<String> = MutableLiveData()
    val openData: LiveData<Unit> = MutableLiveData()
    val authErrorData: LiveData<Unit> = MutableLiveData()
    val appUrlData: LiveData<Unit> = MutableLiveData()
    val sslErrorData: LiveData<SSLErrorData> = MutableLiveData()

    /**
     * Event raised by onPageStarted if the loaded event page is an application page (main page)
     */
    val applicationPageData: LiveData<Unit> = MutableLiveData()

    /**
     * Starts true when no user info is stored yet. Each page start recomputes it.
     */
    val loadingData: LiveData<Boolean> = MutableLiveData(localInfoRepo.userInfo() == null)

    fun loadUrl() {
        Logger.info("-")

        // Load uri
        val configuration = configuration
        if (configuration != null) {
            Logger.info("uri: [%s]", uri)

            // An absent or empty uri falls back to the application URL. For example, a null uri
            // loads configuration.applicationUrl as is.
            var urlToLoad = uri?.let { uriLocal ->
                val uriString = uriLocal.toString()
                if (uriString.isNotEmpty()) uriString else null
            } ?: configuration.applicationUrl

            Logger.info("urlToLoad: [%s]", urlToLoad)

            // Start args take precedence over any uri, giving applicationUrl followed by the args
            // path. Because startArgs never changes, this also applies to calls made from
            // onNewIntent.
            if (startArgs != null) {
                urlToLoad = configuration.applicationUrl + startArgs.path()
                Logger.info("$startArgs : $urlToLoad")
            }

            Logger.info("urlToLoad $urlToLoad")
            webApp.setStartUrl(urlToLoad)

            val useMsal = configuration.adalEnabled
            Logger.info("useMsal?=$useMsal")
            // The backend is built once and reused until logout sets it back to null.
            if (backend == null) {
                backend = if (useMsal) {
                    try {
                        msalRx.ensureInitialized()
                    } catch (e: MsalSetupException) {
                        authErrorData.postEvent()
                        return
                    }
                    acquireToken()
                } else {
                    backendFactory.createBackend(configuration)
                }
            }

            // The load result goes to uriData. Any failure is logged and replaced by a generic
            // message. The subscription is not kept, so nothing cancels it.
            backend?.let { currentBackend ->
                val request = currentBackend.load(Uri.parse(urlToLoad))
                        .subscribeOn(backgroundScheduler)

                request.subscribe({
                    uriData.postValue(it)
                }, {
                    Logger.error(it)
                    errorMessageData.postValue("Unknown Error")
                })
            }
        }

        // The observer is added once, by the first call that gets this far, even when no
        // configuration is set. It registers for push only when a started page is an application page.
        if (observingUrls) return
        observingUrls = true
        urlData.filter { url: String ->
                    getConfiguration()?.isApplicationPage(url) == true
                }
                .observeValues { _: String ->
                    registerPush()
                }
    }

    /**
     * Clears the client code store, cookies and user info, then posts a logout event followed by a
     * home event. Unlike logout(), it keeps the backend and the push registration.
     */
    fun clearCachedData() {
        clientCodeStore.clear()
        clearCookies()

        logoutData.postEvent()

        // Clear user info
        localInfoRepo.clear()

        homeData.postEvent()
    }

    fun onConsoleMessage(message: ConsoleMessage?) {
        val configuration = configuration
        // Errors are tracked only when the configuration asks for reporting. A null message fails
        // the level check and is ignored.
        if (configuration?.webviewReportErrors == true
                && message?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            errorTracker.track(message)
        }
    }

    fun onUrlChanged(url: String) {
        val configuration = configuration
        // Exact string match, so a URL that differs from applicationUrl only by a trailing slash
        // or a query does not raise appUrlData.
        if (url == configuration?.applicationUrl) {
            appUrlData.postEvent()
        } else {
            Logger.debug("url: $url")
        }
    }

    /**
     * Inside apply, getPageType belongs to the current backend. No-page and login-page histories
     * go to the back-button handler, the home page raises homeData, and an app page posts its
     * index in the history. Every other type posts 1.
     */
    override fun onHistoryChanged(history: WebBackForwardList) {
        Logger.info("history: ${WebHistoryUtils.describe(history)}")
        // History changes are ignored while there is no backend, for example when sign-in could not be set up.
        backend?.apply {
            val pageType =
                getPageType(history)

            Logger.info(pageType.toString())

            if (!forceInternal) {
                Logger.info("Page type ignored for back button behaviour as Force Internal url rendering is true")
                historyData.postValue(1)
            } else {
                when (pageType) {
                    PageType.NO_PAGE -> backButtonHandler.onNoHistory()
                    PageType.HOME_PAGE -> homeData.postEvent()
                    PageType.APP_PAGE -> historyData.postValue(WebHistoryUtils.appPageIndex(history))
                    PageType.LOGIN_PAGE -> backButtonHandler.onNoHistory()
                    else -> historyData.postValue(1)
                }
            }

        }
    }

    /**
     * The offline entities are cleared on the background scheduler without waiting. Nulling the
     * backend makes the next loadUrl build a new one, and the back-button handler is told last.
     * The client code store is kept.
     */
    fun logout() {
        Logger.info("logging out")

        // Clear entities from offline
        offlineEntitiesDao.clear().subscribeOn(backgroundScheduler).subscribe()

        pushServiceManager.unregister()

        clearCookies()
        logoutData.postEvent()

        // Clear user info
        localInfoRepo.clear()

        backend = null
        backButtonHandler.onLogout()
    }

    fun onNewIntent(intent: Intent) {
        // Only intents that carry data change the uri and reload.
        intent.data?.let {
            Logger.info(it.toString())
            uri = it
            loadUrl()
        }
    }

    fun startNotifier() {
        notifier.start()
    }

    fun startOfflineDownloader() {
        offlineDownloader.start()
    }

    fun onPageStarted(url: String) {
        Logger.info("-")
        // Posting the URL here is what lets the observer added by loadUrl register for push when
        // this is an application page.
        urlData.postValue(url)
        configuration?.run {
            // An application page starts only when signed in, so a logout no longer holds back the user info.
            if (isApplicationPage(url)) loggedOut = false
            // applicationPageData is raised only while it holds no value yet.
            if (isApplicationPage(url) && applicationPageData.value == null) {
                applicationPageData.postEvent()
            }
        }

        // Update user info on page start
        saveUserInfo(webApp)

        // The feature configuration is downloaded again on every page start.
        featureConfigDownloader.download()

        loadingData.postValue(localInfoRepo.userInfo() == null)
    }

    fun onSslError(sslErrorData: SSLErrorData) {
        this.sslErrorData.postValue(sslErrorData)
    }

    /**
     * Returns true when the URL was dispatched elsewhere. The web view should then not load it.
     */
    fun shouldOverrideUrl(url: String): Boolean {
        var handled = false
        Logger.info(url)

        val configuration = configuration

        // If intercepted page is a mailto, telephone or other non-http/https link, open up the appropriate external app
        if (forceInternal) {
            // Checks run in order: mailto, tel, logout page, external link. The first match wins,
            // and a URL matching none is left to the web view.
            when {
                url.startsWith("mailto:") -> {
                    router.sendEmail(url)
                    handled = true
                }
                url.startsWith("tel:") -> {
                    router.dial(url)
                    handled = true
                }
                configuration?.isLogoutPage(url) == true -> {
                    // If the logout URL is requested in the WebView, log user out
                    loggedOut = true
                    logout()
                    handled = true
                }
                configuration?.isExternalLink(url) == true -> {
                    Logger.info("startExternal($url)")
                    // The configuration is known to be non-null here because the previous check
                    // returned true. Its disableAppBrowser flag is passed on to the router.
                    router.openExternal(url, configuration.disableAppBrowser)
                    handled = true
                }
            }
        }

        return handled
    }

    fun enableOfflineIfSupported() {
        // Reads the stored feature configuration. This can only enable offline mode, never disable
        // it.
        val config = localInfoRepo.featureConfig()
        if (config?.isOfflineReadingEnabled == true) {
            router.setOfflineEnabled(true)
        }
    }

    /**
     * Does nothing while there is no backend, for example after logout.
     */
    fun navigateBack() {
        backend?.goBack()
    }

    fun navigateForward() {
        backend?.goForward()
    }

    private var configuration: ClientConfiguration? = null
    fun setConfiguration(newClientConfiguration: ClientConfiguration) {
        this.configuration = newClientConfiguration
    }

    private val nonNullClientCodes = lazy {
        clientCodeRepository.nonNullClientCodes
    }
    /**
     * Chosen once, at construction, by the feature flag. Both implementations receive this model.
     */
    private val backButtonHandler : ClientCodeEntryActions = if (FeatureFlags.useNewClientCodeEntry()) {
        NewClientCodeEntryActions(this)
    } else {
        ClientCodeEntryPresenter(this)
    }

    fun handleBackButton() {
        backButtonHandler.onBackPressed()
    }

    fun setForceInternal(value: Boolean) {
        forceInternal = value
    }

    fun enableOfflineMode() {
        // Sets the value synchronously, which LiveData allows only on the main thread.
        offlineListBackBehaviour.offlineModeData()
            .value = true
    }

    class Factory {
        /**
         * Passes its arguments straight to the constructor.
         */
        fun create(webApp: WebApp, injector: DI, uri: Uri?, startArgs: Router.Args?): WebAppViewModel {
            return WebAppViewModel(webApp, injector, uri, startArgs)
        }


    }
}
