package com.mc.cpyr.module_lottery.mvvm

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import animation.transition.BaseAnimator2
import animation.transition.ObjectAnimatorDriver
import app.analytics.tracking.WeightedPicker
import app.log.filter.LoggerFactory
import app.lottery.countdown.AwardSuccessDialog
import app.lottery.countdown.GiftBigDialogFragment
import app.lottery.countdown.RedPacketRequester
import app.lottery.countdown.RedPacketSuccessDialog
import app.lottery.goldfly.MediaPlayerHolder
import app.lottery.goldfly.ModelSwitcher
import app.lottery.goldfly.TransitionAnimator
import app.lottery.listener.FragmentRefreshAction
import app.lottery.listener.LotteryAnimatorListener
import app.lottery.listener.LotteryResultConsumer
import app.lottery.adapter.award.LotteryAwardAdapter
import app.net.api.ApiClient
import app.sync.presenter.Collector
import app.sync.presenter.SyncErrorConsumer
import app.sync.presenter.SyncSuccessConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.rewards.RewardTables
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentBinding

/**
 * The lottery wheel page, in the form its listeners (`app.lottery.listener`) are written for: the spin
 * button draws an award type, the wheel turns, and when it stops ([LotteryResultConsumer]) the award's
 * dialog shows; once it closes, coins fly to the gold counter with their sound ([FragmentRefreshAction],
 * [LotteryAnimatorListener]). The first commit's other LotteryFragment (the cornucopia dial) stays in
 * src/pending.
 */
class LotteryFragment : Fragment() {
    lateinit var binding: LotteryFragmentBinding

    val logger: LoggerFactory.Logger = LoggerFactory.create(LotteryFragment::class.java.simpleName)

    /** Spins since the last rewarded ad. */
    var unusedCounter = 0

    /** The award type of the last spin. */
    var lastResult: WeightedPicker.Item<GameAwardType>? = null

    /** The auto-spin switch: off until the player sets it. */
    var autoLottery = false

    private val rewardTables = RewardTables()

    private var wheelAnimator: BaseAnimator2? = null

    /** The day's red-packet progress (shared with the host activity). */
    val collector by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(Collector::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LotteryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ModelSwitcher.setModel(Model.LOTTERY)
        wheelAnimator = ObjectAnimatorDriver(viewLifecycleOwner) { it.observe(viewLifecycleOwner, LotteryResultConsumer(this)) }
        binding.lotteryView.mSpinButton.setOnClickListener {
            lastResult = rewardTables.awardTypes.value.pickItem()
            wheelAnimator?.animate(binding.lotteryView.mWheel, 2000L, 0f, 1800f)
        }
        // The red-packet progress rows: the day's sync config kept under its (hidden) key, else the defaults.
        val awards = LotteryAwardAdapter(ArrayList())
        binding.awardList.layoutManager = LinearLayoutManager(requireContext())
        binding.awardList.adapter = awards
        collector.config.observe(viewLifecycleOwner) { awards.setList(it.items) }
        collector.postEvent(
            ApiClient.service().fetchConfig(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 163))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SyncSuccessConsumer(collector), SyncErrorConsumer(collector))
        )
    }

    /** Leaving the page sends the day's config to the server (a new day's starts from the defaults). */
    override fun onPause() {
        super.onPause()
        collector.refresh()
    }

    /** Whether the next spin starts by itself after the coins have flown. */
    fun getLoginState(): Boolean = autoLottery

    /** Shows the award of [type] worth [amount]; its close brings the coins. */
    fun onLotteryRequest(type: GameAwardType, amount: Float) {
        val dialog = when (type) {
            GameAwardType.REDPACKET -> RedPacketSuccessDialog.newInstance(amount)
            GameAwardType.GIFTBAG -> GiftBigDialogFragment.newInstance(amount)
            GameAwardType.GOLD -> AwardSuccessDialog.newInstance(amount)
        }
        RedPacketRequester(this).requestRedPacket(dialog, childFragmentManager, type.name, FragmentRefreshAction(this))
    }

    /** Shows the coin and flies coins from it to the gold counter. */
    fun showLotteryView() {
        binding.imageView.visibility = View.VISIBLE
        TransitionAnimator.animateViews(binding.root as ViewGroup, binding.imageView, binding.goldView, 3, LotteryAnimatorListener(this))
    }

    fun playCoinSound() {
        if (MediaPlayerHolder.player == null) {
            MediaPlayerHolder.player = MediaPlayer.create(requireContext().applicationContext, R.raw.libcommon_gold)
        }
        MediaPlayerHolder.player?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        wheelAnimator = null
        MediaPlayerHolder.player?.release()
        MediaPlayerHolder.player = null
    }
}
