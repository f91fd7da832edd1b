/*
 * Stores each Throttle event on the fragment as pageData. Then, by the event's limit code, it
 * applies or shows the policy on the fragment's content view and updates the host's page count.
 * Last, it records the limit as sceneType so the next event can compare against it, except for
 * 106, which returns early.
 */
package app.resource.ids

import androidx.lifecycle.Observer
import app.model3.Throttle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeEventCollector<T>(private val viewModel: CleanHeaderFragment)
    : Observer<Throttle> {

    override fun onChanged(event: Throttle) {
        event.apply {
            viewModel.pageData = this
            when (limit) {
                101 -> {
                    // sceneType still holds the previous event's limit here, so the flag is false
                    // only right after a 101 event.
                    viewModel.contentView.applyPolicy(policy, viewModel.sceneType != 101)
                    viewModel.host.setPageCount(1)
                }
                100 -> {
                    viewModel.contentView.applyPolicy(policy, viewModel.sceneType != 101)
                    viewModel.host.setPageCount(1)
                }
                102 -> {
                    // sceneType becomes 102 as soon as this coroutine launches, while the policy
                    // and a page count of 2 follow about two seconds later.
                    viewModel.createContentView().launch(Dispatchers.Main) {
                        // wait two seconds off the main thread before showing
                        withContext(Dispatchers.IO) {
                            delay(2000)
                        }
                        viewModel.contentView.showPolicy(policy)
                        viewModel.host.setPageCount(2)
                    }
                }
                107 -> {
                    viewModel.contentView.showPolicy(policy)
                }
                105 -> {
                    viewModel.contentView.showPolicy(null)
                    viewModel.host.setPageCount(1)
                }
                106 -> {
                    // leaves the scene type unchanged
                    return
                }
            }
            viewModel.sceneType = limit
        }
    }
}
