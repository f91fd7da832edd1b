/*
 * When invoked, posts a rating event tagged with the view model's mode, then sets the view model's
 * numbers value to 512.
 */
package app.cleanup.select

import app.strings.StringDecoder as ByteStringDecoder
import network.request.ApiRequests
import app.strings.StringDecoder as StringCipher

class StatusLambda(val owner: DocumentsTabsFragment) : () -> Unit {
    override fun invoke() {
        // Same mapping as OpenFileLambda: modes 2 and 4 have their own tags, and every other mode
        // shares one.
        val source = when (owner.viewModel.mode) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 194)
            4 -> StringCipher.decode(byteArrayOf(), 213)
            else -> StringCipher.decode(byteArrayOf(), 170)
        }
        ApiRequests.postRating(StringCipher.decode(byteArrayOf(), 49), source)
        owner.viewModel.numbers.value = 512
    }
}
