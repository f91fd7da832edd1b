/*
 * Sends a rating event whose name depends on the view model's mode, then sets the view model's
 * numbers value to 128.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder.decodeString as decodeText
import app.strings.StringDecoder.decode

class RefreshSelectionAction(@JvmField val fragment: DocumentsTabsFragment) :
    Function0<Unit> {
    override fun invoke() {
        val tabs = fragment.viewModel.mode
        val event = decode(byteArrayOf(), 49)
        // Modes 2 and 4 each get their own decoded name, and every other mode falls back to a
        // third.
        val name = if (tabs == 2) {
            decodeText(byteArrayOf(), 194)
        } else if (tabs == 4) {
            decode(byteArrayOf(), 213)
        } else {
            decode(byteArrayOf(), 170)
        }
        ApiRequests.postRating(event, name)
        fragment.viewModel.numbers.value = 128
    }
}
