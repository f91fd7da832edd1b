/*
 * A lazily created singleton. It forwards a placement's ad load to AdLoader with the given
 * container and view factory, and posts every status the loader reports to the shared load-state
 * value.
 */
package app.platform.ads.core.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ads.loader.AdLoader
import app.model3.ResultCallback
import app.nav.host.ContainerHost
import app.platform.base.events.AppEvents
import app.ui.view.ViewFactory

/**
 * The lock-screen pages' ad requests (written from EmptyScreenFragment): loads the position's ad into the container
 * through AdLoader and reports each status to [AppEvents.loadState]. [callback] would get an app ad's download
 * progress; the ad SDK stand-in downloads nothing.
 */
class AdRequester private constructor() {
    fun loadSplashAd(placementId: String, container: ContainerHost, owner: LifecycleOwner, factory: ViewFactory, callback: Observer<Any?>) {
        // postValue can be called from any thread; if several statuses come before the main thread
        // runs, observers see only the latest one.
        AdLoader.getInstance().loadAdWithSize(placementId, container, null, factory, callback = ResultCallback { AppEvents.loadState.postValue(it) })
    }

    companion object {
        private val shared by lazy { AdRequester() }

        @JvmStatic
        fun getInstance(): AdRequester = shared
    }
}
