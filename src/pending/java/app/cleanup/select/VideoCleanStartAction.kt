package app.cleanup.select

import com.vellafen.module.cyleLor.VideoCleanFragment
import network.request.ApiRequests
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class VideoCleanStartAction(val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {
        // 第二个参数按 tab 类型选取
        val tabType = VideoCleanFragment.getCleanViewModel(fragment).tabType
        when (tabType) {
            2 -> {
                ApiRequests.feedback(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        170
                    ),
                    ByteStringDecoder.decode(byteArrayOf(), 194)
                )
            }

            4 -> {
                ApiRequests.feedback(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        170
                    ),
                    StringDecoder.decode(byteArrayOf(), 213)
                )
            }

            else -> {
                ApiRequests.feedback(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        170
                    ),
                    StringDecoder.decode(byteArrayOf(), 170)
                )
            }
        }

        VideoCleanFragment.getCleanViewModel(fragment).uiEvent.postValue(8)
    }
}
