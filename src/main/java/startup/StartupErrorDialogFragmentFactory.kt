/*
 * Builds the startup error dialog, with its message chosen by the error type and with try-again
 * and close buttons.
 */
package startup

import com.valnebex.unily.R
import com.valnebex.unily.StartupErrorType
import dialog.BaseDialogFragment
import dialog.DialogText

/** Builds the startup error dialog for an error type. */
class StartupErrorDialogFragmentFactory {
    fun createStartupErrorDialog(type: StartupErrorType) = StartupErrorDialogFragment().apply {
        arguments = BaseDialogFragment.toBundle(
            BaseDialogFragment.Arguments(
                DialogText.fromResource(R.string.startup_error_title),
                DialogText.fromResource(type.message),
                R.string.try_again,
                R.string.close
            )
        )
        // Back presses and outside taps do not dismiss it, so the user has to pick one of the two
        // buttons.
        isCancelable = false
    }
}
