/*
 * Logs a failure through the view model's logger as a decoded prefix followed by the throwable's
 * message.
 */
package app.award.ui

import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

class ErrorConsumer<T : Any>(val viewModel: AwardViewModel): Consumer<T> {
    override fun accept(throwable: T) {
        viewModel.logger.error(StringDecoder.decode(byteArrayOf(), 187) + (throwable as Throwable).message)
    }
}
