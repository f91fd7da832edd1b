/*
 * Shows one category's wallpapers in a two-column staggered grid. When the view is created, it
 * reads the category from the fragment arguments and observes two view models: one shared with the
 * activity and one owned by this fragment. A type-dispatching adapter renders FaceInfo items
 * through a click-aware wallpaper adapter and ImageSize items through ImageDelegate. A click
 * checks the network, records analytics, then routes to another screen with the clicked position
 * and the whole current item list. Glide loading pauses while the grid scrolls.
 */
package app.wallpaper.detail.ads

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.tracking.EventDispatcher
import app.base.di.AppComponentHolder
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.camera.face.info.FaceInfo
import app.strings.StringDecoder
import app.strings.StringDecoder as TextCodec
import app.image.gallery.LogHelper
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.finger.StaggeredItemDecoration
import com.core.lib.common.util.network.NetworkUtils
import app.ui.image.ImageDelegate
import app.ui.image.ImageSize
import app.ui.image.WallpaperAdapter
import app.wallpaper.databinding.WallpaperFragmentTabBinding
import ui.recycler.adapter.DiffListAdapter
import wallpaper.viewmodel.WallpaperListViewModel
import wallpaper.viewmodel.WallpaperViewModel

/**
 * The binding is typed as ViewDataBinding here, so each use casts it back to the
 * WallpaperFragmentTabBinding that createBinding inflates.
 */
class WallpaperTabFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * This one adapter instance gets its per-class delegates registered in setupViews before it is
     * attached to the RecyclerView.
     */
    val adapter = DiffListAdapter()
    /**
     * It is built lazily on first access and scoped to this fragment, so each tab keeps its own
     * item list.
     */
    val viewModel: WallpaperListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListViewModel::class.java)
    }
    /**
     * It is scoped to the activity, so every fragment in the same activity shares this instance.
     */
    private val activityViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The base class runs first so the binding exists before setupViews casts it.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initData()
    }

    fun setupViews() {
        // The double-bang throws NullPointerException when the arguments or this key are missing.
        val category = arguments?.getString(TextCodec.decode(byteArrayOf(), 47))!!
        LogHelper.getInstance().log(TextCodec.decode(byteArrayOf(), 176) + category)
        // Both observers take the fragment itself as lifecycle owner, and the first is also given
        // the category.
        activityViewModel.wallpapers.observe(this, GroupedWallpaperObserver<Any>(this, category))
        viewModel.items.observe(this, WallpaperListObserver<Any>(this))

        val wallpaperAdapter = WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, imagePath: String) {
                // This returns once the fragment is detached, so requireContext below cannot
                // throw.
                if (!isAdded) return
                if (isAdded) {
                    val context = requireContext()
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.context(),
                            TextCodec.decode(byteArrayOf(), 23),
                            Toast.LENGTH_SHORT
                        ).show()
                        // With no network the click stops after the toast, and no analytics event
                        // or navigation happens.
                        return
                    }
                }
                LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 164) + imagePath)
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 235))
                EventDispatcher.dispatchEvent(
                    TextCodec.decode(byteArrayOf(), 126),
                    mapOf(StringDecoder.decode(byteArrayOf(), 151) to if (imagePath.isNullOrEmpty()) "" else imagePath)
                )
                val postcard = ARouter.getInstance()
                    .build(TextCodec.decode(byteArrayOf(), 118))
                    .withInt(StringDecoder.decode(byteArrayOf(), 183), position)
                val listKey = TextCodec.decode(byteArrayOf(), 181)
                // The destination gets the full current list plus the clicked index, for example
                // position 3 of a list of 20.
                postcard.withParcelableArrayList(listKey, viewModel.items.value as ArrayList<Parcelable>)
                    .navigation()
            }
        })

        // Items are routed to a renderer by their runtime class.
        adapter.register(FaceInfo::class, wallpaperAdapter)
        adapter.register(ImageSize::class, ImageDelegate(this, TextCodec.decode(byteArrayOf(), 7)))

        val recyclerView = (binding as WallpaperFragmentTabBinding).recyclerView
        recyclerView.adapter = adapter
        // Two spans, laid out vertically.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Removing the animator disables change and move animations when the list updates.
        recyclerView.itemAnimator = null
        // This guard keeps at most one spacing decoration on the list.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StaggeredItemDecoration(10))
        }

        // Image requests are paused while the list scrolls and resumed once it is idle
        (binding as WallpaperFragmentTabBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is idle; dragging and settling both pause requests until the list comes
                // to rest.
                if (newState == 0) {
                    Glide.with(this@WallpaperTabFragment).resumeRequests()
                    LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 55))
                } else {
                    Glide.with(this@WallpaperTabFragment).pauseRequests()
                    LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 190))
                }
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return WallpaperFragmentTabBinding.inflate(inflater, group, false)
    }

    /**
     * The base fragment receives the per-tab list view model.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * It does nothing, though onViewCreated still calls it after setupViews.
     */
    fun initData() {}

    companion object {
        init {
            // This runs once, when the class is first initialized, and its result is discarded.
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }
}
