/*
 * Runs a spin-the-dial lottery page with coin rewards and a cornucopia panel. A throttled tap on
 * the start button checks the network and the remaining count, then draws a weighted reward range
 * into the shared view model's lotteryResult. Observing that result turns the dial, and when the
 * rotation animator reports the stop, the reward dialog that matches the drawn weight is shown.
 * Closing a dialog flies coins toward the panel's gold view, and updateGold animates the counter
 * and plays a coin sound. With auto mode on, the same close also clicks start again, chaining
 * spins.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.core.ext.ui.toast.showToast
import com.jakewharton.rxbinding4.view.clicks
import com.kit.common.utils.WeightRandom
import com.kit.common.utils.stat.EventStat
import com.mc.cpyr.lib_common.ad.AdManager
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.BaseVmFragment
import app.base.ui.MessageEvent
import com.mc.cpyr.lib_common.dialog.BigRewardDialog
import com.mc.cpyr.lib_common.dialog.CountDownRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.ExtraRewardDialog
import com.mc.cpyr.lib_common.dialog.NormalRewardDialog
import com.mc.cpyr.lib_common.ext.startBreathAnim
import com.mc.cpyr.lib_common.manager.gold.GoldManager
import com.mc.cpyr.lib_common.network.NetworkMonitor
import com.mc.cpyr.lib_common.router.CornucopiaRouter
import com.mc.cpyr.lib_common.storage.mmkv.MmkvManager
import com.mc.cpyr.lib_common.utils.GoldFlyHelper
import com.mc.cpyr.lib_common.utils.GoldSoundPlayer
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.AnimatorFactory
import com.mc.cpyr.lib_common.utils.anim.BaseAnimator
import com.mc.cpyr.lib_common.widget.cornucopia.CornucopiaPanel
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.view.adapter.ProgressAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.ConfigErrorConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.ConfigSuccessConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.tools.base.core.log.util.LogUtils
import com.tools.base.core.net.api.service.ApiClient
import cy.e.kn.EmFM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Registers the fragment with the router under a path, so other code can build it by route instead
 * of by class.
 */
@Route(
    path = "/lottery/dial"
)
class LotteryFragment: BaseVmFragment<LotteryFragmentDialBinding>() {

    /**
     * Resting angle of the dial after the last spin, used as the start value of the next rotation.
     * rotateTo sets it to the final angle reduced modulo 360.
     */
    private var rotationAngle : Float = 0F

    private var unusedCounter = 0

    /**
     * Gold amount last shown, which becomes the starting value of the next counter animation in
     * updateGold.
     */
    private var currentValue : Float = 0F

    private var cornucopiaPanel: CornucopiaPanel? = null

    private var rotateAnimator: BaseAnimator? = null

    private var pointerAnimator: BaseAnimator? = null

    val spinController by lazy { DialogHelper(this) }

    /**
     * The drawn reward range together with its weight. It is set when lotteryResult emits and read
     * only when the dial stops, to pick the dialog and amount.
     */
    private var lastResult: WeightRandom.Item<IntRange>? = null

    // shared with the host activity
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    private var adapter: ProgressAdapter? = null

    private var records: List<LotteryInfo.Reward> = ArrayList()

    private val logger: LogUtils.Logger
        get() = LogUtils.getLogger(LotteryFragment::class.java.simpleName)

