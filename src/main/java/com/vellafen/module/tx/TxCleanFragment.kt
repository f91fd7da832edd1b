package com.vellafen.module.tx

import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.cleaner.base.ui.mvvm.BaseMvvmFragment
import app.cleaner.base.ui.mvvm.BaseViewModel
import app.cleaner.cleanup.R
import app.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.model3.MediaItem2 as JunkItem
import app.resource.core.scan.ScanTask as JunkScanModel
import app.resource.core.scan.manager.ScanTaskManager as ScanExecutor
import app.cleaner.junk.scan.factory.ScanTaskFactory
import com.vellafen.sceneslib.manager.scenes.SceneBase as SceneEntity
import app.clean.tx.actions.CleanStatusUpdater as CleanStateObserver
import app.clean.tx.actions.CleanSubmitAction as CleanupClickCallback
import app.clean.tx.actions.CleanItemClickAction as CleanupCloseCallback
import app.clean.tx.actions.CleanItemToggleLambda as CleanupItemCallback
import app.clean.tx.actions.ShowProgressLambda as PresenterCallback
import app.clean.tx.actions.SizeUpdateListener as ScanListener
import app.clean.tx.actions.CleanListBinder as ScanResultObserver
import app.cleaner.tx.event.TxCleanEvent
import app.net.models.Config as CleanItem
import app.clean.tx.stat.TxEventReporter as PageReporter
import app.cleanup.junk.ui.JunkHeaderItem as CleanPresenter
import app.cleanup.junk.ui.AdViewBinding as CleanupView
import app.cleanup.junk.ui.RecommendView as SceneAdapter
import app.tabs.viewmodel.CleanScanResult as TxCleanViewModel
import app.framework.lib.di.core.provider.baseAppComponent
import app.analytics.tracking.EventDispatcher as StatManager
import app.text.helper.outlined.OutlinedCalls as ReportHelper
import app.strings.StringDecoder as TextDecoder

