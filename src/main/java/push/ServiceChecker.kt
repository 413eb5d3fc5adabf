package push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.valnebex.unily.PushServiceCheckCode

/**
 * Checks that the device's push services are available. When they are not, their settings are
 * opened for result 6000, so that the user can enable them and come back.
 */
class ServiceChecker {
    fun doCheck(activity: Activity, onFailure: (PushServiceCheckCode, Exception?) -> Unit, onSuccess: () -> Unit) {
        val result = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        } catch (e: Exception) {
            onFailure(PushServiceCheckCode.ERROR, e)
            return
        }
        if (result == ConnectionResult.SUCCESS) {
            onSuccess()
        } else {
            activity.startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE}")),
                SETTINGS_REQUEST_CODE
            )
            onFailure(PushServiceCheckCode.UNAVAILABLE, null)
        }
    }

    companion object {
        const val SETTINGS_REQUEST_CODE = 6000
    }
}
