package startup

import androidx.lifecycle.ViewModelProvider
import dialog.BaseDialogFragment

/** The startup error dialog: try again runs the startup again, close leaves the app. */
class StartupErrorDialogFragment : BaseDialogFragment<StartupViewModel>() {
    override fun onPositive() = ViewModelProvider(requireActivity()).get(StartupViewModel::class.java).init()

    override fun onNegative() = requireActivity().finish()
}
