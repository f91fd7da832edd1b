/*
 * Reports that image cleaning finished, then moves the fragment's view model numbers to 4.
 */
package app.cleanup.select

import app.strings.StringDecoder as Decrypt
import app.strings.StringDecoder as SourceDecoder

import network.request.ApiRequests

internal class ImgCleanDoneAction(
    private val fragment: DocumentsTabsFragment
) : Function0<Unit> {
    override fun invoke() {
        // The second argument is a decoded label picked by the view model's mode: one for 2, one
        // for 4 and another for any other value.
        ApiRequests.postReport(
            Decrypt.decrypt(byteArrayOf(), 198), when (fragment.viewModel.mode) {
                2 -> {
                    SourceDecoder.decode(byteArrayOf(), 194)
                }
                4 -> {
                    Decrypt.decrypt(byteArrayOf(), 213)
                }
                else -> {
                    Decrypt.decrypt(byteArrayOf(), 170)
                }
            }
        )
        fragment.viewModel.numbers.value = 4
    }
}
