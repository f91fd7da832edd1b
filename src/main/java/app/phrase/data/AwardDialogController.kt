/*
 * Shows a reward dialog for the current award type and reports the amount through a listener.
 * showAward keeps one RedPacketRequester per activity instance and picks a dialog by the ordinal
 * of awardType. It passes that dialog and the fragment manager to requestRedPacket, whose callback
 * calls onAwardAmount. createAwardPool does not depend on showAward and returns one of three
 * weighted amount ranges.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder as StringCipher
import award.Award
import app.feature.game.award.base.BaseAwardListener
import app.lottery.countdown.AwardSuccessDialog
import app.lottery.countdown.GiftBigDialogFragment
import app.lottery.countdown.RedPacketRequester
import app.analytics.tracking.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import app.strings.StringDecoder

class AwardDialogController constructor() : Award() {
    var awardListener: AwardListener? = null
    /**
     * Alias for awardListener, so reading or writing either one uses the same field.
     */
    var listener: AwardListener?
        get() = awardListener
        set(value) { awardListener = value }
    /**
     * showAward acts only on the constants at ordinal 1 or 2; any other type shows no dialog and
     * never reaches the listener.
     */
    var awardType: GameAwardType = GameAwardType.GOLD
    var awardHelper: RedPacketRequester? = null

    /**
     * Builds a new picker on every call, so no picker state carries over between calls.
     */
    fun createAwardPool(): WeightedPicker.Item<IntRange> {
        // Picks one amount range according to its weight
        val pool = WeightedPicker<IntRange>().apply {
            addItem(WeightedPicker.Item(IntRange(20,50)), 80)
            addItem(WeightedPicker.Item(IntRange(30,70)), 20)
            addItem(WeightedPicker.Item(IntRange(150,200)), 25)
        }
        return pool.pickItem()
    }

    interface AwardListener : BaseAwardListener {
        fun onAwardAmount(amount: Float)
    }

    fun showAward(amount: Float, activity: FragmentActivity) {
        val activityRef = WeakReference(activity)
        val activityNonNull = activityRef.get()
        if (activityNonNull != null) {
            // Identity check: a null helper, or one whose appComponent is not this exact activity
            // instance, is replaced with a new one built from it.
            if (awardHelper?.appComponent !== activityNonNull) {
                awardHelper = RedPacketRequester(activityNonNull)
            }

            // Branches on the position of the constant within GameAwardType
            when (awardType.ordinal) {
                1 -> {
                    val giftDialog = GiftBigDialogFragment().apply { arguments = Bundle() }
                    val supportFragmentManager = activityNonNull.supportFragmentManager
                    // The callback ignores outcome and reports the amount given to showAward, not
                    // a value chosen by the dialog.
                    awardHelper?.requestRedPacket(
                        giftDialog,
                        supportFragmentManager,
                        StringCipher.decode(byteArrayOf(), 241)
                    ) { outcome ->
                        awardListener?.onAwardAmount(amount)
                    }
                }

                2 -> {
                    // Unlike the gift dialog, this dialog receives the amount when it is created.
                    val successDialog = AwardSuccessDialog.newInstance(amount)
                    val supportFragmentManager = activityNonNull.supportFragmentManager
                    awardHelper?.requestRedPacket(
                        successDialog,
                        supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 61)
                    ) { outcome ->
                        awardListener?.onAwardAmount(amount)
                    }
                }

                else -> {}
            }


        }


    }

}
