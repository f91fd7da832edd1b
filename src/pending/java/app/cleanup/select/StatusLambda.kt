package app.cleanup.select

import app.strings.StringDecoder as ByteStringDecoder
import network.request.ApiRequests
import app.strings.StringDecoder as StringCipher

class StatusLambda(val owner: CleanViewModel) : () -> Any {
    override fun invoke(): Any {
        val source = when (CleanViewModel.getViewModel(owner).tabType) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 194)
            4 -> StringCipher.decode(byteArrayOf(), 213)
            else -> StringCipher.decode(byteArrayOf(), 170)
        }
        ApiRequests.postRating(StringCipher.decode(byteArrayOf(), 49), source)
        CleanViewModel.getViewModel(owner).events.sendModelEvent(512)
        return Unit
    }
}
