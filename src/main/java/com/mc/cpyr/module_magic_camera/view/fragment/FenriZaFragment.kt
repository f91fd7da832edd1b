/*
 * Hosts the template tabs and their pages. An activity-scoped view model feeds them, and the
 * observers built from this fragment set up the pager and react to the header's scrolling.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.base.ui.BaseViewModel
import app.camera.result.vm.ChangeBgMainViewModel
import app.magic.camera.module.databinding.GuideFirstBinding
import app.magic.fragment.tab.AppBarOffsetListener
import app.magic.fragment.tab.FenriZaInitAction
import app.magic.fragment.tab.MagicPagerAdapter
import app.magic.fragment.tab.PagerSetupObserver
import app.magic.fragment.tab.ScrollToTopClickListener
import app.magic.fragment.tab.VignetteFilter
import com.google.android.material.tabs.TabLayout

/**
 * The face-effect camera's template host: the image config (loaded by [ChangeBgMainViewModel] when it
 * is made) opens the header's scrolling and gives one tab and page ([app.magic.fragment.tab.MagicTabFragment])
 * per template type.
 */
class FenriZaFragment : BaseFragment() {

    /**
     * Set in onCreateView2; used in onViewCreated for the scroll button and header.
     */
    lateinit var binding: GuideFirstBinding
    /**
     * Filled by the pager set-up with one page per template type.
     */
    val fragments = ArrayList<Fragment>()
    var pagerAdapter: MagicPagerAdapter? = null
    /**
     * Index of the selected tab; starts at 0.
     */
    var selectedPosition = 0

    /**
     * Scoped to the activity, so other fragments of that activity share this view model and its
     * loaded config.
     */
    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Hands the base class the same shared instance.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The view comes from onCreateView2, not a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = GuideFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FenriZaInitAction()
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, VignetteFilter<Any>(this))
        viewModel.typeList.observe(viewLifecycleOwner, PagerSetupObserver<Any>(this))
        binding.ivScrollToTop.setOnClickListener(ScrollToTopClickListener(this))
        // The listener is told how far the header has scrolled.
        binding.appBarContainer.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    /** Marks the tab's own title view as selected or not. */
    fun selectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView?.tag as? TextView)?.isSelected = selected
    }
}
