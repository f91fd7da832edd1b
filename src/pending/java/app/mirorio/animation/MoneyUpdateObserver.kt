/*
 * On each finished animator event, writes the event's money followed by 元 to the gold panel's
 * amount view.
 */
package app.mirorio.animation

import animation.transition.AnimatorEvent
import oOo00O00.o0O00o00.o000OOo0
import app.strings.StringDecoder as ObfuscatedStringDecoder

/**
 * 监听动画事件，动画结束时更新金币面板上的金额显示。
 */
class MoneyUpdateObserver<T>(private val outer: MoneyObserverScope) : o000OOo0<T> {
    override fun oOooo0o(value: T) {
        // This is an unchecked cast, so a value that is not an AnimatorEvent throws
        // ClassCastException.
        val animatorEvent = value as AnimatorEvent
        // Unfinished events are ignored. A missing panel or view skips the update through the safe
        // calls.
        if (animatorEvent.isFinished) {
            // 金额为空时使用默认文本，并追加“元”
            outer.host.goldPanel?.amountView?.setMoney(
                "${animatorEvent.money ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 90)}" + "元"
            )
        }
    }

}
