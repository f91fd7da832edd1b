/*
 * When invoked, posts one feedback request whose reason text depends on the view model's mode,
 * then sets the view model's numbers value to 2.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder as byteStringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Lambda

class ConfirmDeleteLambda(val fragment: VideoCleanFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val mode = fragment.viewModel.mode
        val type: String = app.strings.StringDecoder.decode(byteArrayOf(), 56)
        // Mode 2 uses the text decoded with key 194, mode 4 the text decoded with key 213, and any
        // other mode the text decoded with key 170.
        val reason = if (mode != 2) {
            if (mode != 4) {
                app.strings.StringDecoder.decode(
                    byteArrayOf(), 170
                )
            } else {
                app.strings.StringDecoder.decode(
                    byteArrayOf(), 213
                )
            }
        } else {
            byteStringDecoder.decode(byteArrayOf(), 194)
        }
        ApiRequests.postFeedback(type, reason)
        fragment.viewModel.numbers.value = 2
    }
}
