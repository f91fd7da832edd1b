/*
 * Ties the host activity's EventBus registration to a lifecycle: the activity is registered on
 * ON_CREATE and unregistered on ON_DESTROY, and then this observer detaches itself; other events
 * are ignored.
 */
package app.news.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import lock.news.ui.NewsHostActivity
import org.greenrobot.eventbus.EventBus

class LifecycleObserverBinding(val hostActivity: NewsHostActivity, val lifecycle: Lifecycle) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventBus.getDefault().register(hostActivity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                EventBus.getDefault().unregister(hostActivity)
                // A new wrapper around this observer is passed here, so it is only removed if that
                // wrapper compares equal to the instance that was added.
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> Unit
        }
    }
}
