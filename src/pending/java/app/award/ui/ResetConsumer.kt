package app.award.ui

import app.config.LoadOptions
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

class ResetConsumer<T>(val viewModel: AwardViewModel): Consumer<T> {
    override fun accept(throwable: T) {
        viewModel.apply {
            config = LoadOptions.Settings()
            pageLimit = config.pageLimit
            visibleFlag.setValue(config.visible)
            statusText.setValue("${StringDecoder.decode(byteArrayOf(), 181)}${pageLimit}")
            logger.error(StringDecoder.decode(byteArrayOf(), 241) + (throwable as Throwable).message)
        }
    }
}
