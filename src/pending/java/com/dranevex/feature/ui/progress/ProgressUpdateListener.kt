/*
 * An observer that passes animator events to the progress dialog. A progress event carries numeric
 * text, which is shown as a whole percent and set on the bar. A complete event marks the owner as
 * completed and runs its completion step.
 */
package com.dranevex.feature.ui.progress

import androidx.lifecycle.Observer
import animation.transition.AnimatorEvent
import oOo00O00.oOOOo0O.o0O0O0O0

public class ProgressUpdateListener<T>(val holder: Holder) : Observer<Any?>
{
    override fun onChanged(any: Any?) {
        // The cast throws if a value of any other type is posted.
        val event = any as AnimatorEvent
        if (event.isProgress()) {
            // the progress value arrives as a float string
            val level = event.data
            // A null payload is ignored, which leaves the label and the bar unchanged.
            if (level != null) {
                try {
                    // Parsing through Float cuts off the fraction, so "42.7" becomes 42 and is
                    // shown as "42%".
                    val data = level.toFloat().toInt()
                    ProgressDialogFragment.getBinding(holder.owner).tvPercent.text = "$data%"
                    val progressBar = ProgressDialogFragment.getBinding(holder.owner).progressBar
                    progressBar.progress = data

                } catch(e: Exception) {
                    // Text that is not numeric throws NumberFormatException, which is logged
                    // before the bar falls back to 10.
                    ProgressDialogFragment.log.error(o0O0O0O0.oOOoOOOO(byteArrayOf(), 184) + e.message)
                    val progressBar = ProgressDialogFragment.getBinding(holder.owner).progressBar
                    progressBar.progress = 10
                }
            }

        } else if (event.isComplete()) {
            // The flag is set first, so it is already true when onProgressComplete runs.
            holder.owner.isCompleted = true
            ProgressDialogFragment.onProgressComplete(holder.owner)
        }
    }
}
