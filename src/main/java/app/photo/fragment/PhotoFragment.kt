/*
 * Writes four bundled drawables into image files under a storage folder, publishes their paths
 * through the BitmapSaver view model's LiveData and shows them in a RecyclerView backed by a
 * Collector adapter. ListObserver passes each new list value into the adapter. A click on an item
 * resets two CameraConfig fields and navigates through ARouter, passing the chosen file's path.
 * loadPhotoFiles casts binding, so it relies on createBinding having already run.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.common.ui.fragment.BaseBindingFragment
import app.log.filter.LoggerFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.core.kotlin.extension.delegate.util.CoroutineUtils
import app.camera.CameraConfig
import com.photo.editor.model.R
import com.photo.editor.model.adapter.Collector
import com.photo.editor.model.adapter.PictureItem
import photo.binding.ModelPictureRecyclerBinding
import app.strings.StringDecoder as TextDecoder
import java.io.File
import oOo00O00.oOOOo0O.o0O0O0O0

class PhotoFragment : BaseBindingFragment() {
    /**
     * The ViewModelProvider is scoped to this fragment, so the same BitmapSaver instance survives
     * for the fragment's lifetime.
     */
    val viewModelLazy: Lazy<BitmapSaver> = CoroutineUtils.lazyOf {
        ViewModelProvider(this).get(BitmapSaver::class.java)
    }
    val viewModel by viewModelLazy
    companion object {
        const val DEFAULT_POSITION = 0
    }

    public override fun loadPhotoFiles() {
        val viewModel = viewModel
        var file: File? = null
        // Uses the first external media directory and creates an app_name subfolder inside it;
        // mkdir's result is ignored, so an existing folder is simply reused.
        context?.externalMediaDirs?.let { dirs ->
            file = dirs.firstOrNull()
            file?.let {
                file =
                    File(it, getResources().getString(R.string.app_name)).apply {
                        mkdir()
                    }
            }
        }
        // Fall back to internal storage when no external media directory is usable
        if (file?.exists() != true) {
            file = context?.filesDir
        }
        // Requires the fragment to be attached to a context, otherwise file is still null here and
        // this throws.
        val fileDir2 = file!!.path

        val list = ArrayList<PictureItem>()

        // Each drawable is saved before its path is added to the list, so every listed item points
        // to a file this method has just written.
        var file2 = File(fileDir2, o0O0O0O0.oOOoOOOO(byteArrayOf(), 25))
        viewModel.saveBitmap(file2, R.drawable.photo_model_nan1)
        var file3 = File(fileDir2,
            TextDecoder.decode(byteArrayOf(), 193))
        viewModel.saveBitmap(file3, R.drawable.photo_model_nv1)
        var file4 = File(fileDir2,
            TextDecoder.decode(byteArrayOf(), 237))
        viewModel.saveBitmap(file4, R.drawable.photo_model_nv2)
        var file5 = File(fileDir2, o0O0O0O0.oOOoOOOO(byteArrayOf(), 162))
        viewModel.saveBitmap(file5, R.drawable.photo_model_nan2)

        list.add(PictureItem(file2.path))
        list.add(PictureItem(file3.path))
        list.add(PictureItem(file4.path))
        list.add(PictureItem(file5.path))
        // setValue must be called on the main thread.
        viewModel.itemsLiveData.value = list

        val adapter = Collector()
        (binding as ModelPictureRecyclerBinding).recyclerView.adapter = adapter
        // LiveData delivers the value already set once the owner is active, so the adapter
        // receives the four items without a second update.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ListObserver(adapter))

        adapter.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, index: Int) {
                LoggerFactory.log(o0O0O0O0.oOOoOOOO(byteArrayOf(), 88) + index)

                // Reads the list that is live at click time, so index matches the items the
                // adapter is showing.
                val list = viewModel.itemsLiveData.value!!
                val path = list[index]
                // A null path is passed on as an empty string.
                val photoPath = path.path ?: ""

                CameraConfig.lastIndex = 0
                CameraConfig.cachedOrdinal = -1
                ARouter.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 98))
                    .withString(TextDecoder.decode(byteArrayOf(), 244),
                        photoPath)
                    .navigation()
            }
        }
    }

    /**
     * T is cast to List<PictureItem> without a runtime check.
     */
    class ListObserver<T>(private val collector: Collector) : Observer<T> {
        override fun onChanged(t: T) {
            @Suppress("UNCHECKED_CAST")
            collector.submitList(t as List<PictureItem>)
        }
    }

    /**
     * Intentionally empty; all loading happens in loadPhotoFiles.
     */
    public override fun onLazyLoad() {}

    /**
     * attachToParent is false, so the caller adds the inflated view.
     */
    public override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        ModelPictureRecyclerBinding.inflate(inflater, group, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
