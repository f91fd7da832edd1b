package app.download.model

import app.strings.builder.support.BuilderDecoder
import app.strings.codec.table.core.StringDecoder
import app.strings.StringDecoder as TextDecoder

class QueueItem(
    val id: Int,

    val label: String,

    val value: String,

    var rank: Int
) : Comparable<QueueItem> {
    var count: Int = 1

    /** The row's test state: 1 while it is tested, 2 once it has its value. */
    var state: Int = 0

    // Negative ranks sort after all non-negative ones.
    override fun compareTo(other: QueueItem): Int {
        if (this.rank == other.rank) {
            return 0
        }
        if (this.rank <= -1 || other.rank > -1 && this.rank > other.rank) {
            return 1
        }
        return -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QueueItem) {
            return false
        }
        val item = other
        return id == item.id && label == item.label && value == item.value && rank == item.rank
    }

    override fun hashCode(): Int {
        return (31 * ((31 * ((31 * (id.hashCode())) + label.hashCode()) + value.hashCode())) + rank).hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 223)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 70)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 195))
            .append(value)
            .append(TextDecoder.decode(byteArrayOf(), 217))
            .append(rank)
        return BuilderDecoder.finish(byteArrayOf(-125), 170, builder)
    }
}
