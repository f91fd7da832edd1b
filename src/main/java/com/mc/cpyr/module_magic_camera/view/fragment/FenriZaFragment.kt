package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.base.ui.BaseViewModel
import app.camera.result.vm.ChangeBgMainViewModel
import app.magic.camera.module.databinding.GuideFirstBinding
import app.magic.fragment.tab.FenriZaInitAction
import app.magic.fragment.tab.VignetteFilter

/**
 * The face-effect camera's template host: the image config (loaded by [ChangeBgMainViewModel] when it
 * is made) opens the header's scrolling and gives one tab per template type.
 */
class FenriZaFragment : BaseFragment() {

    lateinit var binding: GuideFirstBinding

    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = 0

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = GuideFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FenriZaInitAction()
        viewModel.items.observe(viewLifecycleOwner, VignetteFilter<Any>(this))
        viewModel.typeList.observe(viewLifecycleOwner, Observer { types ->
            binding.tabLayout.removeAllTabs()
            types.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
        })
    }
}
