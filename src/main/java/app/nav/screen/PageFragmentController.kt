/*
 * Forwards every FragmentController call to the controller currently stored in the inherited value
 * holder, logging through ScreenTag. When no controller is stored, each method logs an error and
 * gives a neutral result. That result is false for the two queries, null for createFragment, and
 * false passed to the callback for observeState. A single shared instance comes from the
 * companion.
 */
package app.nav.screen

import androidx.fragment.app.Fragment
import app.data.client.ValueHolder
import app.model3.ResultCallback

/**
 * Being both the holder and a FragmentController lets it be called safely before any controller is
 * stored.
 */
class PageFragmentController : ValueHolder<FragmentController?>(), FragmentController {
    override fun isResumed(): Boolean {
        // Read once into a local so the null check and the call see the same controller, even if
        // the holder changes in between.
        val fragmentController = this.value
        if (fragmentController == null) {
            ScreenTag.error(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 204), o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 123))
            return false
        }
        val resumed = fragmentController.isResumed()
        ScreenTag.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 185), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 214) + resumed)
        return resumed
    }

    override fun observeState(callback: ResultCallback<Boolean>) {
        ScreenTag.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 50), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 35))
        val fragmentController = this.value
        if (fragmentController == null) {
            ScreenTag.error(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 243), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 18))
            // The callback is still answered when no controller is stored.
            callback.accept(java.lang.Boolean.FALSE)
        } else {
            // The callback is passed on unchanged, so the stored controller decides when and how
            // often it fires.
            fragmentController.observeState(callback)
        }
    }

    override fun isLoading(): Boolean {
        val fragmentController = this.value
        if (fragmentController == null) {
            ScreenTag.error(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 48), o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 125))
            return false
        }
        val loading = fragmentController.isLoading()
        ScreenTag.info(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 134), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 93) + loading)
        return loading
    }

    override fun createFragment(screenId: Int, url: String): Fragment? {
        ScreenTag.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 68), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 235) + screenId)
        val fragmentController = this.value
        if (fragmentController == null) {
            ScreenTag.error(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 106), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 12))
            return null
        }
        // This can still be null if the stored controller returns none.
        return fragmentController.createFragment(screenId, url)
    }

    companion object {
        /**
         * The default synchronized lazy mode creates only one instance, even under concurrent
         * first access.
         */
        private val instance: Lazy<PageFragmentController> = lazy { PageFragmentController() }

        init {
            // The decoded value is not used
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 198)
        }

        fun getInstance(): PageFragmentController {
            return instance.value
        }
    }
}
