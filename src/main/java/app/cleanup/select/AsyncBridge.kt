/*
 * A no-argument callback that reports a rating event labelled by the view model's mode, then sets
 * numbers to 2.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0

class AsyncBridge(private val model: DocumentsTabsFragment) : () -> Unit {

    override fun invoke() {
        ApiRequests.postRating(StringDecoder.decode(byteArrayOf(), 76), when (model.viewModel.mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 194)
            4 -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
            else -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
        })
        // This is set after postRating is called, and observers of numbers react to the new value.
        model.viewModel.numbers.value = 2
    }
}
