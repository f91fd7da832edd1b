/*
 * Subscribes each fragment to its view model's event queue in onCreate through a Collector, so
 * MessageEvents from the view model become toasts. Calls onFirstResume once per instance and
 * forwards onDestroyView to the onViewDestroyed hook. getViewModel is first called in onCreate, so
 * it must work by then.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import app.lottery.goldfly.ToastHelper
import app.core.fragment.CoreFragment
import androidx.fragment.app.FragmentActivity

abstract class BaseFragment : CoreFragment() {

    /**
     * Never reset, so onFirstResume runs once per fragment instance, even when its view is
     * recreated.
     */
    private var resumed: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 宿主必须是FragmentActivity, 否则抛出ClassCastException
        val activity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the fragment, not its view, as lifecycle owner, so there is one subscription for
        // the whole fragment lifetime.
        getViewModel().eventQueue.observe(this, Collector<UiEvent>(this))
    }

    open fun onFirstResume() {
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            onFirstResume()
        }
    }

    abstract fun getViewModel(): BaseViewModel

    /**
     * Open so subclasses can change how Collector's messages are shown.
     */
    open fun showToast(text: String) {
        ToastHelper.instance.showToast(text)
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
