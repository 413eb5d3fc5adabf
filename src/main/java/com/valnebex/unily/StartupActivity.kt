/*
 * Drives app startup: it builds an activity-scoped injector, shows a progress layout, and hands
 * control to StartupViewModel. initView subscribes to two view model events before calling init().
 * The checkPushService event runs the push service check. Its success callback calls
 * observeStartupState, which subscribes to the remaining events. Those events route to the web
 * screen or the unsupported screen, show error dialogs, or run the error strategy. A result from
 * the settings screen either resumes the check through the view model or closes the activity.
 */
package com.valnebex.unily

import analytics.StartupAnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProgressLayoutBinding
import di.DiContext
import logging.Logger
import org.kodein.di.DI
import org.kodein.di.instance
import push.ServiceChecker
import startup.StartupErrorDialogFragmentFactory
import startup.StartupViewModel

/**
 * StartupActivity is the first activity launched when the app starts.
 * Runs the push service check, observes the startup state and routes to the web screen,
 * the unsupported screen or a startup error dialog.
 */
class StartupActivity : AppCompatActivity() {
    /**
     * Both injectors are built in field initializers at construction, so the activity-scoped one
     * is created before onCreate runs.
     */
    private val appDi: DI = App.getInjector()
    private val di: DI = ActivityModule.create(appDi, this)

    /**
     * Kodein delegates resolve lazily, so each dependency is created on first access rather than
     * at construction.
     */
    val pushServiceChecker by di.instance<ServiceChecker>()

    val screenOrientation by di.instance<OrientationController>()

    val router by di.instance<Router>()

    val startupErrorStrategy by di.instance<StartupErrorStrategy>()

    // The view model is created with this activity as its factory argument
    val startupViewModel by di.instance<StartupActivity, StartupViewModel>(fArg = { this })

    val errorDialogFactory by di.instance<StartupErrorDialogFragmentFactory>()

    val startupAnalyticsTracker by di.instance<StartupAnalyticsTracker>()

    /**
     * Assigned in initView; the progress bar observer in observeStartupState relies on initView
     * having run first.
     */
    lateinit var binding: ProgressLayoutBinding

    val mdmReader: MdmReader by di.instance()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the push settings request is handled. RESULT_OK resumes startup through the view
        // model, and any other result, such as cancel, closes the activity.
        if (requestCode == ServiceChecker.SETTINGS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                startupViewModel.onPushCheckBySettingsCompleted()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("-")
        super.onCreate(savedInstanceState)
        DiContext.useCompositionContext(this)

        initView()
    }

    override fun onStart() {
        Logger.d("-")
        super.onStart()
    }

    private fun checkPushService() {
        // The failure callback forwards the check code and optional exception to the view model.
        // Only success starts observing the startup state.
        pushServiceChecker.doCheck(
            this,
            { code: PushServiceCheckCode, e: Exception? ->
                startupViewModel.onPushCheckFailure(code, e)
            },
            {
                observeStartupState()
            }
        )
    }

    private fun initView() {
        binding = ProgressLayoutBinding.inflate(layoutInflater)
        setContentView(binding.progressBarContainer)
        screenOrientation.applyOrientationLock()
        // Both subscriptions are registered before init() so the view model can trigger them
        // during initialisation.
        startupViewModel.pushUpdatedConfig.observeEvent(this) {
            router.checkIfAlive()
        }
        startupViewModel.checkPushService.observeEvent(this) {
            checkPushService()
        }
        startupViewModel.init()
    }

    private fun observeStartupState() {
        Logger.d("-")
        startupViewModel.shouldShowProgressBar.observe(this) { visible ->
            binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        }

        startupViewModel.webScreenData.observeEvent(this) { clientCodeAndConfig ->
            Logger.d(clientCodeAndConfig.toString())

            val action = intent.extras?.getString("action")
            val messageId = intent.extras?.getString("google.message_id")
            // The launch URI takes intent data first. Otherwise, when the extras hold both
            // "action" and "google.message_id", the action is parsed as a URI. For example, with
            // null data, action "x" and any message id, the result is Uri.parse("x"); if either
            // extra is missing, it is null.
            val uri = when {
                intent.data != null -> intent.data
                action != null && messageId != null -> Uri.parse(action)
                else -> null
            }
            router.routeToWebScreen(clientCodeAndConfig.clientCode, uri)
            finish()
            // Analytics receives the raw intent data, not the URI chosen above, and is sent after
            // finish() has been requested.
            startupAnalyticsTracker.sendStartupAnalytics(
                clientCodeAndConfig.clientCode,
                intent.data,
                clientCodeAndConfig.config
            )
        }

        startupViewModel.invalid.observeEvent(this) {
            Logger.d("invalid")
            router.routeUnsupported()
            finish()
        }

        startupViewModel.showErrorDialog.observeEvent(this) {
            // Showing with allowed state loss lets the dialog commit even after the activity state
            // has been saved.
            errorDialogFactory.createStartupErrorDialog(it).showAllowingStateLoss(
                supportFragmentManager
            )
        }

        startupViewModel.showEse.observeEvent(this) {
            // This event carries no error type, so the dialog always uses SHOW_ESE.
            errorDialogFactory.createStartupErrorDialog(StartupErrorType.SHOW_ESE).showAllowingStateLoss(
                supportFragmentManager
            )
        }

        Logger.d("---- READ ----")
        mdmReader.getAboutUnilyConfig()

        startupViewModel.invokeErrorStrategy.observeEvent(this) {
            // Both strategy outcomes close this activity. The web app branch routes to the
            // unsupported screen, and the dialog branch first lets the view model handle the
            // result.
            startupErrorStrategy.invokeStrategy(object : StartupErrorAction {
                override fun openWebApp() {
                    router.routeUnsupported()
                    finish()
                }

                override fun showStartupErrorDialog() {
                    startupViewModel.handleStrategyResultAndInit()
                    finish()
                }
            })
        }
    }
}
