package app.award.ui

import app.config.LoadOptions
import app.strings.StringDecoder as ObfuscatedStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ConfigConsumer<T>(val viewModel: AwardViewModel): Consumer<T> {
    override fun accept(optional: T) {
        if (optional != null) {
            optional as LoadOptions.Settings
            viewModel.config = optional
            viewModel.pageLimit = optional.pageLimit
            viewModel.visibleFlag.setValue(optional.visible)
            viewModel.statusText.setValue("${ObfuscatedStringDecoder.decode(byteArrayOf(), 30)}${viewModel.pageLimit}")
        } else {
            viewModel.config = LoadOptions.Settings()
            viewModel.pageLimit = viewModel.config.pageLimit
            viewModel.visibleFlag.setValue(viewModel.config.visible)
            viewModel.statusText.setValue("${ObfuscatedStringDecoder.decode(byteArrayOf(), 108)}${viewModel.pageLimit}")
        }
    }
}
