/*
 * newInstance stores the texts and actions in a field, and onCreateDialog builds a platform
 * AlertDialog from them. The left text and action go on the positive button, the right ones on the
 * negative button.
 */
package com.vellafen.module.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The cleanup screens' two-button confirm dialog: title, text, and an action for each button. */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val leftText: String,
        val rightText: String,
        val leftEvent: () -> Unit,
        val rightEvent: () -> Unit
    )

    private var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bean lives only in memory: if the system recreates the fragment without it, the
        // dialog dismisses itself instead of showing an empty dialog.
        val b = bean ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext()).setTitle(b.title).setMessage(b.content)
            .setPositiveButton(b.leftText) { _, _ -> b.leftEvent() }
            .setNegativeButton(b.rightText) { _, _ -> b.rightEvent() }
            .create()
    }

    companion object {
        fun newInstance(bean: DialogBean) = NormalDialogFragment().apply { this.bean = bean }
    }
}
