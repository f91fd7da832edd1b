/*
 * Builds a video-cleanup screen: a ViewPager with two CyleLorFragment pages, tabs that carry
 * custom dropdown views, and two buttons that act on the items held by the shared
 * SelectionManager. initViews registers observers on the selection LiveData and on the view
 * model's results, and initData then builds the pages, the tabs and the button handlers from
 * binding and viewModel. The clean button posts an event and opens a dialog whose first callback
 * starts a MediaLoadTask. The cancel button deletes the selected files at once through a
 * three-step StepRunner chain: delete on IO, show a message, then dismiss the dialog.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.ui.binding.BindingFragment
import app.context2.AppContext
import app.module.cleanup.R
import app.module.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.cleanup.select.CyleLorFragment
import app.cleanup.select.MediaLoadTask
import app.cleanup.select.ConfirmDeleteLambda
import app.cleanup.select.EmptyStateObserver
import app.cleanup.select.FragmentResultObserver
import app.cleanup.select.TabSelectListener
import app.cleanup.select.UnlockAdVideoBinding
import app.cleanup.select.VideoCleanDoneAction
import app.cleanup.select.VideoCleanStartAction
import app.cleanup.select.VideoCleanStartAction2
import app.cleanup.selection.SelectionManager
import app.cleanup.sort.TabDropdownView
import app.cleanup.sort.TabsPagerAdapter
import app.gallery.removal.RemoveQueue
import app.tabs.viewmodel.DocumentsViewModel
import app.util2.TabDialogFactory
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.helper.StepRunner.Step
import com.dn.vi.app.base.helper.StepRunner.StepContinuation
import network.request.ApiRequests

/**
 * 视频清理 Fragment
 */
class VideoCleanFragment : BindingFragment<CleanupFragmentVideoCleanBinding, DocumentsViewModel>() {

    /**
     * Supplies the tab type and span lists for the pages, the custom tab views and the selection
     * dialog.
     */
    private val tabHelper = TabDialogFactory()
    /**
     * Custom tab views; entry i is attached to ViewPager tab i, so its order must match the order
     * of pages added in initData.
     */
    private val tabPages = mutableListOf<TabDropdownView>()
    var cleanRepository: RemoveQueue? = null
    var cleanAction: (() -> Unit)? = null
    /**
     * Holds the MediaLoadTask started from the clean dialog's first callback; it is assigned just
     * before the task runs.
     */
    private var pendingCleanRunnable: Runnable? = null

    override fun getLayoutResId(): Int =
        R.layout.cleanup_fragment_video_clean

    /**
     * Scoped to requireActivity(), so this fragment shares one DocumentsViewModel, including its
     * mode and results, with other fragments of the same activity; requireActivity throws if the
     * fragment is not attached.
     */
    override fun createViewModel(): DocumentsViewModel =
        ViewModelProvider(requireActivity(), DocumentsViewModel.Factory()).get(DocumentsViewModel::class.java)

    /**
     * Both observers use the fragment itself as lifecycle owner, not its view lifecycle, so they
     * stay registered until the fragment is destroyed.
     */
    override fun initViews() {
        // 监听选中列表变化
        SelectionManager.getInstance()
            .selectedLiveData
            .observe(this, EmptyStateObserver<List<*>>(this))
        // 监听 ViewModel 的结果数据
        viewModel.results.observe(this, FragmentResultObserver<Any>(this))
    }

