/*
 * Handles an ad result by logging it under the scenes view model's label. When the status has
 * ordinal 2, it posts a TaggedValue to the view model's pendingResult. The value's flag is true
 * only when AdLoader holds an entry under this consumer's tag.
 */
package app.popup.ad.impl

import ad.display.model.AdResult
import app.ads.loader.AdLoader
import app.keepalive.core.LogChannels
import app.model3.ResultCallback
import app.model3.TaggedValue

class AdRequestConsumer<T>(
    private val viewModel: PopupScenesViewModel,
    private val tag: String
) : ResultCallback<T> {
    override fun accept(result: T) {
        // This is an unchecked cast, so a result that is not an AdResult throws ClassCastException
        // before anything is logged.
        val res = result as AdResult<*>
        // the log text is stored XOR-chained and decoded back to front
        val bytes = byteArrayOf()
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (159.toByte().toInt() xor bytes[0].toInt()).toByte()
        LogChannels.newTertiaryLogger().log((PopupScenesViewModel.label + ' ' + String(bytes, Charsets.UTF_8) + res))
        if (res.status.ordinal == 2) {
            // Both branches build the same first two fields, and only the trailing boolean
            // differs.
            viewModel.pendingResult.value = if (AdLoader.getInstance().hasEntry(tag)) {
                TaggedValue(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), true)
            } else {
                TaggedValue(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), false)
            }
        }
    }
}
