/*
 * Builds a two-level list of junk files from tiles found in the memory cache, shows it in a
 * RecyclerView, and hands the user's selection to another scene. initViews reads the cached tiles
 * and flattens their files. It groups the files by category into MediaItem2 headers, then by
 * mediaId into StateHolder rows that wrap copied JunkTile objects. It stores the headers in the
 * view model's junkItems and calls refreshData. observeViewModel binds the view model's items and
 * totalSize to the adapter and the clean button. On a clean click, the files of each selected row
 * go into the memory cache and ScenesManager dispatches a scene.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cleaner.common.base.mvvm.BaseViewModel
import app.ui.binding.BindingFragment
import com.cleaner.core.ext.setDebouncedClickAction
import com.cleaner.data.junk.JunkFile
import com.cleaner.data.junk.JunkTile
import com.cleaner.junk.R
import com.cleaner.junk.databinding.CleanupFragmentJunkDetailBinding
import com.cleaner.junk.detail.binder.JunkGroupBinder
import com.cleaner.junk.detail.binder.JunkTileBinder
import com.app.sceneslib.ui.junkdetail.JunkDetailViewModel
import com.app.sceneslib.ui.junkdetail.JunkDetailViewModelFactory
import com.cleaner.junk.detail.viewmodel.JunkGroupClickListener
import com.cleaner.junk.detail.viewmodel.JunkTileClickListener
import com.cleaner.junk.model.MediaItem2
import app.download.model.StateHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.support.runtime.impl.RuntimeHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.toolkit.lib.util.cache.memory.MemoryCache
import com.toolkit.lib.util.text.format.FileSizeFormatter
import app.strings.StringDecoder

/**
 * The route path lets ARouter look up this fragment by that string.
 */
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BindingFragment<CleanupFragmentJunkDetailBinding>() {

    override fun getLayoutResId(): Int = R.layout.cleanup_fragment_junk_detail

    override fun initViews() {
        // 设置标题 (Set the title)
        activity?.setTitle(ObfuscatedStringDecoder.decode(byteArrayOf(), 52))

        // 从缓存中读取垃圾分组数据 (Read the junk tiles from the memory cache)
        val initialBundles = MemoryCache.instance.get(StringDecoder.decode(byteArrayOf(), 43)) as? MutableList<JunkTile>

        // junkItems is cleared first, so running initViews again rebuilds the list instead of
        // adding duplicate headers.
        val viewModel = viewModel as JunkDetailViewModel
        viewModel.junkItems.clear()

        // If the cached value is missing, empty or not a list, junkItems stays empty and
        // refreshData is not called here.
        if (!initialBundles.isNullOrEmpty()) {
            // 第一步：将所有垃圾文件扁平化并按类型分类 (Step 1: Flatten all junk files and group them by category)
            val allAppData = initialBundles.flatMap { it.children ?: emptyList() }
            // groupBy keeps categories in the order they are first seen, and tiles with null
            // children add no files. Example: tiles A{f1 cat 1, f2 cat 2} and B{f3 cat 1} give
            // {1:[f1,f3], 2:[f2]}.
            val allAppDataByCategory = allAppData.groupBy {
                it.category
            }

            // 第二步：遍历每个分类用于构建UI (Step 2: Iterate through each category to build the UI)
            for ((intCategory, appListForCategory) in allAppDataByCategory) {

                // 1. 创建顶层的分组 (Create the top level group)
                val categoryTileTitle: String = when (intCategory) {
                    // Categories 1 to 4 each get their own title, and any other value uses the
                    // else branch.
                    1 -> StringDecoder.decode(byteArrayOf(), 86)
                    2 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 10)
                    3 -> StringDecoder.decode(byteArrayOf(), 129)
                    4 -> ObfuscatedStringDecoder.decode(byteArrayOf(), 246)
                    else -> ObfuscatedStringDecoder.decode(byteArrayOf(), 181)
                }
                // 计算该分类的总大小 (Calculate the total size for this category)
                val categoryTotalSize: Long = viewModel.calculateTotalSize(appListForCategory)
                // The header's size is the sum over every file in the category, including files
                // that end up with no row below.
                val parentLevel1 = MediaItem2(categoryTileTitle, categoryTotalSize, false, true)

                // 2. 按原始Tile来源对文件进行分组，以构建Level 2 (Group files by their original tile to build Level 2)
                val childrenTiles = ArrayList<StateHolder>()
                // One category is split again by mediaId, so a header can hold rows from several
                // source tiles. In the example above, category 1 yields a group for f1's mediaId
                // and a group for f3's.
                val appsByParentTile = appListForCategory.groupBy {
                    it.mediaId
                }

                // The mediaId key is matched against each cached tile's subtitle, and the first
                // tile that matches is copied.
                for ((originalTitle, appListFromTile) in appsByParentTile) {
                    // 找到创建出这个子分组的原始Tile，并复制一份用于UI显示 (Find the original tile of this sub-group and copy it for UI display)
                    val tileForLevel2 = initialBundles.firstOrNull { it.subtitle == originalTitle }?.let { tile ->
                        JunkTile(
                            tile.type, tile.id, tile.subtitle, tile.description,
                            tile.size, tile.state, ArrayList(tile.children!!)
                        )
                    }

                    // If no tile's subtitle equals the key, those files get no row under this
                    // header.
                    if (tileForLevel2 != null) {
                        // The copy's children are replaced by only this category's files from that
                        // tile, and its size is recomputed to match. The cached tile's own list is
                        // not changed.
                        tileForLevel2.children = appListFromTile as MutableList<JunkFile>
                        tileForLevel2.size = viewModel.calculateTotalSize(appListFromTile) // Level 2 total size

                        // Each row keeps a reference to its header, parentLevel1.
                        val childLevel2 = StateHolder(true, tileForLevel2, parentLevel1)
                        childrenTiles.add(childLevel2)
                    }
                }

                // 将构建好的L2列表设置到L1 item中 (Set the built list of L2 items as the children of the L1 item)
                parentLevel1.children = childrenTiles

                viewModel.junkItems.add(parentLevel1)
            }

            // 刷新UI (Refresh the UI)
            viewModel.refreshData()
        }
    }

    /**
     * The adapter is built lazily on first access, in the items observer, and maps each item class
     * to its binder. Both click listeners receive this fragment.
     */
    val adapter: MultiTypeAdapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val groupBinder = JunkGroupBinder()
        groupBinder.itemClickListener = JunkGroupClickListener(this@JunkDetailFragment)
        multiTypeAdapter.register(MediaItem2::class.java, groupBinder)
        val tileBinder = JunkTileBinder()
        tileBinder.itemClickListener = JunkTileClickListener(this@JunkDetailFragment)
        multiTypeAdapter.register(StateHolder::class, tileBinder)
        multiTypeAdapter
    }

    override fun initData() {
        // Initialize RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The debounced action keeps rapid repeated taps from running the collection more than
        // once at a time.
        binding.cleanButton.setDebouncedClickAction {
            val viewModel = viewModel as JunkDetailViewModel
            val context = requireContext()
            val files = ArrayList<JunkFile>()
            val selectedTiles = ArrayList<JunkTile>()
            // Only second-level rows whose selected flag is true are gathered. The headers' own
            // state is not read here.
            for (group in viewModel.junkItems) {
                val children = group.children
                if (children != null) {
                    for (item in children) {
                        if (item.selected) {
                            selectedTiles.add(item.tile)
                        }
                    }
                }
            }
            // Files come from each selected copy's children, so only that category's share of a
            // tile is passed on.
            for (tile in selectedTiles) {
                val tileFiles = tile.children
                if (tileFiles != null) {
                    files.addAll(tileFiles)
                }
            }
            // 把选中的文件交给清理场景 (Hand the selected files over to the clean scene)
            if (files.isNotEmpty()) {
                // The list is cached under a key for the next scene to read. Both steps are
                // skipped when nothing is selected.
                MemoryCache.instance.put(StringDecoder.decode(byteArrayOf(), 237), files)
                ScenesManager.instance.dispatchScene(context, 10)
            }
            // finishEvent is set whether or not any file was chosen.
            viewModel.finishEvent.value = true
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as JunkDetailViewModel).items.observe(viewLifecycleOwner, Observer { items ->
            if (RuntimeHelper.resolve(byteArrayOf(), 138, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        })
        (viewModel as JunkDetailViewModel).totalSize.observe(viewLifecycleOwner, Observer { size ->
            binding.cleanButton.text =
                StringDecoder.decode(byteArrayOf(), 66) + FileSizeFormatter.formatSize(size)
        })
    }

    override fun createViewModel(): BaseViewModel {
        // The provider uses this fragment's viewModelStore, so the view model is scoped to the
        // fragment.
        return ViewModelProvider(viewModelStore, JunkDetailViewModelFactory())
            .get(JunkDetailViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {}

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 218)
    }
}
