/*
 * Hosts the wallpaper tabs. Once the view is created, it observes the wallpaper list and the tag
 * list of an activity-scoped WallpaperViewModel through TagListObserver and WallpaperPagerBinder.
 * Both observers receive the fragment itself. tabFragments() gives out its page list, and
 * setTabSelected() marks a tab's title view.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.base.ui.BaseViewModel
import app.wallpaper.databinding.WallpaperFragmentBinding
import app.wallpaper.detail.ads.TagListObserver
import app.wallpaper.detail.ads.WallpaperPagerBinder
import com.google.android.material.tabs.TabLayout
import wallpaper.viewmodel.WallpaperViewModel

/**
 * The wallpaper list host: the loaded wallpapers ([WallpaperViewModel]) give the type list, and each
 * type one tab and one grid page ([app.wallpaper.detail.ads.WallpaperTabFragment]).
 */
class WallpaperFragment : BaseFragment() {

    lateinit var binding: WallpaperFragmentBinding
    /**
     * tabFragments() returns this same list, not a copy, so pages added by callers are the ones
     * this fragment holds.
     */
    private val fragments = ArrayList<Fragment>()

    val viewModel: WallpaperViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity get the same instance,
        // and its data outlives this fragment's view.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = 0

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = WallpaperFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.wallpapers.observe(viewLifecycleOwner, TagListObserver<Any>(this))
        viewModel.tags.observe(viewLifecycleOwner, WallpaperPagerBinder(this))
    }

    fun tabFragments(): MutableList<Fragment> = fragments

    /** Marks the tab's own title view as selected or not. */
    fun setTabSelected(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? TextView)?.isSelected = selected
    }
}
