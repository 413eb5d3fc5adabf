package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import java.io.Serializable

/**
 * An alert dialog whose texts come from its arguments bundle, so that they survive recreation.
 * The positive and negative buttons call [onPositive] and [onNegative].
 */
abstract class BaseDialogFragment<VM : ViewModel> : DialogFragment() {

    data class Arguments(
        val title: DialogText,
        val message: DialogText,
        val positive: Int,
        val negative: Int,
        val cancelable: Boolean = false
    ) : Serializable

    abstract fun onPositive()

    abstract fun onNegative()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments().getSerializable(ARGUMENTS_KEY) as Arguments
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.title.resolve(requireContext()))
            .setMessage(arguments.message.resolve(requireContext()))
            .setPositiveButton(arguments.positive) { _, _ -> onPositive() }
            .setNegativeButton(arguments.negative) { _, _ -> onNegative() }
            .create()
    }

    /** Shows the dialog even after the activity's state was saved. */
    fun showAllowingStateLoss(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }

    companion object {
        private const val ARGUMENTS_KEY = "dialogArguments"

        fun toBundle(arguments: Arguments) = Bundle().apply { putSerializable(ARGUMENTS_KEY, arguments) }
    }
}
