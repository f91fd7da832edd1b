/*
 * Builds a cleanup screen for one mode (2 or 4, read from the fragment arguments and defaulting to
 * 2), made of a header with a Lottie animation, a cleanup list with three fixed category rows, and
 * up to three recommended scenes. initViews assembles these views and connects the view model's
 * states and the scan task's progress to observers. It then calls requestPermissions, which checks
 * whether a particular non-system package is installed. If it is, the scan task is reported to
 * analytics and handed to ScanTaskManager. Otherwise the header falls back to a looping default
 * animation and only the scene list is shown, while TxCleanEvent posts update the list rows only
 * between initViews and onDestroyView.
 */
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
import app.model3.MediaItem2
import app.resource.core.scan.ScanTask
import app.resource.core.scan.manager.ScanTaskManager
import app.cleaner.junk.scan.factory.ScanTaskFactory
import com.vellafen.sceneslib.manager.scenes.SceneBase
import app.clean.tx.actions.CleanStatusUpdater
import app.clean.tx.actions.CleanSubmitAction
import app.clean.tx.actions.CleanItemClickAction
import app.clean.tx.actions.CleanItemToggleLambda
import app.clean.tx.actions.ShowProgressLambda
import app.clean.tx.actions.SizeUpdateListener
import app.clean.tx.actions.CleanListBinder
import app.cleaner.tx.event.TxCleanEvent
import app.net.models.Config as CleanItem
import app.clean.tx.stat.TxEventReporter
import app.cleanup.junk.ui.JunkHeaderItem
import app.cleanup.junk.ui.AdViewBinding as CleanupView
import app.cleanup.junk.ui.RecommendView
import app.tabs.viewmodel.CleanScanResult as TxCleanViewModel
import app.framework.lib.di.core.provider.baseAppComponent
import app.analytics.tracking.EventDispatcher
import app.text.helper.outlined.OutlinedCalls
import app.strings.StringDecoder as TextDecoder

