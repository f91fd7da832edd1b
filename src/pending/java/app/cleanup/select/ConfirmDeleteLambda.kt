package app.cleanup.select

import app.cleanup.report.EventReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Lambda

class ConfirmDeleteLambda(val fragment: VideoCleanFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val mode = fragment.cleanViewModel.mode
        val type: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 56)
        val reason = if (mode != 2) {
            if (mode != 4) {
                StringCipher.StringDecoder.StringDecoder.decode(
                    byteArrayOf(), 170
                )
            } else {
                StringCipher.StringDecoder.StringDecoder.decode(
                    byteArrayOf(), 213
                )
            }
        } else {
            byteStringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 194)
        }
        EventReporter.postFeedback(type, reason)
        fragment.cleanViewModel.events.emit(2)
    }
}
