/*
 * Applies a fetched config to AwardViewModel. It stores the config, copies its limit into
 * pageLimit, and publishes its enabled flag plus a status text ending in that limit.
 */
package app.award.ui

import app.config.LoadOptions
import app.strings.StringDecoder as ObfuscatedStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ConfigConsumer<T : Any>(val viewModel: AwardViewModel): Consumer<T> {
    override fun accept(optional: T) {
        if (optional != null) {
            optional as LoadOptions
            viewModel.config = optional
            // pageLimit is set before statusText so the text shows the new value; a limit of 20
            // ends the text with 20.
            viewModel.pageLimit = optional.limit
            viewModel.visibleFlag.setValue(optional.enabled)
            viewModel.statusText.setValue("${ObfuscatedStringDecoder.decode(byteArrayOf(), 30)}${viewModel.pageLimit}")
        } else {
            viewModel.config = LoadOptions()
            viewModel.pageLimit = viewModel.config.limit
            viewModel.visibleFlag.setValue(viewModel.config.enabled)
            viewModel.statusText.setValue("${ObfuscatedStringDecoder.decode(byteArrayOf(), 108)}${viewModel.pageLimit}")
        }
    }
}
