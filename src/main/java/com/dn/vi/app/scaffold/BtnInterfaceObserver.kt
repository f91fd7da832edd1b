/*
 * Turns dialog button clicks into the task result of ReactiveFragmentResultObserver and closes the
 * dialog.
 */
package com.dn.vi.app.scaffold

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Result observer of the button dialogs: results are DialogInterface button values, and closing
 * without a button answers BUTTON_NEGATIVE.
 */
class BtnInterfaceObserver(fragment: Fragment) : ReactiveFragmentResultObserver<Int>(fragment) {

    /**
     * Also answered when the fragment is destroyed while a task is still pending.
     */
    override fun defaultResult(): Int = DialogInterface.BUTTON_NEGATIVE

    /** Gives [result] and closes the dialog. */
    fun dispatch(result: Int) {
        // Sends the result first; the later ON_DESTROY finds currentTask cleared, so its default
        // result is ignored.
        onResult(result)
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
