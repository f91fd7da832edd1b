/*
 * On error, replaces the view model's config with a default LoadOptions. It resets pageLimit,
 * visibleFlag and statusText from that default, then logs the error's message.
 */
package app.award.ui

import app.config.LoadOptions
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

class ResetConsumer<T : Any>(val viewModel: AwardViewModel): Consumer<T> {
    override fun accept(throwable: T) {
        viewModel.apply {
            config = LoadOptions()
            pageLimit = config.limit
            visibleFlag.setValue(config.enabled)
            statusText.setValue("${StringDecoder.decode(byteArrayOf(), 181)}${pageLimit}")
            logger.error(StringDecoder.decode(byteArrayOf(), 241) + (throwable as Throwable).message)
        }
    }
}
