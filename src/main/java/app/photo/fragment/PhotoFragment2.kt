/*
 * Shows the device's local images in a RecyclerView and opens a routed screen for the one the user
 * taps. When the view is ready, the view model starts loading images in its own coroutine scope.
 * The images LiveData is observed through PhotoListObserver, which pushes each new list into the
 * adapter. A tap logs the position, sends an event and resets two CameraConfig values. It then
 * either shows a toast when the image has no path or navigates with ARouter, passing the path
 * along.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.tracking.EventDispatcher
import app.base.di.AppComponentHolder
import com.common.lib.core.app.base.BaseBindingFragment
import app.log.filter.LoggerFactory
import app.camera.CameraConfig
import com.mc.cpyr.module_photo.album.ImageItem
import com.mc.cpyr.module_photo.album.PhotoAdapter
import photo.binding.PhotoRecyclerBinding
import kotlinx.coroutines.launch
import oOo00O00.oOOOo0O.o0O0O0O0

class PhotoFragment2 : BaseBindingFragment<PhotoRecyclerBinding>() {

    /**
     * The view model is created on first access only, scoped to this fragment, so it survives view
     * recreation while the fragment lives.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    val viewModel: PhotoViewModel
        get() = viewModelLazy.value

    companion object {
        const val defaultPosition = 0
    }

    override fun onViewReady() {
        // 加载本地图片
        viewModel.viewModelScope.launch { viewModel.loadImages() }

        val adapter = PhotoAdapter()
        // The adapter is attached before observing so the first delivered list already has a
        // target.
        binding().recyclerView.adapter = adapter

        // 观察数据，刷新列表
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))

        adapter.setOnItemClickListener { _, view, position: Int ->
            LoggerFactory.debug(o0O0O0O0.oOOoOOOO(byteArrayOf(), 186) + position)
            EventDispatcher.onEvent(o0O0O0O0.oOOoOOOO(byteArrayOf(), 143))
            // Reads the list last published by the LiveData, the same one the observer gave the
            // adapter, so position indexes matching items.
            val imagePath = (viewModel.images.value!![position] as ImageItem).path
            // Both values are reset on every tap, before the path check, so they change even when
            // no navigation follows.
            CameraConfig.lastIndex = 0
            CameraConfig.cachedOrdinal = -1
            // A null or empty path shows a toast instead of navigating.
            if (imagePath.isNullOrEmpty()) {
                // 通过 baseAppComponent 获取上下文
                val toast = Toast.makeText(
                    AppComponentHolder.baseAppComponent.context(),
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 202),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            } else {
                ARouter.getInstance()
                    .build(o0O0O0O0.oOOoOOOO(byteArrayOf(), 2))
                    .withString(o0O0O0O0.oOOoOOOO(byteArrayOf(), 25), imagePath)
                    .navigation()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoRecyclerBinding {
        return PhotoRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

}
