/*
 * Handles a scratch-card result. A result of -1 requests a red-packet reward dialog for the
 * amount, and its callback later clears the amount and resets the state. Any other result resets
 * the state right away.
 */
package app.mirorio.animation

import app.lottery.countdown.RedPacketSuccessDialog
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.strings.StringDecoder as ObfuscatedStringDecoder

/**
 * 刮刮卡结果回调
 * 入参为 -1 时弹出红包奖励弹窗；否则在可刮状态下点击退出按钮，并重置状态。
 */
class MirorioResultHandler(
    private val fragment: MirorioFragment,
    private val amount: Float
) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == -1) {
            fragment.redPacketRequester().requestRedPacket(
                RedPacketSuccessDialog.newInstance(amount),
                fragment.parentFragmentManager,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 32),
                callback = { _ ->
                    fragment.clearAmount()
                    fragment.resetState()
                }
            )
        } else {
            // The exit button is clicked only while scratching is enabled. The reset below runs
            // for every result other than -1.
            if (fragment.scratchEnabled) {
                fragment.viewBinding().container.exitButton.performClick()
            }
            fragment.resetState()
        }
    }
}
