/*
 * Observer on the view model's event queue. Only MessageEvent has an effect: its text is logged
 * under the fragment's class name and shown through the fragment's showToast.
 */
package app.base.ui

import androidx.lifecycle.Observer
import app.log.filter.LoggerFactory

class Collector<T>(val fragment: BaseFragment) : Observer<UiEvent> {

    override fun onChanged(result: UiEvent) {
        when (result) {
            LoadingEvent -> {
            }
            EmptyEvent -> {
            }
            is MessageEvent -> {
                fragment.apply {
                    val message = result.getMessage()
                    // A null message, such as from an exception with no text, produces neither a
                    // log entry nor a toast.
                    if (message != null) {
                        LoggerFactory.getLogger(fragment.javaClass.simpleName).log(message)
                        showToast(message)
                    }
                }
            }
        }
    }
}
