/*
 * Hosts one news feed tab. It reads its position and category from the fragment arguments and
 * shows the loading view. Unless the SDK is already initialized, it asks NewsTTViewModel to load a
 * cached id. NewsTabLoader then observes the SDK initialization state for as long as the view
 * lives.
 */
package app.news.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import app.base.ui.binding.BaseBindingFragment
import app.widget.hot.R
import app.widget.hot.databinding.NewsTTBinding
import ad.SdkBootstrap
import app.strings.StringDecoder

/**
 * Fragment class to display TT news feed.
 */
class NewsFragment() : BaseBindingFragment<NewsTTBinding, NewsTTViewModel>() {
    
    /**
     * Starts at 0. It keeps its current value when the arguments are missing or lack the key.
     */
    var position = 0
    
    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }
    
    override fun setupBinding() {
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 77), position) ?: position
        val categoryName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 172), "") ?: ""
        val binding = binding as NewsTTBinding
        binding.loadingView.visibility = View.VISIBLE
        val viewModel = viewModel as NewsTTViewModel
        // Start loading only while the SDK is not initialized yet
        if (!(SdkBootstrap.initialized.value ?: false)) {
            // A null initialization value counts as false, so loading also starts before the SDK
            // has published any state.
            viewModel.launch { viewModel.loadCachedId() }
        }
    }
    
    override fun createViewModel(): NewsTTViewModel {
        // The view model is scoped to this fragment and survives its configuration changes.
        return ViewModelProvider(this).get(NewsTTViewModel::class.java)
    }
    
    override fun initObservers() {
        // Observe the SDK initialization state
        SdkBootstrap.initialized.observe(viewLifecycleOwner, NewsTabLoader(this))
    }
    
    override fun initView() {
    }
    
    companion object {
    }
}
