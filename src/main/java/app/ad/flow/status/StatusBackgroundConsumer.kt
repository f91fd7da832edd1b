package app.ad.flow.status

import app.keepalive.core.LogChannels
import app.ad.core.feature.ui.ColorRes
import app.ad.flow.unlock.module.databinding.UnlockRedPackPlusBinding
import app.model3.ResultCallback
import ad.display.model.AdResult
import app.strings.StringDecoder

class StatusBackgroundConsumer<T>(val fragment: UnlockRedPackPlusFragment) : ResultCallback<T> {

    override fun accept(t: T) {
        val adResult = t as AdResult<*>
        LogChannels.newTertiaryLogger().log(StringDecoder.decode(byteArrayOf(), 173) + adResult)
        fragment.onSecondStatus.accept(adResult.status)
        if (adResult.status.ordinal == 3) {
            (fragment.binding as UnlockRedPackPlusBinding).container.setBackgroundResource(ColorRes.OpenColorWhite)
        }
    }
}
