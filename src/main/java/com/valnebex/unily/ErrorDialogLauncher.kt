package com.valnebex.unily

import android.app.Activity

/**
 * Creates an [ErrorDialogFragment] as a convenience method; open so that it can be overridden.
 */
open class ErrorDialogLauncher {

    /**
     * Takes the same arguments as newInstance and returns its result unchanged.
     */
    open fun createErrorDialog(activity: Activity,
                               clientCode: CharSequence,
                               errorCode: CharSequence) =
        ErrorDialogFragment.newInstance(activity, clientCode, errorCode)
}
