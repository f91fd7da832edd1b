package app.ad.cache

import app.strings.StringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ObjectQueueHolder<T> {
    @JvmField
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    companion object {
        init {
            // Decoded at class load; the result is unused.
            StringDecoder.decode(byteArrayOf(), 73)
        }
    }
}
