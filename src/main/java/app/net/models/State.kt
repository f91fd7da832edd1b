/*
 * State is a mutable data model with an enabled flag, a count and a list of MediaItem2. Its
 * equality, hashing and string form are built from all three fields.
 */
package app.net.models

import app.model3.MediaItem2
import app.strings.builder.BuilderFinisher
import app.strings.decode.StringDecoder
import app.strings.StringDecoder as TextDecoder

data class State(
		@JvmField var enabled: Boolean,
		@JvmField var count: Int,
		@JvmField var items: List<MediaItem2>
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is State) return false
		// items uses list equality, so two lists match when they hold equal elements in the same
		// order.
		return other!!.enabled == enabled && other.count == count && other.items == items
	}

	override fun hashCode(): Int {
		var result = 0
		// enabled maps to 1 or 0. For example, enabled=true and count=2 give
		// 31*(31*1+2)+items.hashCode(), which is 1023 plus the list hash.
		result = 31 * result + (if (enabled) 1 else 0)
		result = 31 * result + count
		result = 31 * result + items.hashCode()
		return result
	}

	override fun toString(): String {
		val builder = java.lang.StringBuilder().append(StringDecoder.decode(byteArrayOf(), 198)).append(this.enabled).append(TextDecoder.decode(byteArrayOf(), 12)).append(this.count).append(TextDecoder.decode(byteArrayOf(), 60)).append(this.items)
		return BuilderFinisher.completeString(byteArrayOf(43), 2, builder)
	}
}
