/*
 * Shows a two-column grid of tool items supplied by a ToolsViewModel and keeps a shared torch
 * controller switched off when the fragment leaves the screen. initData sets up the header,
 * toolbar and grid layout and gives TorchController its camera service. observeViewModel then puts
 * each tools list into one lazily built MultiTypeAdapter, attaching it to the recycler the first
 * time. onStop and onDestroyView both turn the torch off.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.log.filter.LoggerFactory
import com.drakeet.multitype.MultiTypeAdapter
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.context2.AppContext
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import com.vellafen.sceneslib.R
import app.ui.binding2.ToolsRecyclerBindingBase
import cleanup.tools.menu.ToolsMenuAdapter
import app.tools.items.model.ToolItem
import app.tools.items.model.ToolList
import app.tools.torch.TorchController
import app.scenes.tools.menu.MenuItemClickListener
import app.scenes.tools.menu.ToolsViewModel
import app.scenes.tools.menu.ToolsViewModelFactory
import app.strings.StringDecoder as StringCodec
import java.util.ArrayList

@Route(
    path = "/cleanupx/fragment/tools"
)
class ToolsFragment : BindingFragment<ToolsRecyclerBindingBase, BaseViewModel>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Built once per fragment instance on first access. Only ToolItem has a registered binder, so
     * any other item type in the list has nothing to bind it. The click listener gets both this
     * fragment and the outer adapter.
     */
    private val adapter by lazy {
        val adapter = MultiTypeAdapter()
        val toolsAdapter =
            ToolsMenuAdapter()
        toolsAdapter.itemClickListener = MenuItemClickListener(this, adapter)
        adapter.register(
            ToolItem::class.java,
            toolsAdapter
        )
        adapter
    }

    override fun getLayoutResId(): Int = R.layout.cleanupx_fragment_tools

    override fun initViews() {
        LoggerFactory.info(StringCodec.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 23) + this)
    }

    override fun initData() {

        LoggerFactory.info(StringCodec.decode(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 30) + this)
        TorchController.torchOn = false
        // Stored on the shared TorchController so its torch calls can reach the camera service.
        // The cast throws if the returned service is not a CameraManager.
        TorchController.cameraManager =
            AppContext.getContext().getSystemService(StringCodec.decode(byteArrayOf(), 190)) as CameraManager
        TorchController.torchOn = false
        binding.tipInclude.headerLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 83)))
        val toolbar = binding.tipInclude.toolbar
        toolbar.title = StringDecoder.decode(byteArrayOf(), 149)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Two spans per row, and each item takes one span by default.
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        LoggerFactory.info(StringCodec.decode(byteArrayOf(), 220), StringCodec.decode(byteArrayOf(), 246) + this)

        (viewModel as ToolsViewModel).tools.observe(viewLifecycleOwner, Observer<ToolList> {
            // The adapter is attached only while the recycler has none, so later emissions reuse
            // the same adapter.
            if (MiscUtils.getAdapterFromView(byteArrayOf(), 68, binding.recycler) == null) {
                binding.recycler.adapter = adapter
            }
            // A fresh list is built for every emission. A null items value leaves it empty, which
            // clears the grid after the full rebind below.
            val items: MutableList<Any> = ArrayList()
            it.items?.let { tools -> items.addAll(tools) }
            adapter.items = items
            adapter.notifyDataSetChanged()
        })
    }

    override fun onCleanup() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Turns the torch off whenever the view is torn down, in addition to onStop.
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the host activity, so the ViewModel outlives this fragment's view. The cast to
        // ToolsViewModel in observeViewModel relies on this call.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }


}
