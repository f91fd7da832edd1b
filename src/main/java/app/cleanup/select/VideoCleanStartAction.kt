/*
 * A no-argument callback for the video clean fragment that sends one feedback request through
 * ApiRequests. Its second argument depends on the view model's mode, and afterwards 8 is posted to
 * the view model's numbers.
 */
package app.cleanup.select

import com.vellafen.module.cyleLor.VideoCleanFragment
import network.request.ApiRequests
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class VideoCleanStartAction(val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {
        // 第二个参数按 tab 类型选取
        val tabType = fragment.viewModel.mode
        // Only modes 2 and 4 have their own second argument. The first argument, decoded from key
        // 170, is the same in every branch, and the else branch uses key 170 for the second
        // argument too.
        when (tabType) {
            2 -> {
                ApiRequests.postFeedback(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        170
                    ),
                    ByteStringDecoder.decode(byteArrayOf(), 194)
                )
            }

            4 -> {
                ApiRequests.postFeedback(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        170
                    ),
                    StringDecoder.decode(byteArrayOf(), 213)
                )
            }

            else -> {
                ApiRequests.postFeedback(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        170
                    ),
                    StringDecoder.decode(byteArrayOf(), 170)
                )
            }
        }

        // Posted here, whereas CleanStartAction assigns numbers directly.
        fragment.viewModel.numbers.postValue(8)
    }
}