import app.strings.StringDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseMvvmFragment() {


    lateinit var cleanPresenter: CleanPresenter
    private lateinit var sceneAdapter: SceneAdapter
    lateinit var cleanupView: CleanupView

    private var scanViewModel: JunkScanModel? = null
    var mode: Int = 2
    val items = ArrayList<JunkItem>()

    override fun getLayoutResId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }


    override fun initViews() {
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 205)) ?: 2
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cleanPresenter = CleanPresenter(
            requireActivity(), mode, PresenterCallback(
                this
            )
        )
        cleanPresenter.assetConfig = TxUiHelper.getUiInfo(mode)
        val viewRoot = cleanPresenter.view
        getRootView<CleanupFragmentTencentCleanBinding>().headerContainer.removeAllViews()
        getRootView<CleanupFragmentTencentCleanBinding>().headerContainer.addView(viewRoot)

        val context = requireActivity()
        cleanupView = CleanupView(
            context,
            CleanupClickCallback(this),
            CleanupItemCallback(this),
            CleanupCloseCallback(this)
        ).apply { selectedIndex = mode }
        getRootView<CleanupFragmentTencentCleanBinding>().cleanupContainer.addView(cleanupView.view)
        val clickItem = arrayListOf(
            CleanItem(
                2,
                R.drawable.cleanup_icon_img,
                StringDecoder.decode(byteArrayOf(), 192),
                TextDecoder.decode(byteArrayOf(), 172)
            ),
            CleanItem(
                3,
                R.drawable.cleanup_icon_video,
                StringDecoder.decode(byteArrayOf(), 147),
                StringDecoder.decode(byteArrayOf(), 240)

            ),
            CleanItem(
                4,
                R.drawable.cleanup_icon_document,
                TextDecoder.decode(byteArrayOf(), 58),
                TextDecoder.decode(byteArrayOf(), 238)
            )
        )
        cleanupView.topAdapter.submitList(clickItem)
        cleanupView.spareAdapter = TxUiHelper.getUiInfo(mode)
        sceneAdapter = SceneAdapter(context)
        getRootView<CleanupFragmentTencentCleanBinding>().sceneContainer.addView(sceneAdapter.view)
        // Up to three scenes related to the current mode
        val scenes = ArrayList<SceneEntity>()
        ScenesManager.getInstance().getScene(mode)?.let { scene ->
            scene.getSceneIds().take(3).forEach { type ->
                ScenesManager.getInstance().getScene(type)?.let { scenes.add(it) }
            }
        }
        sceneAdapter.updateList(context, scenes)

        (viewModel as TxCleanViewModel).states.observe(this, CleanStateObserver(this))
        val scanListener = ScanListener()
        when (mode) {
            2 -> scanViewModel = ScanTaskFactory.createPrimaryScan(scanListener)
            4 -> scanViewModel = ScanTaskFactory.createSecondaryScan(scanListener)
        }
        scanViewModel?.progress?.observe(this, ScanResultObserver(this))
        requestPermissions()
    }

    override fun initData() {
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        event: TxCleanEvent
    ) {
        cleanupView.updateItemsOfType(event.type, event.value)
    }


    private fun requestPermissions() {
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 118)) ?: 2
        val context = baseAppComponent.context()
        // Installed non-system apps, excluding this one
        val packageInfoList = context.packageManager.getInstalledPackages(0).filter {
            it?.applicationInfo != null && it.packageName != context.packageName && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
        }
        val canContinue = when (mode) {
            2 -> packageInfoList.any { it.packageName == TextDecoder.decode(byteArrayOf(), 62) }
            4 -> packageInfoList.any { it.packageName == StringDecoder.decode(byteArrayOf(), 42) }
            else -> false
        }
        if (canContinue) {
            scanViewModel?.run {
                Log.d(StringDecoder.decode(byteArrayOf(), 12), StringDecoder.decode(byteArrayOf(), 3))
                val cleanPageId = when (id) {
                    2 -> TextDecoder.decode(byteArrayOf(), 194)
                    4 -> StringDecoder.decode(byteArrayOf(), 213)
                    else -> StringDecoder.decode(byteArrayOf(), 170)
                }
                val params = ReportHelper.newParams(byteArrayOf(), 41, cleanPageId)
                params.put(StringDecoder.decode(byteArrayOf(), 132), cleanPageId)
                ReportHelper.trackEvent(byteArrayOf(), 242, StatManager, params)
                ScanExecutor.getInstance().execute(this)
            }
        } else {
            // 显示默认背景
            cleanPresenter.run {
                with(headerBinding.lottieView) {
                    cancelAnimation()
                    progress = 0f
                    if (animation == null) {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        setImageAssetsFolder(assetConfig?.host)
                        setAnimation(assetConfig?.user)
                    }
                }
                finishMode.let {
                    headerBinding.sizeText.text = cleanPresenter.assetConfig?.pass
                    headerBinding.divider.visibility = View.GONE
                    headerBinding.toolbarLayout.toolbar.apply {
                        when (it) {
                            2 -> title = TextDecoder.decode(byteArrayOf(), 152)
                            4 -> title = TextDecoder.decode(byteArrayOf(), 184)
                        }
                        setNavigationOnClickListener {
                            requireActivity().finish()
                        }
                    }
                }
            }
            getRootView<CleanupFragmentTencentCleanBinding>().apply {
                sceneContainer.visibility = View.VISIBLE
                cleanupContainer.visibility = View.GONE
            }
            PageReporter.reportShow(
                StringDecoder.decode(byteArrayOf(), 153),
                when (mode) {
                    2 -> TextDecoder.decode(byteArrayOf(), 194)
                    4 -> StringDecoder.decode(byteArrayOf(), 213)
                    else -> StringDecoder.decode(byteArrayOf(), 170)
                }
            )
        }
    }



    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, TxCleanViewModel.Factory()).get(
            TxCleanViewModel::class.java
        )
    }

    companion object {
        const val NO_MODE = 0
    }

}
