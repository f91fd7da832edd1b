/*
 * A singleton Consumer of ConfigRequest that does nothing with each value.
 */
package app.award.ui

import app.net.api.ConfigRequest
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<ConfigRequest> {
    // Ignores the received request.
    override fun accept(request: ConfigRequest) {

    }
}
