/*
 * A callback for the progress dialog. Any value other than -1 records an event and closes the
 * dialog and its activity. A value of -1 records a different event, clears the running flag and
 * completes the dialog if the bar shows 99.
 */
package com.dranevex.feature.ui.progress

import com.tracker.sdk.core.EventTracker
import oOo00O00.oOOOo0O.o0O0O0O0

public class ProgressDismissHandler(val dialog: ProgressDialogFragment) : (Int) -> Unit
{
    override fun invoke(action: Int)
    {
        if(action != -1)
        {
            EventTracker.Companion.onEvent(o0O0O0O0.oOOoOOOO(byteArrayOf(), 195))
            // Dismissing with state loss allowed avoids an exception when this runs after the
            // activity has saved its state.
            dialog.dismissAllowingStateLoss()
            dialog.requireActivity().finish()
        }
        else
        {
            EventTracker.Companion.onEvent(o0O0O0O0.oOOoOOOO(byteArrayOf(), 39))
            dialog.isRunning = false

            val progressBar = ProgressDialogFragment.getBinding(dialog).progressBar

            // Only exactly 99 triggers completion, so a value of 98 leaves the dialog open.
            if(progressBar.progress == 99) ProgressDialogFragment.onProgressComplete(dialog)
        }
    }
}
