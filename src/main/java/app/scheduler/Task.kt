/*
 * Describes one scheduled unit: a tag, a priority, the action to run, a state, and a serial that
 * stays unique even when tasks compare equal.
 */
package app.scheduler

import app.strings.StringDecoder as StringCodec
import java.util.concurrent.atomic.AtomicInteger

class Task(val tag: String, val priority: Int) {
    lateinit var action: Runnable
    // 1 = waiting to run, 2 = started
    var state = 1
    /**
     * Taken from a counter shared by all tasks; it starts at 1, and the first task gets 1.
     */
    val serial = serialCounter.andIncrement

    override fun toString(): String {
        return buildString {
            append('{').append(tag).append(':').append(priority).append(StringCodec.decode(byteArrayOf(), 44)).append(serial).append(':').append(hashCode()).append('}')
        }
    }

    override fun equals(other: Any?): Boolean {
        // The serial is left out, so two tasks with the same tag and priority are equal.
        return this === other || other is Task && tag == other.tag && priority == other.priority
    }

    override fun hashCode(): Int {
        return tag.hashCode() * 31 + priority
    }

    private companion object {
        private val serialCounter = AtomicInteger(1)
    }
}