    override fun initData() {
        // 封装 CyleLorFragment 列表
        val fragments = mutableListOf<Fragment>()
        // Page 0 is built from tabHelper.tabTypes with the flag true.
        fragments.add(
            CyleLorFragment.newInstance(
                tabHelper.tabTypes,
                true,
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 32)
            )
        )
        // Page 1 is built from getGridSpans() with the flag false; the order of these two adds
        // fixes the page positions.
        fragments.add(
            CyleLorFragment.newInstance(
                tabHelper.getGridSpans(),
                false,
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 119)
            )
        )
        // 配置 ViewPager 并关联 TabLayout
        val viewPager = binding.viewPager
        // childFragmentManager keeps the page fragments nested inside this fragment.
        viewPager.adapter = TabsPagerAdapter(fragments, childFragmentManager)
        viewPager.addOnPageChangeListener(UnlockAdVideoBinding(this))
        val tabLayout = binding.tabLayout
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be
        // attached after this call.
        tabLayout.setupWithViewPager(viewPager)

        // 遍历所有 Tab，设置自定义布局
        val tabCount = viewPager.adapter?.count ?: 0
        // Dropdown view for tab 0, wired to the start and confirm-delete actions.
        tabPages.add(
            tabHelper.createTabLayout(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 231),
                tabHelper.buildTabs(
                    VideoCleanStartAction2(this),
                    ConfirmDeleteLambda(this)
                )
            )
        )
        // Dropdown view for tab 1, whose filter tabs are wired to the done and start actions.
        tabPages.add(
            tabHelper.createTabLayout(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 199),
                tabHelper.buildFilterTabs(
                    VideoCleanDoneAction(this),
                    VideoCleanStartAction(this)
                )
            )
        )
        // tabCount comes from the adapter (2 pages) and tabPages also holds 2 views. A page added
        // without a matching dropdown would make tabPages[i] throw IndexOutOfBoundsException.
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = tabPages[i]
            }
        }
        // 添加对 TabLayout 切换事件的监听 (once the tabs have their dropdown views: setupWithViewPager selects the first tab)
        tabLayout.addOnTabSelectedListener(TabSelectListener())
        // With a limit of 2 and only two pages, both pages stay created while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 2
        viewPager.currentItem = 0
        // 清理按钮点击
        binding.cleanButton.setOnClickListener {
            val selectedList = SelectionManager.getInstance().selectedItems
            // An empty selection makes the click do nothing: no event is posted and no dialog is
            // shown.
            if (selectedList.isEmpty()) {
                return@setOnClickListener
            }
            // The second argument depends on viewModel.mode. Modes 2 and 4 each have their own
            // value and every other mode shares a third; for example, mode 3 takes the else
            // branch. The dialog callbacks below repeat this mapping.
            ApiRequests.postFeedback(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 51),
                when (viewModel.mode) {
                    2 -> o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 194)
                    4 -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                    else -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                }
            )
            // Receives the selected list and two callbacks: the first posts an event, shows a
            // message, blocks outside-touch cancel and starts the load task, while the second only
            // posts an event.
            tabHelper.showDialog(
                requireActivity(),
                selectedList,
                {
                    ApiRequests.postFeedback(
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 223),
                        when (viewModel.mode) {
                            2 -> o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 194)
                            4 -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                            else -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                        }
                    )
                    // 显示提示
                    showMessage(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 184))
                    // 禁用触摸外部取消
                    setTouchOutsideCancelable(false)
                    // 启动加载任务
                    val mediaLoadTask = MediaLoadTask(this)
                    pendingCleanRunnable = mediaLoadTask
                    mediaLoadTask.run()
                },
                {
                    ApiRequests.postFeedback(
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 75),
                        when (viewModel.mode) {
                            2 -> o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 194)
                            4 -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                            else -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                        }
                    )
                },
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 208)
            )
        }

        // 不弹确认框，直接清理选中项
        binding.cancelButton.setOnClickListener {
            val selectedList = SelectionManager.getInstance().selectedItems
            // Same empty-selection guard as the clean button, so an empty selection never builds
            // the step chain.
            if (selectedList.isEmpty()) {
                return@setOnClickListener
            }
            ApiRequests.postFeedback(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 150),
                when (viewModel.mode) {
                    2 -> o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 194)
                    4 -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                    else -> oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                }
            )
            showMessage(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 31))
            // 禁用触摸外部取消
            setTouchOutsideCancelable(false)
            // 按步骤删除选中的文件
            val chain = StepRunner(null)
            // step0：删除文件
            chain.add(object : Step() {
                // suspendCoroutine keeps this step suspended until the IO coroutine calls resume,
                // which happens only after every selected path has been deleted and the 2 s pause
                // has ended.
                override suspend fun execute(): Boolean =suspendCoroutine{ continuation->
                    val stepContinuation = StepContinuation(continuation)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Deletes one path at a time. If a delete throws, the coroutine ends
                        // before resume, so this step is never resumed.
                        for (item in selectedList) {
                            app.storage.FileManager.delete(item.path)
                        }
                        // Total time for the step is the deletion time plus 2000 ms.
                        delay(2000)
                        stepContinuation.resume(true)
                    }
                }
            })
            // step1：显示提示
            chain.add(object : Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation->
                    val stepContinuation = StepContinuation(continuation)
                    // 延迟一秒
                    lifecycleScope.launch {
                        // 切换到主线程
                        withContext(Dispatchers.Main) {
                            // Shows the message on the main thread, then waits 1000 ms before the
                            // step resumes.
                            showMessage(
                                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 130)
                            )
                        }
                        delay(1000)
                        stepContinuation.resume(true)
                    }
                }
            })
            // step2：关闭弹框
            chain.add(object : Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation->
                    val stepContinuation = StepContinuation(continuation)
                    // Dismisses the dialog and resumes at once, without switching dispatcher,
                    // which ends the chain.
                    dismissDialog()
                    stepContinuation.resume(true)
                }
            })
            // Runs the three steps from a coroutine in the fragment's lifecycleScope.
            lifecycleScope.launch {
                chain.runSteps()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
