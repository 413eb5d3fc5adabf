package com.valnebex.unily.msal

import android.content.Context
import auth.MsalSetupException
import com.microsoft.identity.client.IAuthenticationResult
import com.valnebex.unily.R
import com.valnebex.unily.SiteConfig
import io.reactivex.Single
import signin.SignInService

/**
 * Sign-in as RxJava calls. The app's sign-in configuration is the "msal_client_id" and
 * "msal_account" settings.
 */
class MsalRx(private val context: Context) {
    private var signInService: SignInService? = null

    /** @throws MsalSetupException when the app has no sign-in configuration */
    fun ensureInitialized() {
        if (signInService == null) {
            val clientId = SiteConfig.setting(context, "msal_client_id", R.string.msal_client_id)
            if (clientId.isEmpty()) throw MsalSetupException("no sign-in configuration")
            signInService = SignInService(clientId, SiteConfig.setting(context, "msal_account", R.string.msal_account))
        }
    }

    /** A token for [resource]; [onInteractionRequired] is called when the user must sign in again. */
    fun acquireToken(resource: String, onInteractionRequired: () -> Any?): Single<IAuthenticationResult> =
        Single.fromCallable {
            ensureInitialized()
            signInService!!.acquireToken(resource) ?: run {
                onInteractionRequired()
                throw MsalSetupException("no signed-in account")
            }
        }
}
