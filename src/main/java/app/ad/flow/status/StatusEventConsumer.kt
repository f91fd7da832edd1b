package app.ad.flow.status

import app.keepalive.core.LogChannels
import app.model3.ResultCallback
import ad.display.model.AdResult
import app.strings.StringDecoder

class StatusEventConsumer<T>(val fragment: UnlockRedPackPlusFragment) : ResultCallback<T> {

    override fun accept(t: T) {
        val adResult = t as AdResult<*>
        LogChannels.newTertiaryLogger().log(
            StringDecoder.decode(byteArrayOf(), 165) + decodeChainedXor(byteArrayOf(), 6, 215) + ':' + adResult
        )
        fragment.onFirstStatus.accept(adResult.status)
        when (adResult.status.ordinal) {
            4 -> UnlockRedPackPlusFragment.finishHostActivity(fragment)
            6, 7 -> UnlockRedPackPlusFragment.finishHostActivity(fragment)
            else -> {}
        }
    }
}