import app.strings.StringDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this ARouter path so the screen can be opened by path rather than by class
 * reference.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseMvvmFragment() {


    /**
     * requestPermissions reads the header's assetConfig again for the fallback animation and size
     * text, so the header must be built before that call.
     */
    lateinit var cleanPresenter: JunkHeaderItem
    private lateinit var sceneAdapter: RecommendView
    lateinit var cleanupView: CleanupView

    /**
     * Stays null for any mode other than 2 or 4; then no progress is observed and no scan is
     * executed.
     */
    private var scanViewModel: ScanTask? = null
    /**
     * Set from the arguments in initViews and set again, under another key, in requestPermissions;
     * both fall back to 2 when the argument is absent.
     */
    var mode: Int = 2
    val items = ArrayList<MediaItem2>()

    override fun getLayoutResId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }


    override fun initViews() {
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 205)) ?: 2
        // The guard keeps a recreated view from registering the same subscriber twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cleanPresenter = JunkHeaderItem(
            requireActivity(), mode, ShowProgressLambda(
                this
            )
        )
        cleanPresenter.assetConfig = TxUiHelper.getUiInfo(mode)
        val viewRoot = cleanPresenter.view
        // Cleared first so that only the newly built header view sits in the container.
        getRootView<CleanupFragmentTencentCleanBinding>().headerContainer.removeAllViews()
        getRootView<CleanupFragmentTencentCleanBinding>().headerContainer.addView(viewRoot)

        val context = requireActivity()
        // Each of the three callbacks receives this fragment, so submit, toggle and click handling
        // can reach back into it.
        cleanupView = CleanupView(
            context,
            CleanSubmitAction(this),
            CleanItemToggleLambda(this),
            CleanItemClickAction(this)
        ).apply { selectedIndex = mode }
        getRootView<CleanupFragmentTencentCleanBinding>().cleanupContainer.addView(cleanupView.view)
        // Fixed rows with types 2, 3 and 4, using the image, video and document icons.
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
        sceneAdapter = RecommendView(context)
        getRootView<CleanupFragmentTencentCleanBinding>().sceneContainer.addView(sceneAdapter.view)
        // Up to three scenes related to the current mode
        val scenes = ArrayList<SceneBase>()
        // If the mode has no scene, the list stays empty; missing scenes are skipped, so four ids
        // whose second is unknown yield two scenes.
        ScenesManager.getInstance().getScene(mode)?.let { scene ->
            scene.getSceneIds().take(3).forEach { type ->
                ScenesManager.getInstance().getScene(type)?.let { scenes.add(it) }
            }
        }
        sceneAdapter.updateList(context, scenes)

        (viewModel as TxCleanViewModel).states.observe(this, CleanStatusUpdater(this))
        // A single listener is shared by whichever scan task is created below.
        val scanListener = SizeUpdateListener()
        // Mode 2 gets the primary scan and mode 4 the secondary one; any other mode leaves
        // scanViewModel null.
        when (mode) {
            2 -> scanViewModel = ScanTaskFactory.createPrimaryScan(scanListener)
            4 -> scanViewModel = ScanTaskFactory.createSecondaryScan(scanListener)
        }
        // Observed with the fragment as lifecycle owner, so progress updates stop when it is no
        // longer active.
        scanViewModel?.progress?.observe(this, CleanListBinder(this))
        // Runs last because it may execute the scan task created above or hide the cleanup
        // container that was just filled.
        requestPermissions()
    }

    override fun initData() {
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initViews so that no events reach a fragment whose views
        // are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes list views directly; cleanupView is
     * lateinit, so an event arriving before initViews would throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        event: TxCleanEvent
    ) {
        cleanupView.updateItemsOfType(event.type, event.value)
    }


    private fun requestPermissions() {
        // Reassigns mode from a second argument key, again defaulting to 2; the checks and the
        // report below use this value.
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 118)) ?: 2
        val context = baseAppComponent.context()
        // Installed non-system apps, excluding this one
        val packageInfoList = context.packageManager.getInstalledPackages(0).filter {
            // A package counts only if it has application info, is not this app and lacks the
            // FLAG_SYSTEM bit; for a system app, flags and FLAG_SYSTEM is nonzero, so it is
            // dropped.
            it?.applicationInfo != null && it.packageName != context.packageName && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
        }
        // True only when the required package for mode 2 or 4 is among the filtered apps; any
        // other mode goes straight to the fallback view.
        val canContinue = when (mode) {
            2 -> packageInfoList.any { it.packageName == TextDecoder.decode(byteArrayOf(), 62) }
            4 -> packageInfoList.any { it.packageName == StringDecoder.decode(byteArrayOf(), 42) }
            else -> false
        }
        if (canContinue) {
            // Does nothing when no scan task was created.
            scanViewModel?.run {
                Log.d(StringDecoder.decode(byteArrayOf(), 12), StringDecoder.decode(byteArrayOf(), 3))
                // The page id follows the scan task's own id, not mode; it is passed to newParams
                // and also put under a key before the event is tracked.
                val cleanPageId = when (id) {
                    2 -> TextDecoder.decode(byteArrayOf(), 194)
                    4 -> StringDecoder.decode(byteArrayOf(), 213)
                    else -> StringDecoder.decode(byteArrayOf(), 170)
                }
                val params = OutlinedCalls.newParams(byteArrayOf(), 41, cleanPageId)
                params.put(StringDecoder.decode(byteArrayOf(), 132), cleanPageId)
                OutlinedCalls.trackEvent(byteArrayOf(), 242, EventDispatcher, params)
                // The scan is executed only after its event has been tracked.
                ScanTaskManager.getInstance().execute(this)
            }
        } else {
            // 显示默认背景
            cleanPresenter.run {
                // Stops any running animation and rewinds to the first frame; only when no
                // animation is loaded yet are the asset folder and file from assetConfig loaded,
                // set to repeat forever.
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
                // finishMode picks the toolbar title: 2 and 4 each set one, and any other value
                // leaves the title unchanged.
                finishMode.let {
                    headerBinding.sizeText.text = cleanPresenter.assetConfig?.pass
                    headerBinding.divider.visibility = View.GONE
                    headerBinding.toolbarLayout.toolbar.apply {
                        when (it) {
                            2 -> title = TextDecoder.decode(byteArrayOf(), 152)
                            4 -> title = TextDecoder.decode(byteArrayOf(), 184)
                        }
                        // Back navigation closes the whole activity, not just this fragment.
                        setNavigationOnClickListener {
                            requireActivity().finish()
                        }
                    }
                }
            }
            // The fallback layout shows only the scene list.
            getRootView<CleanupFragmentTencentCleanBinding>().apply {
                sceneContainer.visibility = View.VISIBLE
                cleanupContainer.visibility = View.GONE
            }
            // Reports a show event labelled by mode, using the same three-way label choice as the
            // scan branch.
            TxEventReporter.reportShow(
                StringDecoder.decode(byteArrayOf(), 153),
                when (mode) {
                    2 -> TextDecoder.decode(byteArrayOf(), 194)
                    4 -> StringDecoder.decode(byteArrayOf(), 213)
                    else -> StringDecoder.decode(byteArrayOf(), 170)
                }
            )
        }
    }



    /**
     * The Factory builds the view model that initViews casts to TxCleanViewModel; any other type
     * here would make that cast fail.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, TxCleanViewModel.Factory()).get(
            TxCleanViewModel::class.java
        )
    }

    companion object {
        const val NO_MODE = 0
    }

}
