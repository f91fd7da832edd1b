/*
 * Defers a fragment's data load until its view exists, it is resumed and it is not hidden, then
 * calls loadData once per created view. Lifecycle callbacks set the viewCreated and resumed flags
 * and retry loadIfReady whenever the fragment may have become ready.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.AdActionHelper
import app.ui.base.LazyFragment

abstract class BaseBindingFragment<T : ViewDataBinding> : LazyFragment<T>() {

    var viewCreated = false
    var resumed = false
    var pendingLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // Resetting pendingLoad here makes a recreated view load its data again.
        pendingLoad = true
        binding = AdActionHelper.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        loadIfReady()
        return binding.root
    }

    /**
     * Returns the binding already inflated in onCreateView instead of inflating another.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = binding

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onViewDestroyed()
    }

    abstract fun getLayoutId(): Int

    abstract fun loadData()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadIfReady()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    // Loads data once, after the view exists and the fragment is resumed and visible.
    fun loadIfReady() {
        if (pendingLoad && viewCreated && resumed && !isHidden) {
            // Clearing the flag before loadData means a loadIfReady call made during loading does
            // not start a second load.
            pendingLoad = false
            loadData()
        }
    }
}
