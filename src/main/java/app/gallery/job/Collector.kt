package app.gallery.job

import app.strings.StringDecoder as ByteStringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class Collector {


    var queue: Queue<Task>? = LinkedBlockingDeque<Task>()
    var idle = true

    companion object {
        var TAG = ByteStringDecoder.StringDecoder.ObfuscatedStringDecoder.decode(byteArrayOf(), 204)
    }

    /** The bin dialog's name for submit. */
    fun execute(task: Task) = submit(task)

    fun submit(task: Task) {
        // Only the first caller drains the queue; tasks submitted while draining are just queued
        if (queue?.isEmpty() == true && idle) {
            queue?.offer(task)
            idle = false
            while (true) {
                val next = queue?.poll()?.also {
                    it.execute()
                } ?: break
            }
            idle = true
        } else {
            queue?.offer(task)
        }
    }

}
