package telemetry

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService

/** Crash and usage reporting through App Center. */
object Telemetry {
    fun start(app: Application, secret: String, vararg services: Class<out AppCenterService>) =
        AppCenter.start(app, secret, *services)
}
