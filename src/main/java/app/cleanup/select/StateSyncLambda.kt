/*
 * Posts a rating request with a decoded event string and a type string chosen by the view model's
 * mode, then stores 1 in the view model's numbers value.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder as TextCodec
import app.strings.StringDecoder

class StateSyncLambda(private val owner: DocumentsTabsFragment) : Function0<Unit> {

    override fun invoke() {
        val viewModel = owner.viewModel
        val event = StringDecoder.decode(byteArrayOf(), 129)
        // The mode-to-type mapping matches the one in RetrySyncLambda, so both report the same
        // type for a given mode.
        val type = when (viewModel.mode) {
            2 -> TextCodec.decode(byteArrayOf(), 194)
            4 -> StringDecoder.decode(byteArrayOf(), 213)
            else -> StringDecoder.decode(byteArrayOf(), 170)
        }
        ApiRequests.postRating(event, type)
        owner.viewModel.numbers.value = 1
    }
}