    /**
     * Wires the page once: it starts the config fetch, loads the ad, creates both animators,
     * attaches the cornucopia and start-button listeners, and observes the view model's data.
     */
    override fun onFirstResume() {
        val vm = viewModel
        vm.logger.d(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 120))
        // The subscription is handed to the view model, so the config response reaches it through
        // the success and error consumers even if the view changes.
        vm.addDisposable(
            ApiClient.getInstance()
                .getLotteryConfig(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 163))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigSuccessConsumer(vm), ConfigErrorConsumer(vm))
        )

        AdManager.loadNativeAd(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 64),
            binding.layoutDial.flAd,
            this
        ) { }

        // the dial has stopped: show the reward for the drawn result
        rotateAnimator = AnimatorFactory.create(this, AnimType.ROTATION) { data ->
            data.observe(this) {
                // lastResult is read at stop time; without a result the amount falls back to 0 and
                // a null weight makes showResultDialog show nothing. The amount is a random
                // integer from the drawn range, e.g. 20..50 gives any value from 20 to 50.
                val result = lastResult
                showResultDialog(result?.weight, (result?.value?.random() ?: 0).toFloat())
            }
        }

        pointerAnimator = AnimatorFactory.create(this, AnimType.VALUE) { data ->
            data.observe(this) {
                // Hides the coin image when the gold counter animation started in updateGold
                // reports.
                binding.ivGold.isVisible = false
            }
        }

        // These listeners, and the breath animation below, are attached only if initView has
        // already created cornucopiaPanel; otherwise the ?. calls skip them.
        cornucopiaPanel?.cornucopiaView?.setGo2CornucopiaClickListener(View.OnClickListener {
            EventStat.onEvent(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 34))
            // If the host activity is EmFM, the page navigates by route and finishes that
            // activity; any other host opens the cornucopia through CornucopiaRouter and stays.
            if (requireActivity() is EmFM) {
                ARouter.getInstance()
                    .build(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 198))
                    .navigation()
                requireActivity().finish()
            } else {
                CornucopiaRouter.open()
            }
        })

        cornucopiaPanel?.cornucopiaView?.setWithdrawClickListener(View.OnClickListener {
            val withDrawFragment = ARouter.getInstance()
                .build(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 36))
                .navigation()

            // The route may yield something other than a DialogFragment; in that case nothing is
            // shown. The arguments carry the current gold and a fixed 100F under their keys.
            if (withDrawFragment != null && withDrawFragment is DialogFragment) {
                val bundle = Bundle()
                bundle.putFloat(
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 205),
                    GoldManager.getInstance().getGold()
                )
                bundle.putFloat(
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 202),
                    100F
                )
                withDrawFragment.arguments = bundle

                withDrawFragment.show(
                    parentFragmentManager,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 247)
                )
            }
        })

        val cornucopiaView = cornucopiaPanel?.cornucopiaView
        if (cornucopiaView != null && cornucopiaView is View) {
            cornucopiaView.startBreathAnim(viewLifecycleOwner)
        }

        // Each emission builds a new ProgressAdapter over the rewards and lays them out in a
        // horizontal grid of 3 rows.
        viewModel.lotteryInfo.observe(this, Observer { info ->
            binding.layoutDial.residueDegreeView.setAutoNum(info.remainCount)
            binding.layoutDial.residueDegreeView.setAutoLottery(info.autoLottery)

            records = info.rewards

            adapter = ProgressAdapter(records)

            val gridLayoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)

            binding.layoutDial.rvProgress.layoutManager = gridLayoutManager
            binding.layoutDial.rvProgress.adapter = adapter

            // Sets an empty click listener, so tapping a progress item does nothing.
            adapter?.o0o00o = OnItemClickListener { _, _, _ -> }
        })

        viewModel.residueCount.observe(this, Observer { count ->
            binding.layoutDial.residueDegreeView.setAutoNum(count)
        })

        // Keeps records and refreshes the current adapter; the adapter itself is replaced only by
        // a lotteryInfo emission.
        viewModel.progressList.observe(this, Observer { list ->
            records = list
            adapter?.notifyDataSetChanged()
        })

        viewModel.lotteryResult.observe(this, Observer { result ->
            logger.d(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 110) + result.weight)
            // Must be stored before rotateTo, because the stop callback of the rotation animator
            // reads lastResult to choose the dialog.
            lastResult = result
            rotateTo(result.weight, binding.layoutDial.ivDial)
        })

        // Writes the switch into the loaded info, if any, and persists it; isAutoLottery reads
        // this same flag after each dialog.
        binding.layoutDial.residueDegreeView.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.lotteryInfo.value?.autoLottery = isChecked
            viewModel.saveSwitchState()
        })

        // throttleFirst drops taps within one second of the last accepted one. Auto mode's
        // performClick goes through the same listener, so it is dropped too if it comes that soon.
        binding.layoutDial.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.isConnected) {
                    requireContext().showToast(getString(R.string.network_cnn_err))
                } else {
                    if (binding.layoutDial.guideView.isVisible) {
                        binding.layoutDial.guideView.isVisible = false
                    }
                    val lotteryVm = viewModel
                    // If residueCount has no value yet, 30 is assumed, so the first spin leaves
                    // 29.
                    val count = lotteryVm.residueCount.value ?: 30
                    val remain = count - 1
                    // With no spins left, the negative count is stored under its key and a toast
                    // event is posted instead of drawing.
                    if (remain < 0) {
                        MmkvManager.getInstance().mmkv
                            .encode(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 107), remain)
                        lotteryVm.toastEvent.value = MessageEvent(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 109))
                    } else {
                        EventStat.onEvent(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 131))
                        lotteryVm.residueCount.value = remain

                        // weighted draw of the reward range
                        val random = WeightRandom<IntRange>()
                        // The weights 60, 15 and 25 are the same values that rotateTo and
                        // showResultDialog match on, so each range maps to one dial stop and one
                        // dialog type.
                        random.add(WeightRandom.Item(IntRange(20, 50)), 60)
                        random.add(WeightRandom.Item(IntRange(60, 70)), 15)
                        random.add(WeightRandom.Item(IntRange(150, 200)), 25)
                        lotteryVm.lotteryResult.value = random.next()

                        val info = lotteryVm.lotteryInfo.value
                        if (info != null) {
                            info.remainCount = remain
                            // Spins used so far decide which progress tier advances. For example,
                            // totalCount 30 and remain 27 give used 3, below 6, so rewards[0]
                            // gains one. This branch expects rewards to hold at least three
                            // entries.
                            val used = info.totalCount - remain
                            val builder = StringBuilder()
                            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0o0O0oo(byteArrayOf(), 126, builder, used)
                            lotteryVm.logger.d(builder.append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 16)).toString())
                            // Tier one completes when its progress reaches exactly 5, and tier two
                            // at 10; each increments on every spin in its range.
                            if (used < 6) {
                                val reward = info.rewards[0]
                                if (++reward.progress == 5) {
                                    reward.isComplete = true
                                }
                                lotteryVm.progressList.value = info.rewards
                            } else if (used < 16) {
                                val reward = info.rewards[1]
                                if (++reward.progress == 10) {
                                    reward.isComplete = true
                                }
                                lotteryVm.progressList.value = info.rewards
                            } else if (used < 31) {
                                val reward = info.rewards[2]
                                // The third tier stops counting at 30 but is marked complete once
                                // progress equals 15.
                                if (info.rewards[2].progress < 30) {
                                    info.rewards[2].progress++
                                }
                                if (reward.progress == 15) {
                                    reward.isComplete = true
                                }
                                lotteryVm.progressList.value = info.rewards
                            }
                        }
                        // Saves the info after every accepted spin, including progress and
                        // remaining count, whether or not info was loaded.
                        lotteryVm.saveLotteryInfo(lotteryVm.lotteryInfo.value)
                    }
                }
            })

        GoldManager.getInstance().getGoldLiveData().observe(this, Observer {
            updateGold()
        })
    }

    /**
     * Sets the lottery model, binds the shared view model to the layout, and builds the cornucopia
     * panel inside flCornucopia, which the listeners in onFirstResume then use.
     */
    override fun initView() {
        EventStat.onEvent(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 118))
        ModelManager.setModel(Model.LOTTERY)
        binding.setViewModel(viewModel)
        cornucopiaPanel = CornucopiaPanel()
        cornucopiaPanel?.attach(requireContext(), binding.flCornucopia)
    }

    /**
     * Spins through several full turns to land on the segment for the weight. For example, 1755 is
     * 4×360 plus 315, so the stored resting angle is 315 and the next spin starts from the same
     * visible position. 1620 leaves 180 and 1710 leaves 270. Other weights do not rotate.
     */
    private fun rotateTo(weight: Int, view: View) {
        when (weight) {
            15 -> {
                logger.d(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 203))
                startRotate(view, rotationAngle, 1755F)
                rotationAngle = 315F
            }
            25 -> {
                logger.d(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 158))
                startRotate(view, rotationAngle, 1620F)
                rotationAngle = 180F
            }
            60 -> {
                logger.d(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 34))
                startRotate(view, rotationAngle, 1710F)
                rotationAngle = 270F
            }
        }
    }

    /**
     * False while lotteryInfo is not loaded, so no chained spin happens then.
     */
    private fun isAutoLottery(): Boolean {
        return viewModel.lotteryInfo.value?.autoLottery == true
    }

    /**
     * Weight 60 shows the normal dialog, 25 the big one, and 15 the countdown dialog with count (5
     * by default). After normal and big dialogs close, auto mode clicks start again and coins fly.
     */
    private fun showResultDialog(weight: Int?, value: Float, count: Int = 5) {
        when (weight) {
            60 -> {
                spinController.showDialog(
                    NormalRewardDialog.newInstance(value),
                    parentFragmentManager,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 173)
                ) {
                    if (isAutoLottery()) {
                        binding.layoutDial.ivStart.performClick()
                    }
                    showGoldFly()
                }
            }
            15 -> {
                showCountDialog(count, value)
            }
            25 -> {
                spinController.showDialog(
                    BigRewardDialog.newInstance(value),
                    parentFragmentManager,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 219)
                ) {
                    if (isAutoLottery()) {
                        binding.layoutDial.ivStart.performClick()
                    }
                    showGoldFly()
                }
            }
        }
    }

    /**
     * Makes the coin visible, flies 4 coins from it to the panel's gold view, and updates the gold
     * counter when the flight ends.
     */
    private fun showGoldFly() {
        if (!binding.ivGold.isVisible) {
            binding.ivGold.isVisible = true
        }
        GoldFlyHelper.fly(
            binding.rlRoot,
            binding.ivGold,
            cornucopiaPanel?.cornucopiaView?.getGoldView(),
            4
        ) {
            updateGold()
        }
    }

    /**
     * Animates from the previously shown gold to the current amount over 1000 ms and plays the
     * coin sound. The shared player is created from the application context the first time it is
     * needed.
     */
    private fun updateGold() {
        val oldValue = currentValue
        currentValue = GoldManager.getInstance().getGold()
        val newValue = currentValue
        pointerAnimator?.start(binding.ivGold, 1000L, oldValue, newValue)

        val context = requireContext()
        if (GoldSoundPlayer.mediaPlayer == null) {
            GoldSoundPlayer.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        GoldSoundPlayer.mediaPlayer?.start()
    }

    fun startRotate(view: View, vararg values: Float) {
        rotateAnimator?.start(view, 2000L, *values)
    }

    /**
     * Releases and clears the shared sound player so a later view creates a new one; the animators
     * are dropped with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pointerAnimator = null
        rotateAnimator = null
        GoldSoundPlayer.mediaPlayer?.release()
        GoldSoundPlayer.mediaPlayer = null
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LotteryFragmentDialBinding {
        return LotteryFragmentDialBinding.inflate(inflater, group, false)
    }

    /**
     * A result of -1 chains the extra reward dialog, whose close flies coins. Any other result
     * only updates the gold counter, with no coin flight; both paths can start the next auto spin.
     */
    fun showCountDialog(count: Int, value: Float) {
        spinController.showDialog(
            CountDownRewardDialog.newInstance(count),
            parentFragmentManager,
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 117)
        ) { result ->
            // -1 leads to the extra reward dialog
            if (result == -1) {
                spinController.showDialog(
                    ExtraRewardDialog.newInstance(value),
                    parentFragmentManager,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 201)
                ) {
                    if (isAutoLottery()) {
                        binding.layoutDial.ivStart.performClick()
                    }
                    showGoldFly()
                }
            } else {
                if (isAutoLottery()) {
                    binding.layoutDial.ivStart.performClick()
                }
                updateGold()
            }
        }
    }

    /**
     * Gives the base class the same activity-scoped view model that this page uses.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initListener() {}

    companion object {
        const val REQUEST_CODE = 0
    }
}
