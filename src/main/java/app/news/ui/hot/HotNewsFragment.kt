/*
 * Hosts the hot news screen using the news_fragment_container layout and a HotNewsFragmentHost
 * shared across the activity. It reads a tab index and a text value from its arguments and shows
 * the loading view. It observes PageCache pages through FragmentSwitchCallback for the life of its
 * view. When the view is destroyed, it removes pendingFragment from the child fragment manager.
 */
package app.news.ui.hot

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.newsapp.apiimpl.news.R
import com.newsapp.apiimpl.news.databinding.HotNewsBinding
import app.nav.screen.PageCache
import com.newsapp.base.common.log.info
import app.storage.DefaultTag
import app.base.ui.binding.BaseBindingFragment

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class HotNewsFragment :
    BaseBindingFragment<HotNewsBinding, HotNewsFragmentHost>() {

    @JvmField var pendingFragment: Fragment? = null
    @JvmField var initialTab = 0
    @JvmField var argumentText = ""

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun createViewModel(): HotNewsFragmentHost {
        // Scoping to requireActivity() gives every fragment in the same activity one shared
        // instance.
        return ViewModelProvider(requireActivity())[HotNewsFragmentHost::class.java]
    }

    override fun setupBinding() {
        // The elvis defaults cover a null arguments bundle, so both fields fall back to 0 and an
        // empty string.
        initialTab = arguments?.getInt(ObfuscatedStringDecoder.decode(byteArrayOf(), 50), 0) ?: 0
        argumentText = arguments?.getString(ObfuscatedStringDecoder.decode(byteArrayOf(), 170), "") ?: ""
    }

    override fun initView() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun initObservers() {
        // Binding to viewLifecycleOwner stops the observer once the view is destroyed. If pages is
        // null, no observer is registered.
        PageCache.instance.pages?.observe(viewLifecycleOwner, FragmentSwitchCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the pending child fragment is dropped together with the view.
        removePendingFragment()
    }

    fun removePendingFragment() {
        val fragment = pendingFragment
        if (fragment != null) {
            val fragmentManager = childFragmentManager

            DefaultTag.instance.info(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 3),
                StringDecoder.decode(byteArrayOf(), 152) + fragment
            )

            val transaction = fragmentManager.beginTransaction()
            // The fragment is removed only when it is still added. commitAllowingStateLoss lets
            // this run even after the state has been saved.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
        // The reference is cleared whether or not a removal was committed.
        pendingFragment = null
    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 43)
            StringDecoder.decode(byteArrayOf(), 251)
            StringDecoder.decode(byteArrayOf(), 212)
        }
    }
}
