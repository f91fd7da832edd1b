/*
 * Shows three document pages in a ViewPager tied to a TabLayout, plus share and delete buttons.
 * initData builds one DocumentSortFragment per page from the lists in tabFactory and attaches them
 * through TabsPagerAdapter. It then builds one dropdown view per page and sets each as the custom
 * view of the tab at the same index, so pages and views must be added in the same order. initViews
 * watches the shared SelectionManager selection for as long as the view lives.
 */
package app.cleanup.select

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.BindingFragment
import app.model3.MediaItem2
import app.storage.FileManager
import app.util2.TabDialogFactory
import app.cleanup.selection.SelectionManager
import app.cleanup.sort.TabDropdownView
import app.cleanup.sort.TabsPagerAdapter
import app.tabs.viewmodel.DocumentsViewModel
import app.cleanup.res.R
import app.cleanup.res.databinding.TabsBinding
import app.base.di.AppComponentHolder
import java.util.ArrayList

/**
 * 文档页的 Tab 容器：ViewPager + TabLayout，以及分享/删除按钮。
 */
class DocumentsTabsFragment : BindingFragment<TabsBinding, DocumentsViewModel>() {

    /**
     * Filled in initData in page order, so tabs[i] becomes the custom view of tab i.
     */
    private val tabs = mutableListOf<TabDropdownView>()
    val tabFactory = TabDialogFactory()

    override fun getLayoutResId() = R.layout.cleanup_fragment_document_clean

    /**
     * Scoped to the activity, so fragments of the same activity that use this factory share one
     * DocumentsViewModel.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), DocumentsViewModel.Factory())[DocumentsViewModel::class.java]

    override fun onCleanup() = Unit

    override fun initViews() {
        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner, EmptyStateObserver2<List<*>>(this))
    }

    override fun initData() {
        val fragmentTitles = ArrayList<Fragment>().apply {
            // Only the first page gets true for its flag; the other two get false.
            add(DocumentSortFragment.newInstance(tabFactory.tabTypes, true))
            add(DocumentSortFragment.newInstance(tabFactory.getGridSpans(), false))
            add(DocumentSortFragment.newInstance(tabFactory.getFileTypes(), false))
        }
        binding.viewPager.adapter =
            TabsPagerAdapter(fragmentTitles, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(UnlockAdVideoBinding(this))
        // setupWithViewPager makes the tabs from the adapter's pages, so it must come after the
        // adapter is set and before the custom views are applied.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Falls back to 0 when no adapter is set; with three pages the loop below covers indices 0
        // to 2.
        val pageCount = binding.viewPager.adapter?.count ?: 0
        tabs.add(
            tabFactory.createTabLayout(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 49),
                tabFactory.buildTabs(
                    StateSyncLambda(this),
                    AsyncBridge(this)
                )
            )
        )
        tabs.add(
            tabFactory.createTabLayout(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 237),
                tabFactory.buildFilterTabs(
                    ImgCleanDoneAction(this),
                    RetrySyncLambda(this)
                )
            )
        )
        // 第三个 Tab：清理项列表
        tabs.add(
            tabFactory.createTabLayout(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 158),
                tabFactory.buildCleanupItems(
                    ClearCacheAction(this),
                    CacheCleanSmall(this),
                    CleanStartAction(this),
                    RefreshSelectionAction(this),
                    CacheCleanLarge(this),
                    StatusLambda(this),
                )
            )
        )
        // 每个页面的 Tab 使用对应的下拉视图作为自定义视图
        for (i in 0 until pageCount) {
            // tabs must hold at least pageCount entries, or tabs[i] throws.
            binding.tabLayout.getTabAt(i)?.setCustomView(tabs[i])
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectListener())
        // A limit of 3 keeps all three pages alive while the user switches between them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = INITIAL_INDEX

        binding.shareButton.setOnClickListener(ShareClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteClickListener(this))
    }

    /**
     * 删除文档：有 Uri 时通过 ContentResolver 删除，否则按路径删除。
     */
    fun delete(doc: MediaItem2): Boolean {
        // With no Uri, the result of deleting by path is returned as is.
        val uri = doc.uri ?: return FileManager.delete(doc.path)
        return try {
            AppComponentHolder.baseAppComponent.context().contentResolver.let { resolver ->
                DocumentsContract.deleteDocument(resolver, uri)
            }
        } catch (e: Exception) {
            // Any exception from the resolver is reported as a failed delete.
            false
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
