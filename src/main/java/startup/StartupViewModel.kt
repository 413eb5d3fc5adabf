/*
 * Drives app startup: init asks the screen to check push services and, in the same call, loads the
 * client code and configuration through HomeViewModel, showing the progress bar while the load
 * runs. A loaded configuration becomes a webScreenData event, preceded by pushUpdatedConfig when
 * it names a notification hub. No client code gives invalid. Failures are logged, tracked and
 * sorted into invalid, showEse, a network error dialog or the error strategy. Subscriptions are
 * held in one CompositeDisposable that is cleared with the view model.
 */
package startup

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valnebex.unily.BaseViewModel
import com.valnebex.unily.ClientConfiguration
import com.valnebex.unily.Event
import com.valnebex.unily.PushServiceCheckCode
import com.valnebex.unily.StartupErrorType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.net.HttpURLConnection
import logging.Logger
import retrofit2.HttpException

/**
 * The startup flow: push check first, then the client code and its configuration, then where to
 * go. Every outcome is an event for StartupActivity.
 */
class StartupViewModel(
    private val formatter: StartupFormatter,
    private val homeViewModel: HomeViewModel,
    private val analytics: Analytics
) : BaseViewModel() {

    data class WebScreenData(val clientCode: String, val config: ClientConfiguration)

    val pushUpdatedConfig: LiveData<Event<Unit>> = MutableLiveData()
    val checkPushService: LiveData<Event<Unit>> = MutableLiveData()
    val shouldShowProgressBar: LiveData<Boolean> = MutableLiveData(false)
    val webScreenData: LiveData<Event<WebScreenData>> = MutableLiveData()
    val invalid: LiveData<Event<Unit>> = MutableLiveData()
    val showErrorDialog: LiveData<Event<StartupErrorType>> = MutableLiveData()
    val showEse: LiveData<Event<Unit>> = MutableLiveData()
    val invokeErrorStrategy: LiveData<Event<Unit>> = MutableLiveData()

    private val disposables = CompositeDisposable()

    /**
     * The push check event is sent before the load starts, but the two are not chained, so the
     * load runs whatever the check later reports.
     */
    fun init() {
        sendEvent(checkPushService)
        load()
    }

    /** The user came back from the push services' settings: they are checked again. */
    fun onPushCheckBySettingsCompleted() = sendEvent(checkPushService)

    fun onPushCheckFailure(code: PushServiceCheckCode, e: Exception?) {
        Logger.info("push check failed: %s", code)
        (shouldShowProgressBar as MutableLiveData).value = false
        analytics.trackEvent("PushCheckFailed", mapOf("code" to code.name, "error" to formatter.formatError(e)))
    }

    fun handleStrategyResultAndInit() = init()

    private fun load() {
        (shouldShowProgressBar as MutableLiveData).value = true
        disposables.add(
            homeViewModel.loadStartupData()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { shouldShowProgressBar.value = false }
                .subscribe({ data ->
                    if (data.config.notificationHubName != null) sendEvent(pushUpdatedConfig)
                    post(webScreenData, data)
                }, ::onError, { sendEvent(invalid) })
        )
    }

    private fun onError(error: Throwable) {
        Logger.error(error)
        analytics.trackEvent("StartupFailed", mapOf("error" to formatter.formatError(error)))
        when {
            // A 404 is handled like an empty load; any other HTTP code, for example 500, goes to
            // showEse.
            error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_FOUND -> sendEvent(invalid)
            error is HttpException -> sendEvent(showEse)
            error is IOException -> post(showErrorDialog, StartupErrorType.NETWORK_ERROR)
            else -> sendEvent(invokeErrorStrategy)
        }
    }

    private fun <T> post(data: LiveData<Event<T>>, value: T) {
        (data as MutableLiveData).value = Event(value)
    }

    /**
     * Disposing a pending load keeps its callbacks from posting events to a cleared model.
     */
    override fun onCleared() = disposables.clear()
}
