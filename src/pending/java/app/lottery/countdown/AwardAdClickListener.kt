/*
 * Handles taps on the ad image in LotteryRedPacketFragment. It logs an event, disables the image
 * and requests an ad through AdRequester with the fragment's child fragment manager. The callback
 * reacts to three AdStatus values by ordinal: one applies the model source, one shows an error
 * toast at toastAnchor, and one passes -1 to dispatchResult and dismisses the fragment. Any other
 * value is ignored.
 */
package app.lottery.countdown

import app.analytics.tracking.EventDispatcher
import app.feature.common.lib.R
import app.feature.common.lib.ad.AdRequester
import app.lottery.goldfly.ModelSwitcher
import app.lottery.goldfly.ToastHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AwardAdClickListener(val fragment: LotteryRedPacketFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        EventDispatcher.track(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 30))
        val binding = fragment.binding
        // Disabled before loading so that repeated taps during the request start no second load.
        binding.adImage.setEnabled(false)
        AdRequester.load(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 190), fragment.getChildFragmentManager(), { adStatus: AdStatus ->
            // the ad states are told apart by their enum ordinal
            when (adStatus.ordinal) {
                3 -> {
                    ModelSwitcher.applyModelSource()
                }
                7 -> {
                    val errorMessage = fragment.getString(R.string.get_award_err)
                    // The binding is read again when the callback runs, not captured at click
                    // time.
                    val binding2 = fragment.binding
                    ToastHelper.showToast(errorMessage, binding2.toastAnchor)
                }
                6 -> {
                    // -1 here and -2 from CloseClickListener keep the two outcomes as distinct
                    // values.
                    fragment.dispatchResult(-0x1)
                    fragment.dismissAllowingStateLoss()
                }
                else -> { }
            }
            kotlin.Unit
        })
    }
}
