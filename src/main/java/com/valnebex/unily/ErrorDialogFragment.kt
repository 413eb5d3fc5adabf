package com.valnebex.unily

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import dialog.BaseDialogFragment
import dialog.DialogText

/**
 * Dialog shown when loading fails, offering to try again or to close.
 */
class ErrorDialogFragment : BaseDialogFragment<ClientCodeViewModel>() {

    /**
     * Taken from the activity's provider, so the instance is shared with the activity rather than
     * scoped to this fragment.
     */
    val viewModel: ClientCodeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClientCodeViewModel::class.java)
    }

    companion object {

        /**
         * Creates the dialog with the loading error title and a message naming the
         * [clientCode] and [errorCode].
         */
        fun newInstance(
            activity: Activity,
            clientCode: CharSequence,
            errorCode: CharSequence
        ): ErrorDialogFragment {

            // The codes are filled in here, so the dialog receives a finished string rather than a
            // template.
            val messageTemplate = activity.getString(R.string.loading_error_message, clientCode, errorCode)

            val dialogArguments = BaseDialogFragment.Arguments(
                DialogText.fromResource(R.string.loading_error_title),
                DialogText.fromString(messageTemplate),
                R.string.try_again,
                R.string.close
            )
            // The arguments are stored in the bundle so they survive fragment recreation, and
            // cancelable is copied from the same arguments.
            return ErrorDialogFragment::class.java.newInstance().apply {
                arguments = BaseDialogFragment.toBundle(dialogArguments)
                setCancelable(dialogArguments.cancelable)
            }
        }
    }

    /**
     * Attempts the loading process again.
     */
    override fun onPositive() {
        viewModel.retry()
    }

    /**
     * Requests that the application be closed.
     */
    override fun onNegative() {
        viewModel.close()
    }
}
