/*
 * Hosts the intranet web view for one client code. onCreate builds the view model, wires up the
 * web view and subscribes to the view model's data, then fetches the client's configuration. A
 * successful fetch drives the first page load, push setup and offline downloads; a failed one
 * shows the error page and a dialog. Web view callbacks and the back and forward buttons go to
 * WebAppViewModel, and the data it emits updates the views.
 */
package com.valnebex.unily

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.binding.WebPageBinding
import com.google.gson.Gson
import controller.ControllerView
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import logging.Logger
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

/** The intranet in a web view, for the client code it was started with. */
class WebScreenActivity : AppCompatActivity(), WebViewCallbacks {
    /**
     * Built when the activity object is constructed; the by di.instance() properties below resolve
     * from it lazily, on first access.
     */
    private val di: DI = ActivityModule.create(App.getInjector(), this)
    private val configService: ClientConfigService by di.instance()
    private val backgroundScheduler: Scheduler by di.instance("BACKGROUND_SCHEDULER")
    private val webViewClientFactory: WebViewClientFactory by di.instance()
    private val errorDialogLauncher: ErrorDialogLauncher by di.instance()
    private val pushConfigHolder: PushConfigHolder by di.instance()
    private val gson: Gson by di.instance()

    lateinit var binding: WebPageBinding
    lateinit var viewModel: WebAppViewModel
    private lateinit var controllerView: ControllerView
    /**
     * Holds only the latest configuration fetch, so onDestroy can dispose it.
     */
    private var configurationRequest: Disposable? = null
    /**
     * The download waiting on the storage permission answer; it is set just before the request is
     * launched and cleared once the request is answered.
     */
    private var pendingDownload: DownloadCallback? = null
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts; the waiting download receives the grant result,
     * whether or not permission was granted.
     */
    private val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pendingDownload?.invoke(granted)
        pendingDownload = null
    }

    /**
     * Read from the activity's intent; a missing extra gives an empty code, which is still sent to
     * the config service.
     */
    private val clientCode get() = intent.getStringExtra(Router.EXTRA_CLIENT_CODE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The evaluator runs scripts in this activity's web view, so the web app can only be
        // created after the binding is inflated.
        val webApp = WebApp(JavascriptEvaluator(binding.webView), gson)
        viewModel = di.direct.instance(
            arg = WebScreenViewModelFactoryParams(this, webApp, di, intent.data, intent.getSerializableExtra(Router.EXTRA_ARGS) as Router.Args?)
        )
        // Created in this activity's store before the loading error dialog reads it.
        val clientCodeViewModel: ClientCodeViewModel = di.direct.instance(arg = this as FragmentActivity)
        // Retry fetches the configuration again if none has been stored yet; otherwise it only
        // reloads the URL.
        clientCodeViewModel.retryEvents.observeEvent(this) { if (viewModel.getConfiguration() == null) loadConfiguration() else viewModel.loadUrl() }
        clientCodeViewModel.closeEvents.observeEvent(this) { finish() }
        // setUpWebView assigns the lateinit controllerView, which several observers change, so it
        // runs before observeViewModel; the configuration fetch comes last, once everything that
        // reacts to it is in place.
        setUpWebView()
        observeViewModel()
        loadConfiguration()
    }

    private fun setUpWebView() {
        val webView = binding.webView
        RenderingWorkaround.applyRenderingWorkaround(webView, Build.PRODUCT)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClientFactory.createWebViewClient(this)
        webView.webChromeClient = object : WebChromeClient() {
            // Returning false leaves the message unhandled by this client, so the web view still
            // does its default console logging.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                viewModel.onConsoleMessage(consoleMessage)
                return false
            }
        }
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            val download = DownloadCallback(url, this, contentDisposition, mimeType, userAgent)
            // Writing to the public Downloads folder needs the storage permission only before Android 10.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                pendingDownload = download
                storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                download(true)
            }
        }
        controllerView = ControllerFactory(this, object : ControllerView.ControllerListener {
            override fun onBack() = viewModel.navigateBack()
            override fun onForward() = viewModel.navigateForward()
        })
        // Hidden until the view model reports a history change; home and app URL events hide it
        // again.
        controllerView.visibility = View.GONE
        binding.container.addView(controllerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    private fun observeViewModel() {
        viewModel.uriData.observeValues(this) {
            Logger.info("load %s", it)
            showErrorPage(false)
            binding.webView.loadUrl(it.toString())
        }
        viewModel.titleData.observeValues(this) { binding.toolbar.title = it }
        viewModel.loadingData.observeValues(this) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.homeData.observeValues(this) { controllerView.visibility = View.GONE }
        viewModel.appUrlData.observeValues(this) { controllerView.visibility = View.GONE }
        viewModel.historyData.observeValues(this) { controllerView.visibility = View.VISIBLE }
        // Logout clears the back history and the cache, including files on disk (the true
        // argument).
        viewModel.logoutData.observeValues(this) {
            binding.webView.clearHistory()
            binding.webView.clearCache(true)
        }
        viewModel.reloadData.observeValues(this) { binding.webView.reload() }
        viewModel.openData.observeValues(this) { showErrorPage(false) }
        viewModel.applicationPageData.observeValues(this) { viewModel.enableOfflineIfSupported() }
        // Auth failures use the fixed code AUTH; other errors pass their message as the dialog's
        // error code.
        viewModel.authErrorData.observeValues(this) { showLoadingError(AUTH_ERROR_CODE) }
        viewModel.errorMessageData.observeValues(this) { showLoadingError(it) }
        // SSL errors get a plain dialog naming the failing URL; dismissing it runs
        // DialogFinishAction with this activity.
        viewModel.sslErrorData.observeValues(this) { sslError ->
            AlertDialog.Builder(this)
                .setTitle(R.string.loading_error_title)
                .setMessage(getString(R.string.ssl_error_message, sslError.url))
                .setPositiveButton(R.string.close, null)
                .setOnDismissListener(DialogFinishAction(this))
                .show()
        }
    }

    /** The client's configuration is fetched again for the code this screen was started with. */
    private fun loadConfiguration() {
        // The fetch runs on the background scheduler, and results come back on the main thread,
        // where the views and the view model are touched.
        configurationRequest = configService.getClientConfig(clientCode)
            .subscribeOn(backgroundScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ configuration ->
                pushConfigHolder.setPushConfig(configuration.notificationHubName, configuration.notificationHubConnectionString)
                // The configuration must be stored before loadUrl and the starters run; a later
                // retry checks it to choose between fetching again and reloading.
                viewModel.setConfiguration(configuration)
                viewModel.loadUrl()
                viewModel.startNotifier()
                viewModel.startOfflineDownloader()
            }, {
                Logger.error(it)
                // The exception's class name, for example IOException, becomes the error code
                // passed to the error dialog.
                showLoadingError(it.javaClass.simpleName)
            })
    }

    private fun showLoadingError(errorCode: String) {
        showErrorPage(true)
        // Offline mode is turned on only when a stored feature config exists and enables offline
        // reading; a null config counts as disabled.
        if (viewModel.localInfoRepo.featureConfig()?.isOfflineReadingEnabled == true) {
            viewModel.enableOfflineMode()
        }
        errorDialogLauncher.createErrorDialog(this, clientCode, errorCode).showAllowingStateLoss(supportFragmentManager)
    }

    private fun showErrorPage(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.imageView.visibility = visibility
        binding.textView.visibility = visibility
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the view model sees the new intent; setIntent is not called, so clientCode keeps
        // reading the intent the activity was started with.
        viewModel.onNewIntent(intent)
    }

    /** Back goes through the web history; at its start, back closes the screen. */
    @Deprecated("Back is handled by the view model while the web view can go back")
    override fun onBackPressed() = if (binding.webView.canGoBack()) viewModel.handleBackButton() else super.onBackPressed()

    override fun onDestroy() {
        // Disposing stops a fetch that is still in flight from calling back into a destroyed
        // activity.
        configurationRequest?.dispose()
        super.onDestroy()
    }

    /**
     * The WebViewCallbacks methods below are called by the client that webViewClientFactory
     * builds, and each one forwards straight to the view model.
     */
    override fun onPageStarted(url: String) = viewModel.onPageStarted(url)

    override fun shouldOverrideUrl(url: String) = viewModel.shouldOverrideUrl(url)

    override fun onHistoryChanged(history: WebBackForwardList) = viewModel.onHistoryChanged(history)

    override fun onUrlChanged(url: String) = viewModel.onUrlChanged(url)

    override fun onSslError(sslErrorData: SSLErrorData) = viewModel.onSslError(sslErrorData)

    private companion object {
        const val AUTH_ERROR_CODE = "AUTH"
    }
}
