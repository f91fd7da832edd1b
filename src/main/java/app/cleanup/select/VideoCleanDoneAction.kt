/*
 * Sends feedback that video cleaning is done, tagged by the view model's mode, then sets the view
 * model's numbers to 4.
 */
package app.cleanup.select

import app.strings.StringDecoder as Decrypt
import app.strings.StringDecoder as SourceDecoder

import com.vellafen.module.cyleLor.VideoCleanFragment
import network.request.ApiRequests

internal class VideoCleanDoneAction(
    private val fragment: VideoCleanFragment
) : Function0<Unit> {
    override fun invoke() {
        // The tag is one decoded label for mode 2, another for mode 4 and a third for any other
        // mode.
        ApiRequests.postFeedback(
            SourceDecoder.decode(byteArrayOf(), 226), when (fragment.viewModel.mode) {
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
