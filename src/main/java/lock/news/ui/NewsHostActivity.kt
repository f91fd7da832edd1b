/*
 * onCreate adds a lifecycle observer that wraps LifecycleObserverBinding and watches
 * NewsStateHolder.newsState through NewsStateObserver. onDialogHost is an EventBus subscriber that
 * finishes the activity on any DialogHostEvent, and EventBus delivers it only while the activity
 * is registered. decodeString hands the index to StringDecoder.decode as its key.
 */
package lock.news.ui

import android.os.Bundle
import app.news.listeners.LifecycleObserverBinding
import app.news.listeners.NewsStateObserver
import app.news.ui.dialog.NewsStateHolder
import app.platform.android.base.activity.DialogBuilder
import app.strings.StringDecoder
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import core.biz.common.dialog.config.DialogHostEvent
import org.greenrobot.eventbus.Subscribe

/**
 * The lock-screen news host (written from its callers: LifecycleObserverBinding, NewsStateObserver,
 * FragmentShowRunnable): on the event bus while it lives; when the news fails to load it shows the empty-screen page.
 */
class NewsHostActivity : DialogBuilder.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(LifecycleObserverBinding(this, lifecycle)))
        // With this activity as owner, updates arrive only while it is started, and the observer
        // is removed when the activity is destroyed.
        NewsStateHolder.newsState.observe(this, NewsStateObserver(this))
    }

    fun decodeString(index: Int): String = StringDecoder.decode(byteArrayOf(), index)

    /** Another dialog host shows its content: the lock page gives way (an assumption; the first commit names no event). */
    @Subscribe
    fun onDialogHost(event: DialogHostEvent) = finish()
}
