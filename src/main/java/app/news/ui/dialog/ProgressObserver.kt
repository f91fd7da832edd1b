/*
 * Shows download progress on the fragment's ProgressBinding, writing the percent as text and as an
 * animation frame.
 */
package app.news.ui.dialog

import android.view.View
import app.news.lock.screen.base.databinding.ProgressBinding
import app.sdk.common.task.progress.DownloadProgress
import kotlin.math.max
import androidx.lifecycle.Observer

class ProgressObserver<T>(@JvmField val fragment: EmptyScreenFragment) : Observer<Any?> {
    override fun onChanged(progress: Any?) {
        // A value that is not a DownloadProgress, null included, throws ClassCastException.
        val percent = (progress as DownloadProgress).percent
        if (percent > 0) {
            with(fragment.binding as ProgressBinding) {
                progressText.apply {
                    text = "$percent%"
                    visibility = View.VISIBLE
                }
                progressAnimation.apply {
                    // Maps percent onto frames up to 58, never below 1; e.g. 50 gives 29, and 1
                    // gives 0, raised to 1.
                    frame = max(percent * 58 / 100, 1)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
