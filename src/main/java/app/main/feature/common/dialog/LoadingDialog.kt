/*
 * A dialog fragment whose dialog holds only a progress spinner; showDialog is a plain show with
 * the given manager and tag.
 */
package app.main.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The editor's busy dialog: a spinner while the chosen photo is worked on. */
class LoadingDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }

    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)
}
